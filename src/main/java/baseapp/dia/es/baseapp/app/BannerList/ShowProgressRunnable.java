/*
 * Shows the fragment's progress overlay by setting flProgressContainer to VISIBLE; as with any
 * Android view change, it must run on the main thread.
 */
package baseapp.dia.es.baseapp.app.BannerList;

import android.view.View;

class ShowProgressRunnable implements Runnable {

    final BannerListFragment fragment;

    ShowProgressRunnable(BannerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.flProgressContainer.setVisibility(View.VISIBLE);
    }
}
