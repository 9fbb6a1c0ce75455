/*
 * When a row's quantity field loses focus, the handler parses the value and clamps it to the range
 * 0..maxBulks. At either bound it updates the field and greys the minus or plus button, then
 * reports the result to the adapter listener's onQuantityChanged.
 */
package baseapp.dia.es.baseapp.app.favourites;

import android.text.TextUtils;
import android.view.View;

import baseapp.dia.es.baseapp.data.responses.DTO.ProductDetail;

import com.dia.comercial.franquicias.R;

class QuantityFocusListener implements View.OnFocusChangeListener {
    final FavouritesRVAdapter.CatalogoViewHolder holder;
    final FavouritesRVAdapter adapter;

    QuantityFocusListener(FavouritesRVAdapter.CatalogoViewHolder holder,
                          FavouritesRVAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (holder.adapter.listener != null && !hasFocus) {
            int position = holder.getAdapterPosition();

            if (position < 0) {
                return;
            }

            boolean enviar = false;
            ProductDetail item = holder.adapter.products.get(position);

            int qty;
            try {
                // An empty field maps to -1, so the check below resets it to 0; text that does not
                // parse ends the handler without reporting anything.
                qty = TextUtils.isEmpty(holder.cantidad.getText().
                        toString()) ? -1 : Integer.parseInt(holder.cantidad.getText().toString());
            } catch (NumberFormatException e) {
                // Text that is not a valid int is not passed on.
                return;
            }
            if (qty < 0) {
                holder.cantidad.setText(String.valueOf(0));
                qty = 0;
                holder.btProductMenos.setEnabled(false);
                holder.btProductMenos.setImageResource(R.drawable.ic_minus_gray);
                // enviar records that the typed value was clamped.
                enviar = true;
            }
            // With no maxBulks the ceiling is 0, so any positive entry is clamped to 0. Example:
            // maxBulks "12" and a typed 15 set the field to 12, disable plus and report 12 with
            // enviar true.
            int max = 0;
            if (item.getMaxBulks() != null){
                max =  Integer.parseInt(item.getMaxBulks());
            }
            if (qty > max) {
                holder.cantidad.setText(String.valueOf(max));
                qty = max;
                holder.btProductMas.setEnabled(false);
                holder.btProductMas.setImageResource(R.drawable.ic_add_gray);
                enviar = true;
            }

            holder.adapter.listener.onQuantityChanged(holder, item.getSku(), qty, position, enviar,item.getName());

        }
    }
}
