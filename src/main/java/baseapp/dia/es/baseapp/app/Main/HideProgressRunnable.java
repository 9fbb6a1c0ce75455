/*
 * Runnable that hides the activity's progress overlay by setting fl_progress_container to GONE;
 * ShowProgressRunnable does the reverse.
 */
package baseapp.dia.es.baseapp.app.Main;

import android.view.View;

class HideProgressRunnable implements Runnable {

    final MainActivity activity;

    HideProgressRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.fl_progress_container.setVisibility(View.GONE);
    }
}
