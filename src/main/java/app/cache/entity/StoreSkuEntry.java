package app.cache.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Model to compose a request to the server with a Store id
 * and the SKU of a product inside that store
 */
public class StoreSkuEntry extends ApiModel{

    @Expose
    @SerializedName("tienda")
    private Integer storeId;

    @Expose
    @SerializedName("sku")
    private String sku;

    /**
     * Uses the same keys as StoreSku ("tienda", "sku"). The int parameter means storeId is never
     * null after construction.
     */
    public StoreSkuEntry(int storeId, String sku) {
        this.storeId = storeId;
        this.sku = sku;
    }

    public Integer getStoreId() {
        return storeId;
    }

    public String getSku() {
        return sku;
    }

}
