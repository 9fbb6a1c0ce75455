/*
 * Slot settings (store id, priority, capacity, duration, a Product, limit and active flag), set
 * once by the constructor and read only through getters. Subclasses fix priority at 1, 2 or 3. No
 * endpoint or Gson annotations.
 */
package app.cache.entity;

import app.data.order.Product;

public class SlotConfig extends ApiModel{
	
	private Integer storeId;
	private int priority;
	private int capacity;
	private int duration;
	
	private Product slot;
	private int limit;
	
	/**
	 * The constructor argument always overwrites this true initializer.
	 */
	private boolean active = true;

	public SlotConfig(Integer storeId, int priority, int capacity, int duration, Product slot, int limit, boolean active) {
		this.storeId = storeId;
		this.priority = priority;
		this.capacity = capacity;
		this.duration = duration;
		this.slot = slot;
		this.limit = limit;
		this.active = active;
	}
	
	public Product getSlot() {
		return slot;
	}
	
	public int getDuration() {
		return duration;
	}
	
	public Integer getStoreId() {
		return storeId;
	}
	
	public int getLimit() {
		return limit;
	}
	
	public int getCapacity() {
		return capacity;
	}
	
	public int getPriority() {
		return priority;
	}
	
	public boolean isActive() {
		return active;
	}
}
