/*
 * Request body for the eans endpoint. Unlike the banner and display stamps, its store field is
 * keyed tienda rather than tiendaId, alongside timestamp.
 */
package app.cache.entity;

import org.apache.commons.lang.builder.ToStringBuilder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EanStamp extends ApiModel {
    /**
     * Gson uses this key, not the Java field name, in the JSON.
     */
    @Expose
    @SerializedName("tienda")
    private Integer store;
    @Expose
    @SerializedName("timestamp")
    private Long timestamp;

    public EanStamp() {
        this.endpoint = "eans";
    }

    public void setStore(Integer store) {
        this.store = store;
    }

    public Integer getStore() {
        return store;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

}
