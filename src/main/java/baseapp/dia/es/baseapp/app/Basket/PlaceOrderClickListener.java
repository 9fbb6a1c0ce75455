/*
 * Debounced click handler that passes each accepted tap to the fragment's onClickPlaceOrder, and
 * ignores taps that come in too quickly after the last one.
 */
package baseapp.dia.es.baseapp.app.Basket;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PlaceOrderClickListener extends DebouncingOnClickListener
{
	final BasketFragment_ViewBinding binding;
	final BasketFragment fragment;

	PlaceOrderClickListener(BasketFragment_ViewBinding binding, BasketFragment fragment)
	{
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View v)
	{
		// Forward the place order click to the fragment
		fragment.onClickPlaceOrder();
	}
}
