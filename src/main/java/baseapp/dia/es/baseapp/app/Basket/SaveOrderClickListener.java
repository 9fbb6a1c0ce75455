/*
 * Save-order click handler. ButterKnife's DebouncingOnClickListener base drops taps that follow
 * too quickly, so the handling goes in doClick rather than onClick.
 */
package baseapp.dia.es.baseapp.app.Basket;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaveOrderClickListener extends DebouncingOnClickListener
{

	final BasketFragment_ViewBinding binding;
	final BasketFragment fragment;

	SaveOrderClickListener(BasketFragment_ViewBinding binding, BasketFragment fragment)
	{
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View v)
	{
		// Forward the save order click to the fragment
		fragment.onClickSaveOrder();
	}
}
