/*
 * Fixes priority at 2 and active at false, and passes every other argument to SlotConfig.
 */
package app.cache.entity;

import org.apache.commons.lang.builder.ToStringBuilder;

import app.data.order.Product;

public class SlotConfigStandard extends SlotConfig{

	public SlotConfigStandard(int storeId, int capacity, int duration, Product slot, int limit) {
		super(storeId, 2, capacity, duration, slot, limit, false);
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
	
}
