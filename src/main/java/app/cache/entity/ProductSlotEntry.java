/*
 * Matches ProductSlot exactly, inheriting its fields and the "products" endpoint.
 */
package app.cache.entity;

public class ProductSlotEntry extends ProductSlot{
	
}
