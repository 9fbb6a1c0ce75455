/*
 * Holds the store id and SKU of one product, sent as "tienda" and "sku", with no endpoint. The int
 * constructor argument is boxed, so getStoreId is never null for instances built here.
 */
package app.cache.entity;

import org.apache.commons.lang.builder.ToStringBuilder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoreSku extends ApiModel{

	@Expose
	@SerializedName("tienda")
	private Integer storeId;
	
	@Expose
	@SerializedName("sku")
    private String sku;
	
	public StoreSku(int storeId, String sku) {
		this.storeId = storeId;
		this.sku = sku;
	}
	
	public Integer getStoreId() {
		return storeId;
	}
	
	public String getSku() {
		return sku;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
	
}
