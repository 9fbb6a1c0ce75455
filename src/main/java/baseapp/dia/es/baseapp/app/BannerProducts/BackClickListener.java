/*
 * Handles the back button of the banner products screen by sending a click to the host activity's
 * back handling.
 */
package baseapp.dia.es.baseapp.app.BannerProducts;

import android.view.View;

class BackClickListener implements View.OnClickListener{

    final BannerProductsFragment fragment;

    BackClickListener(BannerProductsFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getActivity().onBackPressed();

    }
}
