/*
 * Request model for order_planning carrying one store number, which Gson writes under the key
 * tienda.
 */
package app.cache.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Planificación del pedido
 *
 */
public class OrderPlanning extends ApiModel {
    /**
     * Primitive int, so an unset store holds 0 rather than null.
     */
    @SerializedName("tienda")
    private int store;

    /**
     * No args
     */
    public OrderPlanning() {
        this.endpoint = "order_planning";
    }

    public void setStore(int store) {
        this.store = store;
    }

    public int getStore() {
        return store;
    }

}
