/*
 * Applies a typed quantity when a row's quantity field loses focus. It reads the text, corrects it
 * into the range 0 to the product's maximum bulks, updates the field and the plus or minus buttons
 * when it corrects, and reports the SKU, quantity, position, product name and whether it corrected
 * to the adapter's item listener. Nothing is reported when the holder is unbound or the text is
 * not a valid int.
 */
package baseapp.dia.es.baseapp.app.Catalogo;

import android.text.TextUtils;
import android.view.View;

import baseapp.dia.es.baseapp.data.responses.DTO.ProductDetail;

import com.dia.comercial.franquicias.R;

class QuantityFocusListener implements View.OnFocusChangeListener {
    final CatalogoRVAdapter.CatalogoViewHolder holder;
    final CatalogoRVAdapter adapter;

    QuantityFocusListener(CatalogoRVAdapter.CatalogoViewHolder catalogoViewHolder, CatalogoRVAdapter catalogoRVAdapter) {
        this.holder = catalogoViewHolder;
        this.adapter = catalogoRVAdapter;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (this.adapter.itemListener != null && !hasFocus) {
            int adapterPosition = this.holder.getAdapterPosition();
            // getAdapterPosition is negative when the holder is no longer bound to a row.
            if (adapterPosition >= 0) {
                ProductDetail productDetail = this.adapter.products.get(adapterPosition);
                boolean isEmpty = TextUtils.isEmpty(this.holder.cantidad.getText().toString());
                String maxBulksText = "0";
                int quantity;
                try {
                    // Empty text becomes -1 so that the negative branch below resets it to 0.
                    quantity = isEmpty ? -1 : Integer.parseInt(this.holder.cantidad.getText().toString());
                } catch (NumberFormatException e) {
                    // Text that is not a valid int is not passed on.
                    return;
                }
                boolean corrected = false;
                // A negative amount is shown as 0, and the minus button is disabled and greyed.
                if (quantity < 0) {
                    this.holder.cantidad.setText(String.valueOf(0));
                    this.holder.btProductMenos.setEnabled(false);
                    this.holder.btProductMenos.setImageResource(R.drawable.ic_minus_gray);
                    quantity = 0;
                    corrected = true;
                }
                // A missing maximum counts as "0", so any positive amount is then cut to 0.
                if (productDetail.getMaxBulks() != null) {
                    maxBulksText = productDetail.getMaxBulks();
                }
                // Unlike the quantity parse, this parse is outside the try, so a non-numeric
                // maximum throws NumberFormatException.
                int maxBulks = Integer.parseInt(maxBulksText);
                // Clamp the typed amount to the maximum allowed bulks
                if (quantity > maxBulks) {
                    // E.g. 15 typed with a maximum of "12" shows 12, disables the plus button and
                    // reports 12 with corrected set to true.
                    this.holder.cantidad.setText(String.valueOf(maxBulks));
                    this.holder.btProductMas.setEnabled(false);
                    this.holder.btProductMas.setImageResource(R.drawable.ic_add_gray);
                    quantity = maxBulks;
                    corrected = true;
                }
                // corrected tells the listener whether the shown text was changed from what was
                // typed.
                this.adapter.itemListener.onQuantityEdited(this.holder, productDetail.getSku(), quantity, adapterPosition, corrected, productDetail.getName());
            }
        }
    }
}
