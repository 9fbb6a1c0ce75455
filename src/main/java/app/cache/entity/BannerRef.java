/*
 * Carries a store id and a banner id under the JSON keys "tiendaId" and "bannerId". No constructor
 * sets an endpoint, so getEndpoint returns null.
 */
package app.cache.entity;

import org.apache.commons.lang.builder.ToStringBuilder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BannerRef extends ApiModel{

	@Expose
	@SerializedName("tiendaId")
	private int storeId;
	
	@Expose
	@SerializedName("bannerId")
    private String bannerId;

	public void setStoreId(int storeId) {
		this.storeId = storeId;
	}
	
	public String getBannerId() {
		return bannerId;
	}

	@Override
	public String toString() {
		// Reflection lists storeId and bannerId; the transient endpoint is skipped.
		return ToStringBuilder.reflectionToString(this);
	}
	
	public void setBannerId(String bannerId) {
		this.bannerId = bannerId;
	}
	
}
