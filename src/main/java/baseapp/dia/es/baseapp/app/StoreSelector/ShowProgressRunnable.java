/*
 * Makes the activity's progress overlay VISIBLE; showProgress posts it through runOnUiThread so
 * the view is changed on the UI thread.
 */
package baseapp.dia.es.baseapp.app.StoreSelector;

import android.view.View;

class ShowProgressRunnable implements Runnable {

    final StoreSelectorActivity activity;

    ShowProgressRunnable(StoreSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.fl_progress_container.setVisibility(View.VISIBLE);
    }
}
