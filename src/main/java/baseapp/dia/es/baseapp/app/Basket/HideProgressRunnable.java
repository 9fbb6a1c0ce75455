/*
 * Runnable that sets the basket progress container to GONE, so it also stops taking layout space.
 */
package baseapp.dia.es.baseapp.app.Basket;

import android.view.View;

class HideProgressRunnable implements Runnable
{

	final BasketFragment fragment;

	HideProgressRunnable(BasketFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void run()
	{
		// Hide the progress bar
		fragment.flProgressContainerBasket.setVisibility(View.GONE);
	}
}
