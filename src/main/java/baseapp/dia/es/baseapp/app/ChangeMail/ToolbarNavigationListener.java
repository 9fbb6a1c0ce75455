/*
 * Routes toolbar up-arrow taps to onBackPressed, so they are blocked while the upgrade dialog or
 * the progress overlay is showing.
 */
package baseapp.dia.es.baseapp.app.ChangeMail;

import android.view.View;

class ToolbarNavigationListener implements View.OnClickListener {
    final ChangeMailActivity activity;
    ToolbarNavigationListener(ChangeMailActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
