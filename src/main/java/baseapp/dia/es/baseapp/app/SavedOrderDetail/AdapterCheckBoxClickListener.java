/*
 * Forwards a tap on a row's check box to the adapter's action listener. It passes the row's
 * adapter position and the box's checked state, and does nothing while no listener is set.
 */
package baseapp.dia.es.baseapp.app.SavedOrderDetail;

import android.view.View;

class AdapterCheckBoxClickListener implements View.OnClickListener {

    final SavedOrderDetailRVAdapter.EditableSavedOrderProductViewHolder holder;
    final SavedOrderDetailRVAdapter adapter;

    AdapterCheckBoxClickListener(SavedOrderDetailRVAdapter.EditableSavedOrderProductViewHolder holder, SavedOrderDetailRVAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.actionListener != null) {
            // The position is read at click time, so it follows the row if items were inserted or
            // removed after binding.
            int position = holder.getAdapterPosition();
            adapter.actionListener.onItemChecked(position, holder.checkBox.isChecked());
        }
    }
}
