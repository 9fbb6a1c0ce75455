/*
 * Wraps one string fixed at construction; there is no setter.
 */
package app.cache.entity;

public class Label extends ApiModel {
    private String value;

    public Label(String item) {
        this.value = item;
    }

    public String getValue() {
        return this.value;
    }
}
