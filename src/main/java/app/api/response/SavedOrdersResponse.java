/*
 * Holds a list of Order entries under the JSON key savedOrdersHistories, which differs from the
 * Java field name savedOrders.
 */
package app.api.response;

import baseapp.dia.es.baseapp.data.responses.DTO.Order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

public class SavedOrdersResponse extends BaseResponse {

    @SerializedName("savedOrdersHistories")
    @Expose
    private List<Order> savedOrders = null;

    public SavedOrdersResponse() {

    }

    /**
     * Stores the list by reference; null clears it.
     */
    public void setSavedOrders(List<Order> savedOrders) {
        this.savedOrders = savedOrders;
    }

    public List<Order> getSavedOrders() {
        return savedOrders;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
