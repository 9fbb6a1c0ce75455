/*
 * Has the same field, key and "truck_planning" endpoint as TruckPlan; storeId stays 0 until set.
 */
package app.cache.entity;

import com.google.gson.annotations.SerializedName;

public class TruckStore extends ApiModel{

	@SerializedName("tienda")
	private int storeId;

	public TruckStore() {
		super.endpoint = "truck_planning";
	}
	
	public void setStoreId(int storeId) {
		this.storeId = storeId;
	}

	public int getStoreId() {
		return storeId;
	}
}
