/*
 * Toggles one product's checked flag on click and asks the adapter to rebind only that row.
 */
package baseapp.dia.es.baseapp.app.OrderSummary;

import android.view.View;

import baseapp.dia.es.baseapp.data.responses.DTO.ProductDetail;

class ItemChangedClickListener implements View.OnClickListener {

    final OrderSummaryRVAdapter adapter;
    final ProductDetail item;
    final int position;

    ItemChangedClickListener(OrderSummaryRVAdapter adapter, ProductDetail item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        item.setChecked(!item.isChecked());
        // position is fixed at construction, so it must still be this item's row when the click
        // happens.
        adapter.notifyItemChanged(position);
    }
}
