/*
 * Shows the fragment's progress overlay when run. It touches a view, so it has to run on the UI
 * thread.
 */
package baseapp.dia.es.baseapp.app.BannerProducts;

import android.view.View;

class ShowProgressTask implements Runnable{

    final BannerProductsFragment fragment;

    ShowProgressTask(BannerProductsFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void run() {
        fragment.flProgressContainer.setVisibility(View.VISIBLE);
    }
}
