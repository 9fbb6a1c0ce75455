package baseapp.dia.es.baseapp.app.filtro_productos_surtido_adicional;

import android.view.View;

/**
 * Toggles one order type in the adapter's listener, based on the checkbox state at click time.
 */
class FilterItemClickListener implements View.OnClickListener {
    final OrderTypeSurtidoAdicionalRVAdapter.OrderTypeCategorySurtidoAdicionalViewHolder holder;

    FilterItemClickListener(OrderTypeSurtidoAdicionalRVAdapter.OrderTypeCategorySurtidoAdicionalViewHolder holder, OrderTypeSurtidoAdicionalRVAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    final OrderTypeSurtidoAdicionalRVAdapter adapter;

    @Override
    public void onClick(View v) {
        if (holder.getAdapterPosition() == -1) return;
        // A click has already toggled the box, so a box that is checked now means the item is
        // being selected.
        if (this.holder.checkBoxOrderTypeItem.isChecked()) {
            adapter.listener.onOrderTypeChecked(adapter.orderTypes.get(holder.getAdapterPosition()));
        } else {
            adapter.listener.onOrderTypeToggled(adapter.orderTypes.get(holder.getAdapterPosition()));
        }
        // Every row is rebound after the selection changes.
        adapter.notifyDataSetChanged();
    }
}
