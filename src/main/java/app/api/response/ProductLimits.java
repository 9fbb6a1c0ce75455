/*
 * Read-only result carrying an OrderItem list and an Integer maximum. Both are filled only by
 * deserialization, since no setters exist.
 */
package app.api.response;

import baseapp.dia.es.baseapp.data.responses.DTO.OrderItem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

public class ProductLimits extends BaseResponse {

    /**
     * Integer rather than int, so a missing max_products key reads as null, and unboxing it into
     * an int would throw.
     */
    @SerializedName("max_products")
    @Expose
    private Integer maxProducts;
    @SerializedName("products")
    @Expose
    private List<OrderItem> products = null;

    public Integer getMaxProducts() {
        return maxProducts;
    }



    public List<OrderItem> getProducts() {
        return products;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
