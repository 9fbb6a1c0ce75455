/*
 * Click handler that makes a tapped view act like the back key by calling onBackPressed on the
 * order summary activity.
 */
package baseapp.dia.es.baseapp.app.OrderSummary;

import android.view.View;

class BackPressClickListener implements View.OnClickListener {
    final OrderSummaryActivity activity;

    BackPressClickListener(OrderSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
