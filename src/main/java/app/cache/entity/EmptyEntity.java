/*
 * ApiModel subclass with no fields, constructor or overrides of its own.
 */
package app.cache.entity;

public class EmptyEntity extends ApiModel {
}
