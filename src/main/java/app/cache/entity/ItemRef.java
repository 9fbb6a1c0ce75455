/*
 * Holds a single item id; no endpoint is set, so getEndpoint returns null.
 */
package app.cache.entity;

public class ItemRef extends ApiModel {

	private Integer itemId;

	public void setItemId(Integer itemId) {
		this.itemId = itemId;
	}

	public Integer getItemId() {
		return itemId;
	}
}
