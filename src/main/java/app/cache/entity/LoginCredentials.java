/*
 * Carries the username and password for the "login" endpoint, which Gson writes under those names.
 * Both are fixed at construction and have getters only; LoginRequest uses the same endpoint with
 * no fields.
 */
package app.cache.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Login credentials class 
 */
public class LoginCredentials extends ApiModel{

	@Expose
	@SerializedName("username")
	private String username;
	
	@Expose
	@SerializedName("password")
	private String password;
	
	public LoginCredentials(String username, String password){
		super.endpoint = "login";
		this.username = username;
		this.password = password;
	}

	public String getPassword() {
		return password;
	}

	public String getUsername() {
		return username;
	}
	
}
