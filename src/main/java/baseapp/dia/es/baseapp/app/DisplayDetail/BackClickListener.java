/*
 * Turns a click on the view it is attached to into the activity's back navigation by calling
 * onBackPressed on the stored activity.
 */
package baseapp.dia.es.baseapp.app.DisplayDetail;

import android.view.View;

class BackClickListener implements View.OnClickListener {

    final DisplayDetailActivity activity;

    BackClickListener(DisplayDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
