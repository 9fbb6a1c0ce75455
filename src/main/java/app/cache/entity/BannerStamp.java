/*
 * Request body for the banner endpoint carrying a store id and a timestamp, which Gson writes
 * under the keys tiendaId and timestamp.
 */
package app.cache.entity;

import org.apache.commons.lang.builder.ToStringBuilder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BannerStamp extends ApiModel {
    @Expose
    @SerializedName("tiendaId")
    private Integer storeId;
    @Expose
    @SerializedName("timestamp")
    private Long timestamp;

    public BannerStamp() {
        this.endpoint = "baners";
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public Integer getStoreId() {
        return storeId;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }
}
