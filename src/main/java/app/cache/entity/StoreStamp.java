/*
 * Holds a store id and timestamp for the "liquidation" endpoint, sent as "tiendaId" and
 * "timestamp"; both stay null until set. Unlike StoreStampPriority, it has no criticality.
 */
package app.cache.entity;

import org.apache.commons.lang.builder.ToStringBuilder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoreStamp extends ApiModel{

	@Expose
	@SerializedName("timestamp")
	private Long timestamp;

	@Expose
	@SerializedName("tiendaId")
	private Integer storeId;

	public StoreStamp() {
		super.endpoint = "liquidation";
	}

	public void setStoreId(Integer storeId){
		this.storeId = storeId;
	}
	
	public Integer getStoreId() {
		return storeId;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

	public void setTimestamp(Long timestamp) {
		this.timestamp = timestamp;
	}
}
