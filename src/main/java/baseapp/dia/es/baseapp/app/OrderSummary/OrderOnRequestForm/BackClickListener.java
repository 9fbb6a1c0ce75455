/*
 * Forwards a click on the form's toolbar navigation icon to the activity's onBackPressed, so it
 * acts like the system back key.
 */
package baseapp.dia.es.baseapp.app.OrderSummary.OrderOnRequestForm;

import android.view.View;

class BackClickListener implements View.OnClickListener {

    final OrderOnRequestFormActivity activity;

    BackClickListener(OrderOnRequestFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
