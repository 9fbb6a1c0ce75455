/*
 * Model that only sets the inherited endpoint, and uses the same value as BannerClassification.
 */
package app.cache.entity;

public class BannerCategory extends ApiModel {
    public BannerCategory() {
        this.endpoint = "banner_clasifications";
    }
}
