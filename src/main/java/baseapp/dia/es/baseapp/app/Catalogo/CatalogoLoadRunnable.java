/*
 * Appends a loaded page of products to the fragment's adapter, stops the swipe-refresh spinner,
 * then sets the continue-shopping button from the presenter's filter.
 */
package baseapp.dia.es.baseapp.app.Catalogo;

import android.view.View;

import app.data.order.Product;
import baseapp.dia.es.baseapp.data.responses.DTO.ProductDetail;

import java.util.List;

class CatalogoLoadRunnable implements Runnable {

    final CatalogoFragment fragment;
    final List<ProductDetail> products;

    CatalogoLoadRunnable(CatalogoFragment fragment, List<ProductDetail> products) {
        this.fragment = fragment;
        this.products = products;
    }

    @Override
    public void run() {
        fragment.adapter.addProducts(products);
        fragment.swipeRefreshLayout.setRefreshing(false);
        // With no presenter the button keeps its current visibility. It is shown only when a
        // filter exists and hasAnyData returns true.
        if (fragment.presenter != null) {
            Product filter = fragment.presenter.getFilter();
            if (filter != null && filter.hasAnyData()) {
                fragment.flBtnCatalogoContinueShopping.setVisibility(View.VISIBLE);
            } else {
                fragment.flBtnCatalogoContinueShopping.setVisibility(View.GONE);
            }
        }
    }
}
