/*
 * Reloads the fragment's product list when the user pulls the SwipeRefreshLayout down.
 */
package baseapp.dia.es.baseapp.app.BannerProducts;

import android.support.v4.widget.SwipeRefreshLayout;

class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener{

    final BannerProductsFragment fragment;

    SwipeRefreshListener(BannerProductsFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.reloadProducts();
    }
}
