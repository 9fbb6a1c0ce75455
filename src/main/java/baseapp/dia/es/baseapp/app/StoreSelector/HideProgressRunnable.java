/*
 * Hides the activity's progress overlay (GONE); hideProgress posts it through runOnUiThread so the
 * view is changed on the UI thread.
 */
package baseapp.dia.es.baseapp.app.StoreSelector;

import android.view.View;

class HideProgressRunnable implements Runnable {

    final StoreSelectorActivity activity;

    HideProgressRunnable(StoreSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.fl_progress_container.setVisibility(View.GONE);
    }
}
