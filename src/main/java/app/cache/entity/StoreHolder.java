/*
 * One store number keyed tienda for Gson, with a setter only and no endpoint assigned.
 */
package app.cache.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Identifica la tienda
 *
 */
public class StoreHolder extends ApiModel {
    @Expose
    @SerializedName("tienda")
    private Integer store;

    public void setStore(Integer store) {
        this.store = store;
    }

}
