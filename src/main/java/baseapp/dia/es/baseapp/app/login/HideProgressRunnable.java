/*
 * Hides the login progress overlay; showLoading and hideLoading post it with runOnUiThread so it
 * always runs on the main thread.
 */
package baseapp.dia.es.baseapp.app.login;

import android.view.View;

class HideProgressRunnable implements Runnable {
    final LoginActivity activity;

    HideProgressRunnable(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.fl_progress_container.setVisibility(View.GONE);
    }
}
