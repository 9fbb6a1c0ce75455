/*
 * Debounced click handler for the info view that calls the activity's onClickInfo; the base class
 * drops rapid repeat taps.
 */
package baseapp.dia.es.baseapp.app.OrderSummary;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InfoClickListener extends DebouncingOnClickListener {
    final OrderSummaryActivity_ViewBinding binding;
    final OrderSummaryActivity activity;

    InfoClickListener(OrderSummaryActivity_ViewBinding binding, OrderSummaryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override public void doClick(View view) {
        activity.onClickInfo();
    }
}
