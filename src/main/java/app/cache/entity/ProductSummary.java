/*
 * Holds a total and a code for the "products" endpoint, with no Gson annotations. Until set, total
 * is 0 and code is null.
 */
package app.cache.entity;

import org.apache.commons.lang.builder.ToStringBuilder;

public class ProductSummary extends ApiModel{
	
	private int total;
	private Integer code;
	
	public ProductSummary() {
		super.endpoint = "products";
	}
	
	public void setTotal(int total) {
		this.total = total;
	}
	
	public int getTotal() {
		return total;
	}
	
	public Integer getCode() {
		return code;
	}
	
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
	
	public void setCode(Integer code) {
		this.code = code;
	}
}
