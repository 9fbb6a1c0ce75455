/*
 * Handles a tap on a row's favourite control by showing the row's progress overlay and passing the
 * row's SKU and adapter position to the adapter's item listener; with no item listener set, the
 * tap does nothing.
 */
package baseapp.dia.es.baseapp.app.Catalogo;

import android.view.View;
import android.widget.EditText;

class FavoriteClickListener implements View.OnClickListener {
    final CatalogoRVAdapter.CatalogoViewHolder holder;
    final CatalogoRVAdapter adapter;

    FavoriteClickListener(CatalogoRVAdapter.CatalogoViewHolder catalogoViewHolder, CatalogoRVAdapter catalogoRVAdapter) {
        this.holder = catalogoViewHolder;
        this.adapter = catalogoRVAdapter;
    }

    @Override
    public void onClick(View view) {
        if (this.adapter.itemListener != null) {
            // While a quantity EditText has focus, the tap only dismisses that input and the
            // favourite is not toggled.
            if (this.adapter.recyclerView.findFocus() instanceof EditText) {
                this.adapter.itemListener.onInputDismissed();
                return;
            }
            int adapterPosition = this.holder.getAdapterPosition();
            // -1 is RecyclerView.NO_POSITION, meaning the holder is no longer bound to a row.
            if (adapterPosition == -1) {
                return;
            }
            this.holder.progressContainer.setVisibility(View.VISIBLE);
            this.adapter.itemListener.onFavouriteClicked(this.holder, this.adapter.products.get(adapterPosition).getSku(), adapterPosition);
        }
    }
}
