/*
 * Request body with a timestamp and a store under the keys timestamp and tienda. It uses the same
 * endpoint and fields as SurtidoStamp.
 */
package app.cache.entity;

import org.apache.commons.lang.builder.ToStringBuilder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderTypeStamp extends ApiModel {
    @Expose
    @SerializedName("timestamp")
    private Long timestamp;
    @Expose
    @SerializedName("tienda")
    private Integer store;

    public OrderTypeStamp() {
        // The same string is set in SurtidoStamp, so changing it here does not change that class.
        this.endpoint = "order_type_categories_surtido_adicional";
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    public void setStore(Integer store) {
        this.store = store;
    }

}
