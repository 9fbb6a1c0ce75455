/*
 * Holds a user's token, email, shops, name and surname, mapped to same-named JSON keys, with the
 * inherited status. The only constructor builds it from a database cursor row and fills just name
 * and surname. Token, email and shops therefore stay null until setShops or the JSON mapping
 * supplies them.
 */
package app.api.response;

import android.database.Cursor;

import baseapp.dia.es.baseapp.data.responses.DTO.ApiStatus;
import baseapp.dia.es.baseapp.data.responses.DTO.ShopInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

public class UserProfile extends BaseResponse {

    /*
    Fields
     */

    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("shops")
    @Expose
    private List<ShopInfo> shops = null;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("surname")
    @Expose
    private String surname;

    /*
    Constructor
     */

    public UserProfile(Cursor cursor) {
        // The cursor must sit on a row; getColumnIndexOrThrow throws IllegalArgumentException if
        // the name or surname column is missing.
        this.name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
        this.surname = cursor.getString(cursor.getColumnIndexOrThrow("surname"));
    }

    /*
    Getters & Setters
     */

    @Override
    public ApiStatus getInfo() {
        // Returns the same inherited field as the base getter, so behaviour does not change.
        return info;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public List<ShopInfo> getShops() {
        return shops;
    }

    public String getSurname() {
        return surname;
    }

    public String getToken() {
        return token;
    }

    /*
    Text representation
     */

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    public void setShops(List<ShopInfo> shops) {
        this.shops = shops;
    }
}
