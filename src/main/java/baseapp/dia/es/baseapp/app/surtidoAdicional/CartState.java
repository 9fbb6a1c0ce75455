/*
 * Holds the filter Product, sort mode and top-only flag behind SurtidoAdicionalState. Each setter
 * replaces the stored value, so getters return whatever was last set.
 */
package baseapp.dia.es.baseapp.app.surtidoAdicional;

import app.async.TaskExecutor;
import app.data.order.Product;

final class CartState implements SurtidoAdicionalState {
	private Product order;
	private int sortMode;
	private SurtidoAdicionalMarker source;
	private TaskExecutor cartSource;
	private boolean enabled;

	CartState(SurtidoAdicionalMarker source, TaskExecutor cartSource) {
		// The filter starts as an empty Product, the sort mode as 0 and top-only as true, so
		// getFilter is non-null until a caller stores null.
		order = new Product();
		sortMode = 0;
		enabled = true;
		this.source = source;
		this.cartSource = cartSource;
	}

	@Override
	public void setFilter(Product order) {
		this.order = order;
	}

	@Override
	public int getSortOrder() {
		return sortMode;
	}

	@Override
	public Product getFilter() {
		return order;
	}

	@Override
	public void setSortOrder(int order) {
		sortMode = order;
	}

	@Override
	public boolean isTopOnly() {
		return enabled;
	}

	@Override
	public void setTopOnly(boolean top) {
		enabled = top;
	}
}
