/*
 * Holds a store id, a types string and a user name under the Gson keys "tienda", "types" and
 * "userName". It is not an ApiModel, so it has no endpoint; the store id has a setter but no
 * getter.
 */
package app.cache.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Representation for user types
 */
public class UserTypes {

	@Expose
	@SerializedName("tienda")
	private Integer storeId;
	
	@Expose
	@SerializedName("types")
	private String types;
	
	@Expose
	@SerializedName("userName")
	private String userName;

	public void setStoreId(Integer storeId) {
		this.storeId = storeId;
	}
	
	public String getUserName() {
		return userName;
	}
	
	public String getTypes() {
		return types;
	}
	
	public void setUserName(String userName) {
		this.userName = userName;
	}
	
	public void setTypes(String types) {
		this.types = types;
	}
    
}
