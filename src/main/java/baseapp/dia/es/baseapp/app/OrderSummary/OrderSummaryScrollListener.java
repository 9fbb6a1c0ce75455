/*
 * Moves focus to the RecyclerView as soon as the user starts dragging the list, so a focused
 * quantity field loses focus; onScrolled adds nothing to the superclass.
 */
package baseapp.dia.es.baseapp.app.OrderSummary;

import android.support.v7.widget.RecyclerView;

class OrderSummaryScrollListener extends RecyclerView.OnScrollListener {

    final OrderSummaryRVAdapter adapter;

    OrderSummaryScrollListener(OrderSummaryRVAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Only the start of a drag counts; settling and idle states leave focus as it is.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            recyclerView.requestFocus();
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }
}
