/*
 * Model that only sets the inherited endpoint, to faqs_categories.
 */
package app.cache.entity;

public class FaqCategory extends ApiModel {
    public FaqCategory() {
        this.endpoint = "faqs_categories";
    }

}
