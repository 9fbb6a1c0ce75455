/*
 * Click handler that sends a view tap to the activity's onBackPressed, so it behaves like the back
 * key.
 */
package baseapp.dia.es.baseapp.app.SavedOrderDetail;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final SavedOrderDetailActivity activity;

    BackClickListener(SavedOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
