/*
 * Row checkbox listener that reports the holder's adapter position and the checkbox's current
 * state to the adapter's productListener.onProductChecked, only when a listener is set.
 * getAdapterPosition can return RecyclerView.NO_POSITION (-1) while a layout is pending, and that
 * value is passed on unchanged.
 */
package baseapp.dia.es.baseapp.app.HistoryOrderDetail;

import android.view.View;

class ProductCheckClickListener implements View.OnClickListener {
    final HistoryOrderDetailRVAdapter.EditableHistoryOrderProductViewHolder holder;
    final HistoryOrderDetailRVAdapter adapter;

    ProductCheckClickListener(HistoryOrderDetailRVAdapter.EditableHistoryOrderProductViewHolder holder, HistoryOrderDetailRVAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (this.adapter.productListener != null) {
            int position = this.holder.getAdapterPosition();
            this.adapter.productListener.onProductChecked(position, this.holder.checkBox.isChecked());
        }

    }
}
