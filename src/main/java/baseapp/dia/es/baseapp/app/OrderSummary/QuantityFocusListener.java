/*
 * Checks a row's typed quantity when its field loses focus and clamps it to the range 0 to the
 * product's max bulks. At a clamped end it greys out the minus or plus button. It then reports the
 * final value to the adapter's item listener, with a flag that tells whether the shown text was
 * rewritten.
 */
package baseapp.dia.es.baseapp.app.OrderSummary;

import android.text.TextUtils;
import android.view.View;

import baseapp.dia.es.baseapp.data.responses.DTO.ProductDetail;
import com.dia.comercial.franquicias.R;

class QuantityFocusListener implements View.OnFocusChangeListener {

    final OrderSummaryRVAdapter.BasketViewHolder holder;
    final OrderSummaryRVAdapter adapter;

    QuantityFocusListener(OrderSummaryRVAdapter.BasketViewHolder holder, OrderSummaryRVAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (holder.adapter.itemListener != null) {
            // Only focus loss is handled; gaining focus does nothing.
            if (!hasFocus) {
                final int position = holder.getAdapterPosition();
                if (position < 0) return;
                boolean changed = false;
                final ProductDetail item = holder.adapter.items.get(
                        position);
                int itemQuantity;
                try {
                    // Empty text becomes -1, so it takes the negative branch below and ends up as
                    // 0 with changed set.
                    itemQuantity = TextUtils.isEmpty(holder.cantidad.getText().toString())
                            ? -1
                            : Integer.parseInt(holder.cantidad.getText().toString());
                } catch (NumberFormatException e) {
                    // Text that is not a valid int is not passed on.
                    return;
                }

                // Example: empty text gives -1, which becomes 0; the field then shows "0" and the
                // minus button is disabled.
                if (itemQuantity < 0) {
                    changed = true;
                    itemQuantity = 0;
                    holder.cantidad.setText(String.valueOf(0));
                    holder.btProductMenos.setEnabled(false);
                    holder.btProductMenos.setImageResource(R.drawable.ic_minus_gray);
                }
                // Stock is getMaxBulks parsed as an int, and null means 0. Example: max "5" with 8
                // typed gives 5, and changed becomes true.
                final int stock = item.getMaxBulks() != null
                        ? Integer.parseInt(item.getMaxBulks())
                        : 0;

                if (itemQuantity > stock) {
                    itemQuantity = stock;
                    holder.cantidad.setText(String.valueOf(stock));
                    changed = true;
                    holder.btProductMas.setEnabled(false);
                    holder.btProductMas.setImageResource(R.drawable.ic_add_gray);
                }
                // The clamped value is passed, not the typed one, together with the product name
                // and the changed flag.
                holder.adapter.itemListener.onItemEdited(holder, item.getSku(), itemQuantity, position, changed, item.getName());
            }
        }
    }
}
