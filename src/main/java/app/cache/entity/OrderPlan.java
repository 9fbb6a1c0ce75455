/*
 * Sends a store id, an OrderItem list and criticality 0 under the same Gson keys as OrderDraft,
 * without save, name, mode or client. No constructor sets an endpoint, so getEndpoint returns
 * null.
 */
package app.cache.entity;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.data.order.OrderItem;

public class OrderPlan extends ApiModel{

	@Expose
	@SerializedName("tiendaId")
	private Integer storeId;

    @Expose
    @SerializedName("pedido")
	private List<OrderItem> orders;

    @Expose
    @SerializedName("criticidad")
    private Integer criticality = 0;

    public void setStoreId(Integer storeId) {
		this.storeId = storeId;
	}
    
    @Override
    public String toString() {
    	return ToStringBuilder.reflectionToString(this);
    }
    
    public void setOrders(List<OrderItem> orders) {
		this.orders = orders;
	}
}
