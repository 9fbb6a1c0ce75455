/*
 * Wraps one customer string that Gson writes under "customer". It is fixed at construction, with
 * no getter or setter.
 */
package app.cache.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerRef {

	@Expose
	@SerializedName("customer")
	private String customer;
	
	public CustomerRef(String customer){
		this.customer = customer;
	}
}
