/*
 * Commits the quantity typed into a row's field when that field loses focus. Empty input is reset
 * to zero and the minus button is disabled and greyed. The value is then stored as the item's
 * expected quantity, and zero also unchecks the item. The row is redrawn before the item listener
 * is told of the change.
 */
package baseapp.dia.es.baseapp.app.DisplayList;

import android.text.TextUtils;
import android.view.View;

import baseapp.dia.es.baseapp.data.responses.DTO.DisplaytItem;

import com.dia.comercial.franquicias.R;

class DisplayListFocusListener implements View.OnFocusChangeListener {

    final DisplayListRVAdapter.DisplayListViewHolder holder;
    final DisplayListRVAdapter adapter;

    DisplayListFocusListener(DisplayListRVAdapter.DisplayListViewHolder holder, DisplayListRVAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        if (adapter.itemListener != null) {
            // Only focus loss is handled, so the value is committed once editing ends, not on
            // every keystroke.
            if (!b) {
                int position = holder.getAdapterPosition();
                if (position < 0) {
                    return;
                }
                /**
                 * Obtengo el objeto actual
                 */
                DisplaytItem displayItem = adapter.items.get(position);

                // An empty field maps to -1 so it can be told apart from a typed 0. For example,
                // "" becomes -1, then 0 below with zero set to true, while "0" stays 0 with zero
                // false.
                int expected = TextUtils.isEmpty(holder.cantidad.getText().toString()) ?
                        -1 : Integer.parseInt(holder.cantidad.getText().toString());

                boolean zero = false;
                if (expected < 0) {
                    holder.cantidad.setText(String.valueOf(0));
                    holder.btMenos.setEnabled(false);
                    holder.btMenos.setImageResource(R.drawable.ic_minus_gray);
                    zero = true;
                    expected = 0;
                }

                // Quantities of 6 or more are also reported through onFieldChanged before they are
                // stored.
                if (expected > 5) {
                    adapter.itemListener.onFieldChanged(holder, displayItem.getDisplayPromoTitle());
                }
                /**
                 * Asigno la cantidad esperada
                 */
                displayItem.setExpectedQuantity(expected);
                /**
                 * Si pasa a cero lo desmarco
                 */
                if (expected == 0) {
                    displayItem.setConfirmed(false);
                }

                adapter.notifyItemChanged(position);
                adapter.itemListener.onQuantityChanged(position,
                        zero, displayItem.getDisplayPromoTitle());
            }
        }
    }
}
