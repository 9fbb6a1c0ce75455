/*
 * Carries only a history id for the "history" endpoint, the same one HistoryFilter uses, with no
 * Gson annotations.
 */
package app.cache.entity;

import org.apache.commons.lang.builder.ToStringBuilder;

public class HistoryRef extends ApiModel{

	Integer historyId;
	
	public HistoryRef(){
		super.endpoint = "history";
	}
	
	public void setHistoryId(Integer history){
		this.historyId = history;
	}
	
	public Integer getHistoryId(){
		return historyId;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
	
}
