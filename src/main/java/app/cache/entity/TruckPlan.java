/*
 * Holds a store id for the "truck_planning" endpoint, named "tienda" without @Expose; TruckStore
 * has the same shape.
 */
package app.cache.entity;

import com.google.gson.annotations.SerializedName;

public class TruckPlan extends ApiModel{

	@SerializedName("tienda")
	private int storeId;
	
	public TruckPlan() {
		super.endpoint = "truck_planning";
	}

	public void setStoreId(int storeId) {
		this.storeId = storeId;
	}
	
	public int getStoreId() {
		return storeId;
	}
}
