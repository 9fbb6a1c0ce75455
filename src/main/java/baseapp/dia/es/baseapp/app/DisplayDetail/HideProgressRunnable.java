/*
 * Hides the activity's progress overlay by setting its container to GONE, so it takes no layout
 * space; ShowProgressRunnable is its counterpart.
 */
package baseapp.dia.es.baseapp.app.DisplayDetail;

import android.view.View;

class HideProgressRunnable implements Runnable {

    final DisplayDetailActivity activity;

    HideProgressRunnable(DisplayDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.flProgressContainer.setVisibility(View.GONE);
    }
}
