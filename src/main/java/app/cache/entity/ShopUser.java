/*
 * Carries a shop_mid number and a user name, which Gson writes under shop_mid and userName; no
 * endpoint is set.
 */
package app.cache.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShopUser extends ApiModel {
    /**
     * Package-private fields, so code in the same package can bypass the setters.
     */
    @Expose
    @SerializedName("shop_mid")
    Integer shopMid;
    @Expose
    @SerializedName("userName")
    String userName;

    public void setShopMid(Integer shopMid) {
        this.shopMid = shopMid;
    }

    public Integer getShopMid() {
        return this.shopMid;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

}
