/*
 * Builds the order body for the "products" endpoint: store id, items, criticality, save, name,
 * mode and a Contact client. Unlike OrderDraft, save defaults to false, the client is a Contact
 * object and the mode is settable.
 */
package app.cache.entity;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.data.order.Contact;
import app.data.order.OrderItem;

public class OrderRequest extends ApiModel{

	@Expose
	@SerializedName("tiendaId")
	private Integer storeId;

    @Expose
    @SerializedName("pedido")
	private List<OrderItem> orders;

    @Expose
    @SerializedName("criticidad")
    private Integer criticality = 0;

    @Expose
    @SerializedName("save")
    private Boolean save = false;

    /**
     * No setter exists here, so the name stays "".
     */
    @Expose
    @SerializedName("name")
    private String orderName = "";
    
    @Expose
    @SerializedName("modo_pedido")
    private int orderMode;

    /**
     * Starts as a new Contact, so client is non-null unless setClient is passed null.
     */
    @Expose
    @SerializedName("client")
    private Contact client = new Contact();
    
    public OrderRequest(){
        super.endpoint = "products";
    }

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
    
    public void setOrderMode(int orderMode) {
		this.orderMode = orderMode;
	}
    
    public void setClient(Contact client) {
		this.client = client;
	}
}
