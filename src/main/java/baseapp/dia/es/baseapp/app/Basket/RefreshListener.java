/*
 * Swipe-to-refresh handler: it clears the basket product list, reloads it from offset zero, then
 * asks for the basket totals.
 */
package baseapp.dia.es.baseapp.app.Basket;

import android.support.v4.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener
{
	final BasketFragment fragment;

	RefreshListener(BasketFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onRefresh()
	{
		// Reload the basket products and the basket totals
		fragment.presenter.refreshBasket();
		fragment.presenter.loadBasket();

	}
}
