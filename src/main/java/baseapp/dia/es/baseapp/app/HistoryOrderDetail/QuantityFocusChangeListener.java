/*
 * Checks a product row's quantity when its field loses focus. It clamps the value to between zero
 * and the item's units per box, disables the minus or plus button to match, and reports the final
 * value to the adapter's product listener.
 */
package baseapp.dia.es.baseapp.app.HistoryOrderDetail;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.View;

import baseapp.dia.es.baseapp.data.responses.DTO.CartLine;

import com.dia.comercial.franquicias.R;

class QuantityFocusChangeListener implements View.OnFocusChangeListener {
    final HistoryOrderDetailRVAdapter.EditableHistoryOrderProductViewHolder holder;
    final HistoryOrderDetailRVAdapter adapter;

    QuantityFocusChangeListener(HistoryOrderDetailRVAdapter.EditableHistoryOrderProductViewHolder holder, HistoryOrderDetailRVAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (adapter.productListener == null || hasFocus) {
            return;
        }

        int position = holder.getAdapterPosition();
        // A negative position means the holder is no longer bound to an item.
        if (position < 0) {
            return;
        }
        CartLine item = adapter.items.get(position);

        boolean itemRemoved = false;

        // An empty field becomes -1, so the clamp below resets it to 0. Non-numeric or overflowing
        // text makes parseInt throw NumberFormatException.
        int quantity = TextUtils.isEmpty(holder.etHistoryDetailListItemQty.getText().toString()) ?
                -1 : Integer.parseInt(holder.etHistoryDetailListItemQty.getText().toString());

        // Clamp the entered quantity to the range 0..units per box
        if (quantity < 0) {
            holder.etHistoryDetailListItemQty.setText(String.valueOf(0));
            holder.btProductMenos.setEnabled(false);
            holder.btProductMenos.setImageResource(R.drawable.ic_minus_gray);
            itemRemoved = true;
            quantity = 0;
        }
        int quantityLimit = 0;
        // A null units per box leaves the limit at 0, so any positive entry clamps to 0.
        if (item.getUnitsPerBox() != null) {
            quantityLimit = item.getUnitsPerBox();
        }
        // Example: with 12 units per box and 15 typed, the field shows 12, plus is greyed and
        // disabled, and 12 is reported.
        if (quantity > quantityLimit) {
            holder.etHistoryDetailListItemQty.setText(String.valueOf(quantityLimit));
            holder.btProductMas.setEnabled(false);
            holder.btProductMas.setClickable(false);
            holder.btProductMas.setColorFilter(Color.LTGRAY, PorterDuff.Mode.SRC_IN);
            itemRemoved = true;
            quantity = quantityLimit;
        }

        // itemRemoved is true after either clamp, not only after a reset to 0.
        adapter.productListener.onQuantityChanged(quantity, position, itemRemoved, item.getName());
    }
}
