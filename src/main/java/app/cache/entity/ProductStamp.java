/*
 * Paged request body for the products endpoint: a store, a timestamp, a page size under quantity
 * and a page number, each keyed as its annotation shows.
 */
package app.cache.entity;

import org.apache.commons.lang.builder.ToStringBuilder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductStamp extends ApiModel {
    /**
     * All four fields are boxed and start null. With Gson's default settings a null field is left
     * out of the JSON, so an unset quantity or page is not sent.
     */
    @Expose
    @SerializedName("tienda")
    private Integer store;
    @Expose
    @SerializedName("timestamp")
    private Long timestamp;
    @Expose
    @SerializedName("quantity")
    private Integer quantity;
    @Expose
    @SerializedName("page")
    private Integer page;

    public ProductStamp() {
        this.endpoint = "products";
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public Integer getStore() {
        return store;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public Integer getPage() {
        return page;
    }

    public void setStore(Integer store) {
        this.store = store;
    }

}
