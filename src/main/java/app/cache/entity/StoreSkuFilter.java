/*
 * Request body with a store id, a SKU list, criticality 0 and a type string, sent as "tiendaId",
 * "skus", "criticidad" and "tipo". Callers fill it through setters. The empty constructor leaves
 * the endpoint null.
 */
package app.cache.entity;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoreSkuFilter extends ApiModel {

    @Expose
    @SerializedName("tiendaId")
    private Integer storeId;

    @Expose
    @SerializedName("skus")
    private List<String> skus;

    @Expose
    @SerializedName("criticidad")
    private Integer criticality = 0;

    @Expose
    @SerializedName("tipo")
    private String type = "";

    public StoreSkuFilter() {
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    public Integer getStoreId() {
        return storeId;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    public void setSkus(List<String> skus) {
        this.skus = skus;
    }

    /**
     * The requestMode argument becomes the "tipo" value, replacing the "" default.
     */
    public void setType(String requestMode) {
        this.type = requestMode;
    }


}
