/*
 * Asks the "cancel_order" endpoint to cancel one order; Gson writes orderId and a criticality
 * fixed at 0. The note field has no @Expose, so it is left out when Gson writes only exposed
 * fields.
 */
package app.cache.entity;

import org.apache.commons.lang.builder.ToStringBuilder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CancelOrder extends ApiModel{

	@Expose
	@SerializedName("orderId")
	private String orderId;
	
	private String note;
	
    /**
     * No setter exists, so it stays 0.
     */
    @Expose
    @SerializedName("criticidad")
    private Integer criticality = 0;

    public CancelOrder() {
        super.endpoint = "cancel_order";
    }

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	
	public String getOrderId() {
		return orderId;
	}
	
	public String getNote() {
		return note;
	}
	
	@Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

	public void setNote(String note) {
		this.note = note;
	}
	
}
