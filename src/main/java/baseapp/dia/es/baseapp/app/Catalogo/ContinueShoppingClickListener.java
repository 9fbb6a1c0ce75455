/*
 * On click, opens favourites by calling showFavourites on the fragment's activity. That activity
 * must be a MainActivity, or the cast fails.
 */
package baseapp.dia.es.baseapp.app.Catalogo;

import android.view.View;

import baseapp.dia.es.baseapp.app.Main.MainActivity;

class ContinueShoppingClickListener implements View.OnClickListener {

    final CatalogoFragment fragment;

    ContinueShoppingClickListener(CatalogoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ((MainActivity)fragment.getActivity()).showFavourites();
    }
}
