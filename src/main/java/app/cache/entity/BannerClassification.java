/*
 * Model that only sets the inherited endpoint; BannerCategory assigns the identical value.
 */
package app.cache.entity;

public class BannerClassification extends ApiModel {
    public BannerClassification() {
        this.endpoint = "banner_clasifications";
    }

}
