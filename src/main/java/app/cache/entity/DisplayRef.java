/*
 * Carries only a display id for the "displays" endpoint, the same one DisplayInfo uses, with no
 * Gson annotations.
 */
package app.cache.entity;

import org.apache.commons.lang.builder.ToStringBuilder;

public class DisplayRef extends ApiModel{

	Integer displayId;
	
	public DisplayRef(){
		super.endpoint = "displays";
	}
	
	public void setDisplayId(Integer DisplayId){
		this.displayId = DisplayId;
	}
	
	public Integer getDisplayId(){
		return displayId;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
	
}
