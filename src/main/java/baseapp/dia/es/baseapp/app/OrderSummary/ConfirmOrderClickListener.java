/*
 * Click handler for the confirm-order view. The DebouncingOnClickListener base drops rapid repeat
 * clicks, and doClick delegates to the activity's onClickConfirmOrder.
 */
package baseapp.dia.es.baseapp.app.OrderSummary;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmOrderClickListener extends DebouncingOnClickListener {
    final OrderSummaryActivity_ViewBinding binding;
    final OrderSummaryActivity activity;

    ConfirmOrderClickListener(OrderSummaryActivity_ViewBinding binding, OrderSummaryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override public void doClick(View view) {
        activity.onClickConfirmOrder();
    }
}
