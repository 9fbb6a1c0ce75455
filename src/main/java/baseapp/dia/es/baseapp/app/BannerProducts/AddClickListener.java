/*
 * Handles a tap on a row's add button. With a product listener set, it either pulls focus off a
 * quantity field being edited, or shows the row's progress overlay and passes the row's SKU and
 * position to onProductIncreased.
 */
package baseapp.dia.es.baseapp.app.BannerProducts;

import android.view.View;
import android.widget.EditText;

import baseapp.dia.es.baseapp.data.responses.DTO.ProductDetail;

class AddClickListener implements View.OnClickListener {
    final BannerProductsRVAdapter.CatalogoViewHolder holder;
    final BannerProductsRVAdapter adapter;

    AddClickListener(BannerProductsRVAdapter.CatalogoViewHolder holder, BannerProductsRVAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (this.adapter.productListener != null) {
            View focus = this.adapter.recyclerView.findFocus();
            // While an EditText has focus, the first tap only moves focus to the list, so that
            // field's focus-loss handling runs. The increase then needs another tap.
            if(focus instanceof EditText){
                this.adapter.recyclerView.requestFocus();
            } else {
                int position = this.holder.getAdapterPosition();
                // getAdapterPosition is negative while the row has no position in the adapter, for
                // example during removal, so the tap is dropped.
                if (position < 0) {
                    return;
                }
                this.holder.progressContainer.setVisibility(View.VISIBLE);
                ProductDetail entry = this.adapter.products.get(position);
                this.adapter.productListener.onProductIncreased(this.holder, entry.getSku(), position);
            }
        }
    }
}
