/*
 * Moves focus from a basket row's text field to the adapter's RecyclerView when the keyboard's
 * Done action fires, so editing ends without a separate tap.
 */
package baseapp.dia.es.baseapp.app.Basket;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class BasketEditorActionListener implements TextView.OnEditorActionListener {
    final BasketRVAdapter.BasketViewHolder holder;
    final BasketRVAdapter adapter;

    BasketEditorActionListener(BasketRVAdapter.BasketViewHolder holder, BasketRVAdapter adapter) {

        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            adapter.recyclerView.requestFocus();
        }
        // Returning false leaves the action unconsumed, so the TextView's own default handling
        // still runs after the focus change.
        return false;
    }
}
