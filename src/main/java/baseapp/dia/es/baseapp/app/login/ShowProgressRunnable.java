/*
 * Makes the login progress overlay visible; showLoading posts it through runOnUiThread so it runs
 * on the main thread.
 */
package baseapp.dia.es.baseapp.app.login;

import android.view.View;

class ShowProgressRunnable implements Runnable {
    final LoginActivity activity;

    ShowProgressRunnable(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.fl_progress_container.setVisibility(View.VISIBLE);
    }
}
