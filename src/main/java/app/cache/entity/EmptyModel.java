/*
 * An ApiModel with no fields of its own; its endpoint stays null.
 */
package app.cache.entity;

public class EmptyModel extends ApiModel {
	
}
