/*
 * Holds a list of ShopInfo shops with the inherited status.
 */
package app.api.response;

import baseapp.dia.es.baseapp.data.responses.DTO.ShopInfo;

import com.google.gson.annotations.Expose;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

public class ShopListResponse extends BaseResponse {

    /*
    Fields
     */

    @Expose
    private List<ShopInfo> shops = null;

    /*
    Constructor
     */

    public ShopListResponse() {
    }

    /*
    Getters & Setters
     */

    public void setShops(List<ShopInfo> shops) {
        // Keeps the caller's list itself; null is accepted.
        this.shops = shops;
    }

    public List<ShopInfo> getShops() {
        // Null until setShops runs or the JSON mapping fills it.
        return shops;
    }

    /*
    Text representation
     */

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
