/*
 * Subclass of ProductSlot that adds no fields or behaviour of its own.
 */
package app.cache.entity;

public class DefaultEntity extends ProductSlot {
}
