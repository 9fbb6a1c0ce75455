/*
 * Holds a store id for the "order_planning" endpoint, named "tienda" in JSON but without @Expose.
 */
package app.cache.entity;

import com.google.gson.annotations.SerializedName;

public class OrderPlanStore extends ApiModel{

	@SerializedName("tienda")
	private int storeId;

	public OrderPlanStore() {
		super.endpoint = "order_planning";
	}
	
	public void setStoreId(int storeId) {
		this.storeId = storeId;
	}

	public int getStoreId() {
		return storeId;
	}
}
