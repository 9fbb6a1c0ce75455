/*
 * Carries only the username part of UserFilter, for the same "valoracion" endpoint, sent under
 * "username".
 */
package app.cache.entity;

import org.apache.commons.lang.builder.ToStringBuilder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UsernameHolder extends ApiModel{

	@Expose
	@SerializedName("username")
	private String username;
	
	public UsernameHolder(){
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
		// Prints only username; the transient endpoint is skipped.
		return ToStringBuilder.reflectionToString(this);
	}
	
}
