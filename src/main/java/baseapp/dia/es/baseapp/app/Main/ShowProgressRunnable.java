/*
 * Runnable that sets fl_progress_container to VISIBLE; HideProgressRunnable sets the same view
 * back to GONE.
 */
package baseapp.dia.es.baseapp.app.Main;

import android.view.View;

class ShowProgressRunnable implements Runnable {

    final MainActivity activity;

    ShowProgressRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.fl_progress_container.setVisibility(View.VISIBLE);
    }
}
