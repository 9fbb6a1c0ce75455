/*
 * Shows the activity's progress overlay by making its container VISIBLE; HideProgressRunnable
 * undoes this by setting it to GONE.
 */
package baseapp.dia.es.baseapp.app.DisplayDetail;

import android.view.View;

class ShowProgressRunnable implements Runnable {

    final DisplayDetailActivity activity;

    ShowProgressRunnable(DisplayDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.flProgressContainer.setVisibility(View.VISIBLE);
    }
}
