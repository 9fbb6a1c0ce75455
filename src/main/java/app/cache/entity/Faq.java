/*
 * Model that adds nothing but setting the inherited endpoint to faqs.
 */
package app.cache.entity;

public class Faq extends ApiModel {
    public Faq() {
        this.endpoint = "faqs";
    }

}
