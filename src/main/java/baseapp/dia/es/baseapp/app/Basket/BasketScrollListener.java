/*
 * Keeps the basket list's focus in step with scrolling: when a drag starts, the list takes focus,
 * and other scroll events just go to the base class.
 */
package baseapp.dia.es.baseapp.app.Basket;

import android.support.v7.widget.RecyclerView;

class BasketScrollListener extends RecyclerView.OnScrollListener
{
	final BasketRVAdapter adapter;

	BasketScrollListener(BasketRVAdapter adapter)
	{
		this.adapter = adapter;
	}

	@Override
	public void onScrollStateChanged(RecyclerView recyclerView, int newState)
	{
		super.onScrollStateChanged(recyclerView, newState);

		// Taking focus onto the list makes a focused quantity field lose it, which fires the
		// quantity update in QuantityFocusChangeListener.
		if (newState == RecyclerView.SCROLL_STATE_DRAGGING)
			// Request focus once the user starts dragging the recycler view
			recyclerView.requestFocus();
	}

	@Override
	public void onScrolled(RecyclerView recyclerView, int dx, int dy)
	{
		super.onScrolled(recyclerView, dx, dy);
	}
}
