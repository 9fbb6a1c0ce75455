/*
 * Asks the adapter's action listener to refresh when the user starts dragging the list while an
 * EditText inside it holds focus.
 */
package baseapp.dia.es.baseapp.app.SavedOrderDetail;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

class AdapterScrollListener extends RecyclerView.OnScrollListener {

    final SavedOrderDetailRVAdapter adapter;

    AdapterScrollListener(SavedOrderDetailRVAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Only the start of a drag counts. Settling and idle states pass through, as do drags with
        // no focused EditText or no listener.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING && recyclerView.findFocus() instanceof EditText && adapter.actionListener != null) {
            adapter.actionListener.onRefresh();
        }
    }
}
