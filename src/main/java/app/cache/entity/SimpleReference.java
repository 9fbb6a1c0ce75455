/*
 * Holds an id given at construction, with no getter and no endpoint.
 */
package app.cache.entity;

public class SimpleReference extends ApiModel{

	private Integer referenceId;
	
	public SimpleReference(Integer referenceId){
		this.referenceId = referenceId;
	}	
}
