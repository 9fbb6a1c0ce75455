/*
 * Handles a tap on a basket row's add control by passing the row's SKU and position to the
 * adapter's item listener, unless a quantity field is being edited.
 */
package baseapp.dia.es.baseapp.app.OrderSummary;

import android.view.View;
import android.widget.EditText;

import baseapp.dia.es.baseapp.data.responses.DTO.ProductDetail;

class AddQuantityClickListener implements View.OnClickListener {

    final OrderSummaryRVAdapter.BasketViewHolder holder;
    final OrderSummaryRVAdapter adapter;

    AddQuantityClickListener(OrderSummaryRVAdapter.BasketViewHolder holder, OrderSummaryRVAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (holder.adapter.itemListener != null) {
            // If an EditText in the list has focus, the tap only moves focus to the list so the
            // edit ends first; the add action needs another tap.
            if (holder.adapter.recyclerView.findFocus() instanceof EditText) {
                holder.adapter.recyclerView.requestFocus();
            } else {
                int position = holder.getAdapterPosition();
                // getAdapterPosition is negative when the row is no longer bound, for example just
                // after removal, and the tap is then dropped.
                if (position < 0) {
                    return;
                }
                // The row's progress overlay is made visible before the listener is told, so it
                // shows while the change is handled.
                holder.progressContainer.setVisibility(View.VISIBLE);
                ProductDetail item = holder.adapter.items.get(position);
                holder.adapter.itemListener.onItemTapped(holder, item.getSku(), position);
            }
        }
    }
}
