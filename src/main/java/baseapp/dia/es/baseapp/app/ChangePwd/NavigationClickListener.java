/*
 * Sends toolbar up-arrow clicks to the activity's onBackPressed, so the same busy and dialog
 * checks apply.
 */
package baseapp.dia.es.baseapp.app.ChangePwd;

import android.view.View;

class NavigationClickListener implements View.OnClickListener {
    final ChangePwdActivity activity;

    NavigationClickListener(ChangePwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
