/*
 * Mutable item entry combining a text, a number, a Product, a size and a Tags detail. Unlike
 * BannerDetail it sets no endpoint, and its constructor leaves every field at its default.
 */
package app.cache.entity;

import app.data.order.Product;
import baseapp.dia.es.baseapp.data.responses.DTO.Tags;

public class ItemDetail extends ApiModel {
    private String text;
    private Integer number;
    Product item;
    /**
     * Primitive int, so it starts at 0; the other four fields start null.
     */
    private int size;
    private Tags detail;

    public ItemDetail() {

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

    public Tags getDetail() {
        return detail;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setDetail(Tags detail) {
        this.detail = detail;
    }

    public void setItem(Product item) {
        this.item = item;
    }

    public void setSize(int size) {
        this.size = size;
    }

}
