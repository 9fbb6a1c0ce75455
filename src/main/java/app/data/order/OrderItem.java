/*
 * Gson-mapped order line holding a sku, a quantity and a timestamp, with the quantity carried in
 * JSON as text under the key "cantidad".
 */
package app.data.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Holds an item with its sku, quantity and timestamp
 */

public class OrderItem
{
    @SerializedName("sku")
    @Expose
    private String sku;
    @SerializedName("cantidad")
    @Expose
    private String quantity;
    @SerializedName("timestamp")
    @Expose
    private Long timestamp;

    public OrderItem(String sku, Integer quantity, Long timestamp)
    {
        this.sku = sku;
        // The quantity is turned into text here, so 5 is stored as "5"; a null quantity throws
        // NullPointerException.
        this.quantity = quantity.toString();
        this.timestamp = timestamp;
    }

    @Override
    public String toString()
    {
        return ToStringBuilder.reflectionToString(this);
    }
}
