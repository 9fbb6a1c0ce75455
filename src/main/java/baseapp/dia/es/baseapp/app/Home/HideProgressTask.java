package baseapp.dia.es.baseapp.app.Home;

import android.view.View;

/**
 * GONE hides the progress overlay; it must run on the UI thread.
 */
final class HideProgressTask implements Runnable {
    final HomeFragment fragment;

    HideProgressTask(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.flProgressContainer.setVisibility(View.GONE);
    }
}
