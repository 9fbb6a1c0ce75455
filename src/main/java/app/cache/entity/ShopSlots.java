/*
 * A shop id plus its time slot strings, keyed tiendaId and franjas; no endpoint is set.
 */
package app.cache.entity;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Lista de franjas de una tienda
 *
 */
public class ShopSlots extends ApiModel {
    @Expose
    @SerializedName("tiendaId")
    private Integer shopId;
    @Expose
    @SerializedName("franjas")
    private List<String> timeSlots;

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public Integer getShopId() {
        return shopId;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list also change what is
     * serialized.
     */
    public void setTimeSlots(List<String> timeSlots) {
        this.timeSlots = timeSlots;
    }
}
