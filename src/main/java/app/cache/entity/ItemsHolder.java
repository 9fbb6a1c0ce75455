/*
 * Wraps a list of TimedRecord items and an enabled flag, with no endpoint or Gson annotations.
 * Until set, enabled is false and items is null.
 */
package app.cache.entity;

import java.util.List;

public class ItemsHolder extends ApiModel {

	private boolean enabled;
	private List<TimedRecord> items;

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
	
	public List<TimedRecord> getItems() {
		return items;
	}
	
	public boolean isEnabled() {
		return enabled;
	}
	
	public void setItems(List<TimedRecord> items) {
		this.items = items;
	}
	
}
