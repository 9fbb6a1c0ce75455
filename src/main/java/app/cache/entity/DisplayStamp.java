/*
 * Request body for the displays endpoint with a store id and a timestamp, which Gson writes under
 * tiendaId and timestamp.
 */
package app.cache.entity;

import org.apache.commons.lang.builder.ToStringBuilder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DisplayStamp extends ApiModel {
    @Expose
    @SerializedName("tiendaId")
    private Integer storeId;
    /**
     * Boxed Long, so an unset timestamp stays null rather than 0, and Gson leaves null fields out
     * unless it is configured to serialize nulls.
     */
    @Expose
    @SerializedName("timestamp")
    private Long timestamp;

    public DisplayStamp() {
        this.endpoint = "displays";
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
