package baseapp.dia.es.baseapp.app.Basket;

import android.support.v7.widget.RecyclerView;

class BasketScrollListener extends RecyclerView.OnScrollListener
{
	final BasketRVAdapter adapter;

	BasketScrollListener(BasketRVAdapter in)
	{
		adapter = in;
	}

	@Override
	public void onScrollStateChanged(RecyclerView p1, int p2)
	{
		super.onScrollStateChanged(p1, p2);

		// Taking focus on drag moves it off any quantity field, which fires
		// QuantityFocusChangeListener and commits the typed value.
		if (p2 == RecyclerView.SCROLL_STATE_DRAGGING)
			// Request focus once the user starts dragging the recycler view
			p1.requestFocus();
	}

	@Override
	public void onScrolled(RecyclerView p1, int p2, int p3)
	{
		super.onScrolled(p1, p2, p3);
	}
}
