/*
 * Holds one page of Order results, plus the page counters and two integer flags that are exposed
 * as booleans. It has no setters, so deserialization is its only source of values.
 */
package app.api.response;

import baseapp.dia.es.baseapp.data.responses.DTO.Order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

public class OrdersPage extends BaseResponse {

    @SerializedName("pages")
    @Expose
    private Integer pages;

    @SerializedName("actual_page")
    @Expose
    private Integer actualPage;

    @SerializedName("message")
    @Expose
    private Integer message;

    @SerializedName("sin_franja")
    @Expose
    private Integer withoutSlot;

    /**
     * Null when the orders key is absent.
     */
    @SerializedName("orders")
    @Expose
    private List<Order> orders = null;


    public Integer getActualPage() {
        return actualPage;
    }



    public List<Order> getOrders() {
        return orders;
    }

    public Integer getPages() {
        return pages;
    }

    // The server sends these flags as integers, 1 meaning true
    public Boolean isMessage() {
        // The null check must come first, because comparing a null Integer with 1 unboxes it and
        // throws NullPointerException. For example, null gives false, 0 gives false, 1 gives true
        // and 2 gives false.
        return message != null && message ==  1;
    }

    public Boolean isWithoutSlot() {
        return withoutSlot != null && withoutSlot ==  1;
    }



    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
