/*
 * Hides the fragment's progress overlay when run. It changes a view, so it has to run on the UI
 * thread.
 */
package baseapp.dia.es.baseapp.app.BannerProducts;

import android.view.View;

class HideProgressTask implements Runnable{

    final BannerProductsFragment fragment;

    HideProgressTask(BannerProductsFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void run() {
        fragment.flProgressContainer.setVisibility(View.GONE);
    }
}
