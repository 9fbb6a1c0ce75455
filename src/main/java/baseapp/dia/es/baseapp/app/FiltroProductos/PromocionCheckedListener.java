/*
 * Reacts to the promocion checkbox. It writes the checked state to the shared filter Product
 * through setPromoType. Through the pager adapter's listener, it adds or removes the
 * tipo_promocion chip, labelled with the localized promocion string.
 */
package baseapp.dia.es.baseapp.app.FiltroProductos;

import android.widget.CompoundButton;

import app.di.LocaleResources;
import app.data.order.Product;

import com.dia.comercial.franquicias.R;

class PromocionCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final FiltroPagerAdapter pagerAdapter;

    PromocionCheckedListener(FiltroPagerAdapter pagerAdapter) {

        this.pagerAdapter = pagerAdapter;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {

        // Creates the filter model on first use so setPromoType never runs on null.
        if (this.pagerAdapter.filterModel == null)
            this.pagerAdapter.filterModel = new Product();
        this.pagerAdapter.filterModel.setPromoType(checked);
        if (this.pagerAdapter.listener != null) {
            if (checked)
                this.pagerAdapter.listener.onChipAdded("tipo_promocion",
                        LocaleResources.getResources().getString(R.string.promocion));
            else
                this.pagerAdapter.listener.onChipRemoved("tipo_promocion");
        }
    }
}
