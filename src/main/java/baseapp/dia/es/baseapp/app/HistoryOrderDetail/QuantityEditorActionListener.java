/*
 * Reacts to keyboard actions in a product row's quantity field by asking the adapter's product
 * listener to refresh.
 */
package baseapp.dia.es.baseapp.app.HistoryOrderDetail;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class QuantityEditorActionListener implements TextView.OnEditorActionListener{
    final HistoryOrderDetailRVAdapter.EditableHistoryOrderProductViewHolder holder;
    final HistoryOrderDetailRVAdapter adapter;

    QuantityEditorActionListener(HistoryOrderDetailRVAdapter.EditableHistoryOrderProductViewHolder holder, HistoryOrderDetailRVAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            adapter.productListener.onRefresh();
        } else if (actionId == EditorInfo.IME_NULL) {
            // For IME_NULL, which a hardware Enter key also reports, the field is emptied before
            // the refresh.
            holder.etHistoryDetailListItemQty.setText(null);
            adapter.productListener.onRefresh();
        }
        // Returning false leaves the action unconsumed, so the framework's default handling still
        // runs.
        return false;
    }
}
