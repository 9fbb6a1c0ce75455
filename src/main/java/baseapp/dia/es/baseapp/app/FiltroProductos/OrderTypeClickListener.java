/*
 * Handles a click on an order type row: it reads the row's checkbox and reports the order type at
 * the holder's position to the adapter's listener as selected or deselected, then redraws the
 * whole list.
 */
package baseapp.dia.es.baseapp.app.FiltroProductos;

import android.view.View;

class OrderTypeClickListener implements View.OnClickListener {
    final OrderTypeRVAdapter.OrderTypeCategoryViewHolder holder;
    final OrderTypeRVAdapter adapter;

    OrderTypeClickListener(OrderTypeRVAdapter.OrderTypeCategoryViewHolder h, OrderTypeRVAdapter a) {
        holder = h;
        adapter = a;
    }

    @Override
    public void onClick(View v) {
        // -1 means the holder no longer has a place in the adapter, so there is no order type to
        // report.
        if (holder.getAdapterPosition() == -1) return;
        if (holder.checkBoxOrderTypeItem.isChecked()) {
            adapter.listener.selectOrderType(adapter.orderTypes.get(holder.getAdapterPosition()));
        } else {
            adapter.listener.deselectOrderType(adapter.orderTypes.get(holder.getAdapterPosition()));
        }
        // Rebinds every row rather than only the clicked one.
        adapter.notifyDataSetChanged();
    }
}
