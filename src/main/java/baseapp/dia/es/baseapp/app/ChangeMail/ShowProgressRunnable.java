/*
 * Shows the activity's progress overlay; posted through runOnUiThread so the view change runs on
 * the UI thread.
 */
package baseapp.dia.es.baseapp.app.ChangeMail;

import android.view.View;

class ShowProgressRunnable implements Runnable {
    final ChangeMailActivity activity;
    ShowProgressRunnable(ChangeMailActivity activity){
        this.activity = activity;
    }
    @Override
    public void run() {
        activity.flProgressContainerChangeMail.setVisibility(View.VISIBLE);
    }
}
