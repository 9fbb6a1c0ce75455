/*
 * Scroll listener for the product list. When the user starts dragging while an EditText inside the
 * list has focus, it calls the adapter's productListener.onRefresh, if a listener is set.
 */
package baseapp.dia.es.baseapp.app.HistoryOrderDetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

class EditTextScrollListener extends RecyclerView.OnScrollListener {
    final HistoryOrderDetailRVAdapter adapter;

    EditTextScrollListener(HistoryOrderDetailRVAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // 1 is the dragging state
        if (newState == 1) {
            // findFocus searches only the RecyclerView's own subtree, so focus held by a view
            // outside the list never triggers onRefresh.
            View focused = recyclerView.findFocus();
            if (focused instanceof EditText && this.adapter.productListener != null) {
                this.adapter.productListener.onRefresh();
            }
        }

    }
}
