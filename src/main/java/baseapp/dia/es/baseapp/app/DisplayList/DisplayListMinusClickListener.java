/*
 * Lowers a row's expected quantity by one when the minus button is pressed. If an edit field has
 * focus, the press only moves focus to the RecyclerView so that field loses focus, and a further
 * press is needed to decrement. Otherwise the item is updated, unchecked on reaching zero, redrawn
 * and reported to the item listener.
 */
package baseapp.dia.es.baseapp.app.DisplayList;

import android.view.View;
import android.widget.EditText;

import baseapp.dia.es.baseapp.data.responses.DTO.DisplaytItem;

class DisplayListMinusClickListener implements View.OnClickListener {

    final DisplayListRVAdapter.DisplayListViewHolder holder;
    final DisplayListRVAdapter adapter;

    DisplayListMinusClickListener(DisplayListRVAdapter.DisplayListViewHolder holder, DisplayListRVAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (adapter.itemListener != null) {

            if (adapter.recyclerView.findFocus() instanceof EditText) {
                adapter.recyclerView.requestFocus();
            } else {
                int position = holder.getAdapterPosition();
                if (position < 0) {
                    return;
                }
                /**
                 * Obtengo el objeto actual
                 */
                DisplaytItem displayItem = adapter.items.get(position);

                /**
                 * Obtengo la cantidad actual, la cambia y se la asigna
                 */
                int quantity = displayItem.hasQuantityChanged() ? displayItem.getExpectedQuantity() :
                        Integer.parseInt(displayItem.getQuantity());
                // The start value is the expected quantity once it has changed; before that, the
                // original quantity string is parsed. For example, an unchanged "3" becomes an
                // expected 2, and the item is unchecked if the result is 0.
                displayItem.setExpectedQuantity(--quantity);
                /**
                 * Si pasa a cero lo desmarco
                 */
                if (quantity == 0) {
                    displayItem.setConfirmed(false);
                }
                adapter.notifyItemChanged(position);
                adapter.itemListener.onQuantityChanged(position,
                        false, displayItem.getDisplayPromoTitle());
            }
        }
    }
}
