/*
 * Ends quantity editing when the keyboard's Done action fires by moving focus to the list, so the
 * field's focus-loss handling runs.
 */
package baseapp.dia.es.baseapp.app.OrderSummary;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class QuantityEditorActionListener implements android.widget.TextView.OnEditorActionListener {

    final OrderSummaryRVAdapter.BasketViewHolder holder;
    final OrderSummaryRVAdapter adapter;

    QuantityEditorActionListener(OrderSummaryRVAdapter.BasketViewHolder holder, OrderSummaryRVAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) holder.adapter.recyclerView.requestFocus();
        // Returning false leaves the action unconsumed, so the default IME handling still runs
        // after the focus move.
        return false;
    }
}
