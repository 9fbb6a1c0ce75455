/*
 * Handles a row's plus button and does nothing unless the adapter has an action listener.
 */
package baseapp.dia.es.baseapp.app.SavedOrderDetail;

import android.view.View;
import android.widget.EditText;

class PlusClickListener implements View.OnClickListener {
    final SavedOrderDetailRVAdapter.EditableSavedOrderProductViewHolder holder;
    final SavedOrderDetailRVAdapter adapter;

    PlusClickListener(SavedOrderDetailRVAdapter.EditableSavedOrderProductViewHolder holder, SavedOrderDetailRVAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.actionListener != null) {
            // While a quantity field has focus, the tap only calls onRefresh so the pending edit
            // is finished first, and no increase is made.
            if (adapter.recyclerView.findFocus() instanceof EditText){
               adapter.actionListener.onRefresh();
            }  else {
                // Row spinner is shown before the increase request.
                holder.progressContainer.setVisibility(View.VISIBLE);
                int adapterPosition = holder.getAdapterPosition();
                adapter.actionListener.onItemPlus(adapterPosition);
            }
        }
    }

}
