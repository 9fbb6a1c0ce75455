/*
 * Hides the progress overlay on the UI thread, which also tells onBackPressed that no request is
 * running.
 */
package baseapp.dia.es.baseapp.app.ChangePwd;

import android.view.View;

class HideProgressRunnable implements java.lang.Runnable{
    final ChangePwdActivity activity;

    HideProgressRunnable(ChangePwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.flProgressContainerChangePwd.setVisibility(View.GONE);
    }
}
