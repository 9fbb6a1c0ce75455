/*
 * When a row's quantity field loses focus, it reads the typed amount and clamps it to the range
 * from 0 to the product's maxBulks. If clamping changed the value, it rewrites the field and
 * disables the matching button. It then reports the amount to onProductAdded. Nothing happens
 * without a product listener, for a row with no position, or for text that is not an int.
 */
package baseapp.dia.es.baseapp.app.BannerProducts;

import android.text.TextUtils;
import android.view.View;

import baseapp.dia.es.baseapp.data.responses.DTO.ProductDetail;

import com.dia.comercial.franquicias.R;

class QuantityFocusListener implements View.OnFocusChangeListener {
    final BannerProductsRVAdapter.CatalogoViewHolder holder;
    final BannerProductsRVAdapter adapter;

    QuantityFocusListener(BannerProductsRVAdapter.CatalogoViewHolder holder, BannerProductsRVAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (this.adapter.productListener != null) {
            if (!hasFocus) {

                int position = this.holder.getAdapterPosition();
                if(position < 0) return;

                ProductDetail entry = this.adapter.products.get(position);
                int quantity;
                try {
                    // Empty text becomes -1, so the check below turns it into 0 and forces the
                    // update.
                    quantity = TextUtils.isEmpty(this.holder.cantidad.getText().toString()) ? -1 : Integer.parseInt(this.holder.cantidad.getText().toString());
                } catch (NumberFormatException e) {
                    // Text that is not a valid int is not passed on.
                    return;
                }
                // force is true only when clamping changed the typed value. For example, typing 12
                // with maxBulks "10" sends 10 with force set.
                boolean force = false;

                if (quantity < 0) {
                    quantity = 0;
                    this.holder.cantidad.setText(String.valueOf(quantity));
                    this.holder.btProductMenos.setEnabled(false);
                    this.holder.btProductMenos.setImageResource(R.drawable.ic_minus_gray);
                    force = true;
                }
                // A null maxBulks gives a maximum of 0, so any positive amount is clamped to 0. A
                // non-null value must hold an int, because this parse is outside the try.
                int maximum = entry.getMaxBulks() != null ? Integer.parseInt(entry.getMaxBulks()) : 0;
                if(quantity > maximum) {
                    this.holder.cantidad.setText(String.valueOf(maximum));
                    quantity = maximum;
                    this.holder.btProductMas.setEnabled(false);
                    this.holder.btProductMas.setImageResource(R.drawable.ic_add_gray);
                    force = true;
                }
                // Every focus loss that reaches this line is reported, whether or not the value
                // was clamped.
                this.adapter.productListener.onProductAdded(this.holder, entry.getSku(), quantity, position, force, entry.getName());
            }
        }
    }
}
