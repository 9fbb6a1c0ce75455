/*
 * Builds the order body for the "products" endpoint: store id, item list, criticality, client,
 * save flag, name and order mode. Compared with OrderRequest, save defaults to true, client is a
 * plain string with no setter, and mode cannot be changed.
 */
package app.cache.entity;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.data.order.OrderItem;

/**
 * Model to compose basket inside a given order 
 */
public class OrderDraft extends ApiModel{

	@Expose
	@SerializedName("tiendaId")
	private Integer storeId;

    @Expose
    @SerializedName("pedido")
	private List<OrderItem> orders;

    @Expose
    @SerializedName("criticidad")
    private Integer criticality = 0;

    /**
     * With no setter, instances built here send an empty client string.
     */
    @Expose
    @SerializedName("client")
    private String client = "";

    @Expose
    @SerializedName("save")
    private Boolean save = true;

    @Expose
    @SerializedName("name")
    private String orderName = "";
    
    @Expose
    @SerializedName("modo_pedido")
    private int orderMode;

    public OrderDraft(){
        super.endpoint = "products";
        // Sets order mode to 0; this class has no setter for it, unlike OrderRequest.
        this.orderMode = 0;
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
    
    public void setOrderName(String orderName) {
		this.orderName = orderName;
	}
    
}
