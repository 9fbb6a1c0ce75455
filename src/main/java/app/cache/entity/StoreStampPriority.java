/*
 * Has the same timestamp and store id as StoreStamp, but targets the "additional" endpoint and has
 * a settable criticality that starts at 1.
 */
package app.cache.entity;

import org.apache.commons.lang.builder.ToStringBuilder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoreStampPriority extends ApiModel{

	@Expose
	@SerializedName("timestamp")
	private Long timestamp;

	@Expose
	@SerializedName("tiendaId")
	private Integer storeId;
	
	@SerializedName("criticidad")
	private Integer criticality = 1;
	
	public StoreStampPriority() {
		super.endpoint = "additional";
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
	
	public void setCriticality(Integer criticality) {
		this.criticality = criticality;
	}

	public void setStoreId(Integer storeId) {
		this.storeId = storeId;
	}
}
