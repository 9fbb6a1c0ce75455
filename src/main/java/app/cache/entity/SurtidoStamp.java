/*
 * Request body with a timestamp and a store, keyed timestamp and tienda, for the
 * order_type_categories_surtido_adicional endpoint. It matches OrderTypeStamp field for field.
 */
package app.cache.entity;

import org.apache.commons.lang.builder.ToStringBuilder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SurtidoStamp extends ApiModel {
    @Expose
    @SerializedName("timestamp")
    private Long timestamp;
    @Expose
    @SerializedName("tienda")
    private Integer store;

    public SurtidoStamp() {
        this.endpoint = "order_type_categories_surtido_adicional";
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * The reflective output covers both fields and any inherited ones, since there are no getters
     * to read them.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    public void setStore(Integer store) {
        this.store = store;
    }

}
