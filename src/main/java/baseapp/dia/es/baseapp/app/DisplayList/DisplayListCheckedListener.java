/*
 * Copies a row checkbox's new state into the matching item of the adapter's list and reports the
 * change through the adapter's item listener.
 */
package baseapp.dia.es.baseapp.app.DisplayList;

import android.widget.CompoundButton;

import baseapp.dia.es.baseapp.data.responses.DTO.DisplaytItem;

class DisplayListCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final DisplayListRVAdapter.DisplayListViewHolder holder;
    final DisplayListRVAdapter adapter;

    DisplayListCheckedListener(DisplayListRVAdapter.DisplayListViewHolder holder, DisplayListRVAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        int position = holder.getAdapterPosition();
        // getAdapterPosition gives a negative value when the holder has no current row, so there
        // is no item to update.
        if (position < 0) {
            return;
        }
        /**
         * Obtengo el objeto y asigno el nuevo estado
         */
        DisplaytItem displayItem = adapter.items.get(position);
        displayItem.setConfirmed(b);
        /**
         * Lo notifico
         */
        adapter.itemListener.onQuantityChanged(position, false, displayItem.getDisplayPromoTitle());
    }
}
