/*
 * Handles a row's minus button when a listener is set. It either asks for a refresh while an
 * EditText in the list has focus, or shows the row's progress overlay and requests a decrement for
 * the row's position.
 */
package baseapp.dia.es.baseapp.app.SavedOrderDetail;

import android.view.View;
import android.widget.EditText;

class MinusClickListener implements View.OnClickListener {
    final SavedOrderDetailRVAdapter.EditableSavedOrderProductViewHolder holder;
    final SavedOrderDetailRVAdapter adapter;

    MinusClickListener(SavedOrderDetailRVAdapter.EditableSavedOrderProductViewHolder holder, SavedOrderDetailRVAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.actionListener != null) {
            // A focused EditText anywhere in the list turns the tap into a refresh, and no
            // decrement is requested.
            if (adapter.recyclerView.findFocus() instanceof EditText) {
                adapter.actionListener.onRefresh();
            } else {
                holder.progressContainer.setVisibility(View.VISIBLE);
                // The position is read at click time, after the overlay is made visible, so the
                // decrement targets the row's current place in the adapter.
                int position = holder.getAdapterPosition();
                adapter.actionListener.onItemMinus(position);
            }
        }
    }
}
