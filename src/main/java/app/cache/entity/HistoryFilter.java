/*
 * Holds an id and a type for the "history" endpoint, which HistoryRef shares with only the id. The
 * fields carry no Gson annotations.
 */
package app.cache.entity;

import org.apache.commons.lang.builder.ToStringBuilder;

public class HistoryFilter extends ApiModel{

	Integer historyId;
	String historyType;
	
	public HistoryFilter(){
		super.endpoint = "history";
	}
	
	public void setHistoryId(Integer history){
		this.historyId = history;
	}
	
	public void setHistoryType(String historyType) {
		this.historyType = historyType;
	}
	
	public String getHistoryType() {
		return historyType;
	}
	
	public Integer getHistoryId(){
		return historyId;
	}

	@Override
	public String toString() {
		// Prints historyId and historyType; the transient endpoint is skipped.
		return ToStringBuilder.reflectionToString(this);
	}
	
}
