/*
 * Request for active_alert_order_type carrying a store and a user name, which Gson writes as
 * tienda and userName.
 */
package app.cache.entity;

import org.apache.commons.lang.builder.ToStringBuilder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShopAlert extends ApiModel {
    @Expose
    @SerializedName("tienda")
    private Integer store;
    /**
     * Package-private, unlike store, so code in the same package can set it without calling
     * setUserName.
     */
    @Expose
    @SerializedName("userName")
    String userName;

    public ShopAlert() {
        this.endpoint = "active_alert_order_type";
    }

    public void setStore(Integer store) {
        this.store = store;
    }

    public String getUserName() {
        return userName;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
