/*
 * Holds a username and a start and ending date for the "valoracion" endpoint. The dates are plain
 * strings, stored without any format check.
 */
package app.cache.entity;

import org.apache.commons.lang.builder.ToStringBuilder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserFilter extends ApiModel {

	@SerializedName("startDate")
	private String startDate;
	
	@SerializedName("endingDate")
	private String endingDate;
	
	@Expose
	@SerializedName("username")
	private String username;
	
	public UserFilter(){
		super.endpoint = "valoracion";
	}
	
	public void setUsername(String username) {
		this.username = username;
	}
	
	public String getUsername(){
		return username;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
	
	public void setEndingDate(String endingDate) {
		this.endingDate = endingDate;
	}
	
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}
	
	public String getEndingDate() {
		return endingDate;
	}
	
	public String getStartDate() {
		return startDate;
	}
	
}
