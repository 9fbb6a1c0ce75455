/*
 * Row button handler. Unless an EditText in the list has focus or the row has no adapter position,
 * it shows the row's progress overlay and passes the row's SKU and position to the adapter
 * listener's onFavouriteClick.
 */
package baseapp.dia.es.baseapp.app.favourites;

import android.view.View;
import android.widget.EditText;

import baseapp.dia.es.baseapp.data.responses.DTO.ProductDetail;

class RemoveClickListener implements View.OnClickListener {
    final FavouritesRVAdapter.CatalogoViewHolder holder;
    final FavouritesRVAdapter adapter;

    RemoveClickListener(FavouritesRVAdapter.CatalogoViewHolder holder,
                        FavouritesRVAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (holder.adapter.listener != null
                && !(holder.adapter.recyclerView.findFocus() instanceof EditText)
                && holder.getAdapterPosition() >= 0) {
            holder.progressContainer.setVisibility(View.VISIBLE);
            int position = holder.getAdapterPosition();
            ProductDetail item = holder.adapter.products.get(position);
            holder.adapter.listener.onFavouriteClick(holder, item.getSku(), position);
        }
    }
}
