/*
 * Paged request for a store's history with a store id, a timestamp, a page, a page size that
 * defaults to 50 and a criticality that defaults to 1.
 */
package app.cache.entity;

import org.apache.commons.lang.builder.ToStringBuilder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Petición paginada del historial de una tienda
 *
 */
public class PurchaseHistory extends ApiModel {
    @Expose
    @SerializedName("page")
    private Integer page;
    @SerializedName("criticidad")
    Integer criticality = 1;
    @Expose
    @SerializedName("quantity")
    private Integer quantity = 50;

    @Expose
    @SerializedName("tiendaId")
    private Integer storeId;
    @Expose
    @SerializedName("timestamp")
    private Long timestamp;

    /**
     * No args
     */
    public PurchaseHistory() {
        this.endpoint = "history";
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Field initializers still run here, so quantity 50 and criticality 1 apply, but endpoint is
     * not assigned as it is in the no-arg constructor.
     */
    public PurchaseHistory(Integer storeId, Long timestamp) {
        this.storeId = storeId;
        this.timestamp = timestamp;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    public void setCriticality(Integer criticality) {
        this.criticality = criticality;
    }

}
