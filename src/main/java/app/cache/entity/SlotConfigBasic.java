/*
 * Fixes priority at 1 and passes the caller's active flag through; the other two subclasses force
 * active to false.
 */
package app.cache.entity;

import org.apache.commons.lang.builder.ToStringBuilder;

import app.data.order.Product;

public class SlotConfigBasic extends SlotConfig{

	public SlotConfigBasic(int storeId, int capacity, int duration, Product slot, int limit,
			boolean active) {
		super(storeId, 1, capacity, duration, slot, limit, active);
	}
	
	@Override
	public String toString() {
		// Reflection also lists the inherited SlotConfig fields.
		return ToStringBuilder.reflectionToString(this);
	}
	
}
