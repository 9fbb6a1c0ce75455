/*
 * Makes the fragment's basket progress container visible when run. It changes a view, so it has to
 * run on the main thread.
 */
package baseapp.dia.es.baseapp.app.Basket;

import android.view.View;

class ShowProgressRunnable implements Runnable {

    final BasketFragment fragment;

    ShowProgressRunnable(BasketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.flProgressContainerBasket.setVisibility(View.VISIBLE);
    }
}
