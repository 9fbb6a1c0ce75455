/*
 * Makes the progress overlay visible on the UI thread; while it is shown, onBackPressed refuses to
 * leave the screen.
 */
package baseapp.dia.es.baseapp.app.ChangePwd;

import android.view.View;

class ShowProgressRunnable implements java.lang.Runnable {
    final ChangePwdActivity activity;

    ShowProgressRunnable(ChangePwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.flProgressContainerChangePwd.setVisibility(View.VISIBLE);
    }
}
