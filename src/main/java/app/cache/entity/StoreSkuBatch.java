package app.cache.entity;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Model to compose a request to the server with a Store id
 * and multiple store SKUs
 */
public class StoreSkuBatch extends ApiModel{

    /**
     * Always 0, because there is no setter.
     */
    @Expose
    @SerializedName("criticidad")
    private Integer criticality = 0;

    @Expose
    @SerializedName("tiendaId")
    private Integer storeId;

    @Expose
    @SerializedName("skus")
    private List<String> skus;

    /**
     * Stores the given list as is. A null storeId or skus drops that key under Gson defaults. No
     * endpoint is set.
     */
    public StoreSkuBatch(Integer storeId, List<String> skus) {
        this.storeId = storeId;
        this.skus = skus;
    }

    public Integer getStoreId() {
        return storeId;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }


}
