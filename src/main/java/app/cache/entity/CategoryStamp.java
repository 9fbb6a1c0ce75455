/*
 * Request body for the categories endpoint: a timestamp and a store id, which Gson writes as
 * timestamp and tiendaId.
 */
package app.cache.entity;

import org.apache.commons.lang.builder.ToStringBuilder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CategoryStamp extends ApiModel {
    @Expose
    @SerializedName("timestamp")
    private Long timestamp;
    /**
     * There are no getters, so these values are read back only through Gson or the reflective
     * toString.
     */
    @Expose
    @SerializedName("tiendaId")
    private Integer storeId;

    public CategoryStamp() {
        this.endpoint = "categories";
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

}
