/*
 * Holds the status block of an API response, filled by Gson from the error, error_code, error_msg,
 * shop_mid and timestamp keys, with a getter for each field and a setter only for the error flag.
 */
package baseapp.dia.es.baseapp.data.responses.DTO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.ToStringBuilder;

public class ApiStatus {

	/**
	 * Boxed types mean a key absent from the JSON leaves the field null, so callers must
	 * null-check before unboxing.
	 */
	@Expose
	@SerializedName("error")
	private Boolean error;

	@Expose
	@SerializedName("error_code")
	private Integer errorCode;

	@Expose
	@SerializedName("error_msg")
    private String errorMessage;

	@Expose
	@SerializedName("shop_mid")
	private Integer shopMid;

	@Expose
	@SerializedName("timestamp")
	private Long timestamp;

	public Boolean getError() {
		return error;
	}

	public Integer getErrorCode() {
		return errorCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public Integer getShopMid() {
		return shopMid;
	}

	public Long getTimestamp() {
		return timestamp;
	}

	@Override
	public String toString() {

		return ToStringBuilder.reflectionToString(this);

	}

	public void setError(Boolean error) {
		this.error = error;
	}
}
