/*
 * Pairs an id with an endpoint path given by the caller, rather than a name fixed in the
 * constructor.
 */
package app.cache.entity;

public class EndpointReference extends ApiModel{

	private Integer referenceId;
	
	public EndpointReference(Integer referenceId, String endpointPath){
		this.referenceId = referenceId;
		this.endpoint = endpointPath;
	}
	
	public Integer getReferenceId() {
		return referenceId;
	}
}
