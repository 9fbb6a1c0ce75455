/*
 * Uses the same "shop_mid" key as ShopMid, but the value is boxed and marked @Expose, so it can be
 * null; no endpoint is set.
 */
package app.cache.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShopMidHolder extends ApiModel{
	
	@Expose
	@SerializedName("shop_mid")
    Integer shopMid;
	
	public void setShopMid(Integer shopMid) {
		this.shopMid = shopMid;
	}
	
	public Integer getShopMid() {
		return shopMid;
	}
	
}
