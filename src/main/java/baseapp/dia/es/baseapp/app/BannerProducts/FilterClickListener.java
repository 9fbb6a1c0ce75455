/*
 * Sends clicks on the filter control to the fragment's filter handler. Because the class extends
 * ButterKnife's DebouncingOnClickListener, a repeated tap in the same frame is dropped.
 */
package baseapp.dia.es.baseapp.app.BannerProducts;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FilterClickListener extends DebouncingOnClickListener {

    /**
     * The binding is stored alongside the fragment; doClick only calls the fragment.
     */
    final BannerProductsFragment_ViewBinding binding;
    final BannerProductsFragment fragment;

    FilterClickListener(BannerProductsFragment_ViewBinding viewBinding, BannerProductsFragment fragment){
        this.binding = viewBinding;
        this.fragment = fragment;
    }
    @Override
    public void doClick(View v) {
        fragment.onClickFabBannerProductsFilter();
    }
}
