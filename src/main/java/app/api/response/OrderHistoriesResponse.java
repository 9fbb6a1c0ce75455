/*
 * Carries a list of Order entries under the JSON key orderHistories, with the inherited status.
 */
package app.api.response;

import baseapp.dia.es.baseapp.data.responses.DTO.Order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

public class OrderHistoriesResponse extends BaseResponse {

    @SerializedName("orderHistories")
    @Expose
    private List<Order> orderHistories = null;

    public OrderHistoriesResponse() {
    }

    /**
     * Keeps the list by reference; a null argument clears it.
     */
    public void setOrderHistories(List<Order> orderHistories) {
        this.orderHistories = orderHistories;
    }

    public List<Order> getOrderHistories() {
        return orderHistories;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
