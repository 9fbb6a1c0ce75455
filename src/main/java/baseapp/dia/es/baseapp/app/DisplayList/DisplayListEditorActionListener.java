/*
 * Moves focus from a row's edit field to the RecyclerView when the keyboard's Done action fires,
 * so the field's focus-loss handling runs.
 */
package baseapp.dia.es.baseapp.app.DisplayList;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class DisplayListEditorActionListener implements TextView.OnEditorActionListener {

    final DisplayListRVAdapter.DisplayListViewHolder holder;
    final DisplayListRVAdapter adapter;

    DisplayListEditorActionListener(DisplayListRVAdapter.DisplayListViewHolder holder, DisplayListRVAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            adapter.recyclerView.requestFocus();
        }
        // Returning false leaves the action unconsumed, so the default Done behaviour still runs.
        return false;
    }
}
