/*
 * Fixes priority at 3 and active at false; the int store id is boxed into SlotConfig's Integer.
 */
package app.cache.entity;

import org.apache.commons.lang.builder.ToStringBuilder;

import app.data.order.Product;

public class SlotConfigPriority extends SlotConfig{

	public SlotConfigPriority(int storeId, int capacity, int duration, Product slot, int limit) {
		super(storeId, 3, capacity, duration, slot, limit, false);
	}
	
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
	
}
