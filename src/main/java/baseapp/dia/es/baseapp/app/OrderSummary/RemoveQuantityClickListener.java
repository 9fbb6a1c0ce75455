/*
 * Handles a tap on a row's remove control the same way AddQuantityClickListener handles add, but
 * reports the row's SKU and position through onItemLongTapped.
 */
package baseapp.dia.es.baseapp.app.OrderSummary;

import android.view.View;
import android.widget.EditText;

import baseapp.dia.es.baseapp.data.responses.DTO.ProductDetail;

class RemoveQuantityClickListener implements View.OnClickListener {

    final OrderSummaryRVAdapter.BasketViewHolder holder;
    final OrderSummaryRVAdapter adapter;

    RemoveQuantityClickListener(OrderSummaryRVAdapter.BasketViewHolder holder, OrderSummaryRVAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (holder.adapter.itemListener != null) {
            // A focused EditText gets only a focus move, so a pending edit ends before any removal
            // starts.
            if (holder.adapter.recyclerView.findFocus() instanceof EditText) {
                holder.adapter.recyclerView.requestFocus();
            } else if (holder.getAdapterPosition() >= 0) {
                holder.progressContainer.setVisibility(View.VISIBLE);
                final int position = holder.getAdapterPosition();
                final ProductDetail item = holder.adapter.items.get(
                        position);
                holder.adapter.itemListener.onItemLongTapped(holder, item.getSku(), position);
            }
        }
    }
}
