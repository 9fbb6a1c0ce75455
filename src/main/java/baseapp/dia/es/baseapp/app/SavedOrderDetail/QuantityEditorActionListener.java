/*
 * Reacts to the keyboard action on a row's quantity field by asking the listener to refresh, which
 * ends the edit.
 */
package baseapp.dia.es.baseapp.app.SavedOrderDetail;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class QuantityEditorActionListener implements TextView.OnEditorActionListener {
    final SavedOrderDetailRVAdapter.EditableSavedOrderProductViewHolder holder;
    final SavedOrderDetailRVAdapter adapter;

    QuantityEditorActionListener(SavedOrderDetailRVAdapter.EditableSavedOrderProductViewHolder holder, SavedOrderDetailRVAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (adapter.actionListener != null) {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                adapter.actionListener.onRefresh();
            } else if (actionId == EditorInfo.IME_NULL) {
                holder.itemQty.setText(null);
                adapter.actionListener.onRefresh();
            }
        }
        // Returning false leaves the event unconsumed, so default editor handling still runs.
        return false;
    }

}
