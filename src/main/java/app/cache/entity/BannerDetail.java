/*
 * Mutable banner entry holding a number, a text, a Product and a size. The constructor sets its
 * endpoint to the value the other banner models share.
 */
package app.cache.entity;

import app.data.order.Product;
import org.apache.commons.lang.builder.ToStringBuilder;

public class BannerDetail extends ApiModel {
    Integer number;
    String text;
    Product item;
    /**
     * Primitive, so it reads 0 until setSize is called, while number, text and item start as null.
     */
    private int size;

    public BannerDetail() {
        this.endpoint = "baners";
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public String getText() {
        return text;
    }

    public Product getItem() {
        return item;
    }

    public Integer getNumber() {
        return number;
    }

    public int getSize() {
        return size;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setItem(Product item) {
        this.item = item;
    }

    public void setSize(int size) {
        this.size = size;
    }

}
