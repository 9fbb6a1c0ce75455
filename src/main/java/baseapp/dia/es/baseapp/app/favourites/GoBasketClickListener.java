/*
 * Click handler that forwards a click to the fragment's onClickGoBasket. DebouncingOnClickListener
 * filters rapid repeated clicks before doClick is reached.
 */
package baseapp.dia.es.baseapp.app.favourites;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoBasketClickListener extends DebouncingOnClickListener {

    final FavouritesFragment_ViewBinding binding;
    final FavouritesFragment fragment;

    GoBasketClickListener(FavouritesFragment_ViewBinding binding,
            FavouritesFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onClickGoBasket();

    }
}
