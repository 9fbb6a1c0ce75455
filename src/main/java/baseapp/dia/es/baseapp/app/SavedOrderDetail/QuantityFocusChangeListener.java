/*
 * When a row's quantity field loses focus, reads the typed quantity and clamps it to the range
 * from 0 to the line's units per box. It greys out the minus or plus button at whichever bound it
 * hits. It then reports the value, the row, whether it was corrected and the product name to the
 * action listener.
 */
package baseapp.dia.es.baseapp.app.SavedOrderDetail;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.View;

import baseapp.dia.es.baseapp.data.responses.DTO.CartLine;

import com.dia.comercial.franquicias.R;

class QuantityFocusChangeListener implements View.OnFocusChangeListener {
    final SavedOrderDetailRVAdapter.EditableSavedOrderProductViewHolder holder;
    final SavedOrderDetailRVAdapter adapter;

    QuantityFocusChangeListener(SavedOrderDetailRVAdapter.EditableSavedOrderProductViewHolder holder, SavedOrderDetailRVAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (adapter.actionListener != null && !hasFocus) {
            int adapterPosition = holder.getAdapterPosition();
            // A negative adapter position means the row is no longer bound, so there is no line to
            // edit.
            if (adapterPosition < 0) {
                return;
            }
            CartLine item = adapter.items.get(adapterPosition);

            boolean qtyError = false;
            // Empty text becomes -1 so it takes the below-zero path and is reported as 0 with the
            // error flag set.
            int quantity = TextUtils.isEmpty(holder.itemQty.getText().toString()) ? -1 : Integer.parseInt(holder.itemQty.getText().toString());
            if (quantity < 0) {
                qtyError = true;
                quantity = 0;
                holder.itemQty.setText(String.valueOf(quantity));
                holder.btProductMenos.setEnabled(false);
                holder.btProductMenos.setImageResource(R.drawable.ic_minus_gray);

            }
            // Null units per box count as 0, so any positive entry is then cut to 0; with 12
            // units, typing 15 gives 12 and the plus button is disabled.
            int packQuantity = item.getUnitsPerBox() != null ? item.getUnitsPerBox() : 0;
            if (quantity > packQuantity) {
                qtyError = true;
                quantity = packQuantity;
                holder.itemQty.setText(String.valueOf(quantity));
                holder.btProductMas.setEnabled(false);
                holder.btProductMas.setClickable(false);
                holder.btProductMas.setColorFilter(Color.LTGRAY, PorterDuff.Mode.SRC_IN);
            }

            adapter.actionListener.onItemEdited(quantity, adapterPosition, qtyError, item.getName());
        }
    }
}
