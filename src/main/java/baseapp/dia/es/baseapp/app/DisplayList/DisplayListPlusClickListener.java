/*
 * Raises a row's expected quantity by one when the plus button is pressed. As with the minus
 * button, if an edit field has focus the press only moves focus to the RecyclerView and changes
 * nothing else. Otherwise the item goes up by one, the row is redrawn and the listener is
 * notified. Quantities of 5 or more are also passed to onFieldChanged.
 */
package baseapp.dia.es.baseapp.app.DisplayList;

import android.view.View;
import android.widget.EditText;

import baseapp.dia.es.baseapp.data.responses.DTO.DisplaytItem;

class DisplayListPlusClickListener implements View.OnClickListener {

    final DisplayListRVAdapter.DisplayListViewHolder holder;
    final DisplayListRVAdapter adapter;

    DisplayListPlusClickListener(DisplayListRVAdapter.DisplayListViewHolder holder, DisplayListRVAdapter adapter) {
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
                 * Obtengo el item actual
                 */
                DisplaytItem colocacion = adapter.items.get(position);

                /**
                 * se incrementa
                 */
                if (colocacion.hasQuantityChanged()) {
                    // Once changed, the expected quantity is the base; before that, the original
                    // quantity string is parsed, so an unchanged "4" becomes 5.
                    colocacion.setExpectedQuantity(colocacion.getExpectedQuantity() + 1);
                } else {
                    colocacion.setExpectedQuantity(Integer.parseInt(colocacion.getQuantity()) + 1);
                }
                /**
                 * y actualiza la vista
                 */
                adapter.notifyItemChanged(position);
                adapter.itemListener.onQuantityChanged(position, false, colocacion.getDisplayPromoTitle());
                /**
                 * Si lega a 5 se valida
                 */
                int cantidad = Integer.parseInt(holder.cantidad.getText().toString());
                if (cantidad >= 5) {
                    adapter.itemListener.onFieldChanged(holder, colocacion.getDisplayPromoTitle());
                }
            }
        }
    }
}
