/*
 * Holds one int that Gson names "shop_mid", without @Expose, and sets no endpoint.
 */
package app.cache.entity;

import com.google.gson.annotations.SerializedName;

public class ShopMid extends ApiModel{

	@SerializedName("shop_mid")
    private int shopMid;

	public void setShopMid(int shopMid) {
		this.shopMid = shopMid;
	}

	public int getShopMid() {
		return shopMid;
	}
}
