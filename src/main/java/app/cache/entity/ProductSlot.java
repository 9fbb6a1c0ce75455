/*
 * Describes a product placed in a slot for the "products" endpoint: id, quantity, minimum,
 * position and an attached Product. It has no Gson annotations, and the int fields stay 0 until
 * set. ProductSlotEntry reuses it unchanged.
 */
package app.cache.entity;

import org.apache.commons.lang.builder.ToStringBuilder;

import app.data.order.Product;

public class ProductSlot extends ApiModel{

	Integer productId;
	int quantity;
	int minimum;
	int position;
	
	Product slot;
	
	public ProductSlot(){
		super.endpoint = "products";
	}
	
	public void setProductId(Integer productId){
		this.productId = productId;
	}
	
	public void setQuantity(int quantity){
		this.quantity = quantity;
		
	}

	@Override
	public String toString() {
		// Prints every field, using Product's own toString for slot; the transient endpoint is
		// skipped.
		return ToStringBuilder.reflectionToString(this);
	}
	
	public void setMinimum(int minimum){
		this.minimum = minimum;
	}
	
	public void setPosition(int position){
		this.position = position;
	}
	
	public Integer getProductId(){
		return productId;
	}
	
	public int getPosition(){
		return position;
	}
	
	public int getQuantity(){
		return this.quantity;
	}
	
	public int getMinimum(){
		return this.minimum;
	}
	
	public void setSlot(Product slot){
		this.slot = slot;
	}
	
	public Product getSlot(){
		return slot;
	}
	
}
