/*
 * Row click listener that acts only when the adapter has a productListener. If an EditText inside
 * the list holds focus it calls onRefresh; otherwise it shows the row's progress container and
 * reports the row's adapter position to onProductRemoved.
 */
package baseapp.dia.es.baseapp.app.HistoryOrderDetail;

import android.view.View;
import android.widget.EditText;

class ProductRowClickListener implements View.OnClickListener {
    final HistoryOrderDetailRVAdapter.EditableHistoryOrderProductViewHolder holder;
    final HistoryOrderDetailRVAdapter adapter;

    ProductRowClickListener(HistoryOrderDetailRVAdapter.EditableHistoryOrderProductViewHolder holder, HistoryOrderDetailRVAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (this.adapter.productListener != null) {
            // The focus check comes first, so a tap while a quantity is being edited only triggers
            // onRefresh and never removes the row.
            View focused = this.adapter.recyclerView.findFocus();
            if (focused instanceof EditText) {
                this.adapter.productListener.onRefresh();
            } else {
                this.holder.progressContainer.setVisibility(View.VISIBLE);
                int position = this.holder.getAdapterPosition();
                this.adapter.productListener.onProductRemoved(position);
            }
        }

    }
}
