/*
 * Request for the valoracion endpoint carrying a user name, which Gson writes under the lowercase
 * key username.
 */
package app.cache.entity;

import org.apache.commons.lang.builder.ToStringBuilder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserProfile extends ApiModel {
    /**
     * The key is username here but userName in ShopAlert and ShopUser.
     */
    @Expose
    @SerializedName("username")
    private String userName;

    public UserProfile() {
        this.endpoint = "valoracion";
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
