/*
 * Holds the id and name of a display for the "displays" endpoint; the fields are package-private
 * and have no Gson annotations.
 */
package app.cache.entity;

import org.apache.commons.lang.builder.ToStringBuilder;

public class DisplayInfo extends ApiModel{

	Integer displayId;
	String displayName;
	
	public DisplayInfo(){
		super.endpoint = "displays";
	}
	
	public void setDisplayId(Integer DisplayId){
		this.displayId = DisplayId;
	}
	
	public void setDisplayName(String displayName){
		this.displayName = displayName;
	}
	
	public Integer getDisplayId(){
		return displayId;
	}
	
	public String getDisplayName(){
		return displayName;
	}

	@Override
	public String toString() {
		// Prints displayId and displayName; the transient endpoint is skipped.
		return ToStringBuilder.reflectionToString(this);
	}
	
}
