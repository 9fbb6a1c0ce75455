/*
 * Holds a contact id and name with no Gson annotations. No constructor sets an endpoint, so
 * getEndpoint returns null.
 */
package app.cache.entity;

import org.apache.commons.lang.builder.ToStringBuilder;

public class ContactInfo extends ApiModel{

	Integer contactId;
	String contactName;
	
	public void setContactId(Integer contactId){
		this.contactId = contactId;
	}
	
	public void setContactName(String contactName) {
		this.contactName = contactName;
	}
	
	public String getContactName() {
		return contactName;
	}

	public Integer getContactId(){
		return contactId;
	}

	@Override
	public String toString() {
		// Prints contactId and contactName; the transient endpoint is omitted.
		return ToStringBuilder.reflectionToString(this);
	}
	
}
