package baseapp.dia.es.baseapp.app.Home;

import android.view.View;

/**
 * Shows the progress overlay; it must run on the UI thread.
 */
final class ShowProgressTask implements Runnable {
    final HomeFragment fragment;

    ShowProgressTask(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.flProgressContainer.setVisibility(View.VISIBLE);
    }
}
