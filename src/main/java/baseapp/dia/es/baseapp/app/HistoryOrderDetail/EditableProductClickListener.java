package baseapp.dia.es.baseapp.app.HistoryOrderDetail;

import android.view.View;
import android.widget.EditText;

/**
 * Handles a tap on an editable product row. The tap is ignored when no product listener is set.
 */
class EditableProductClickListener implements View.OnClickListener {

    final HistoryOrderDetailRVAdapter.EditableHistoryOrderProductViewHolder viewHolder;
    final HistoryOrderDetailRVAdapter adapter;

    EditableProductClickListener(HistoryOrderDetailRVAdapter.EditableHistoryOrderProductViewHolder viewHolder, HistoryOrderDetailRVAdapter adapter) {
        this.viewHolder = viewHolder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.productListener != null) {
            // While an EditText in the list holds focus, the tap only calls onRefresh and never
            // onProductAdded.
            if (adapter.recyclerView.findFocus() instanceof EditText) {
                adapter.productListener.onRefresh();
            } else {
                // Progress is shown before onProductAdded is called for the row's current adapter
                // position.
                viewHolder.progressContainer.setVisibility(View.VISIBLE);
                int position = viewHolder.getAdapterPosition();
                adapter.productListener.onProductAdded(position);
            }
        }
    }
}
