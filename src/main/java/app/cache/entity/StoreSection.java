/*
 * Holds a store id for the "sections" endpoint, which Gson writes as "tiendaId". As an int, it is
 * 0 if never set.
 */
package app.cache.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoreSection extends ApiModel {

	@Expose
	@SerializedName("tiendaId")
	private int storeId;

	public StoreSection() {
		super.endpoint = "sections";
	}

	public void setStoreId(int storeId) {
		this.storeId = storeId;
	}

	public int getStoreId() {
		return storeId;
	}
}
