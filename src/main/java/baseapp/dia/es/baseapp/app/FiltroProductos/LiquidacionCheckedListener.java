/*
 * Reacts to the liquidacion checkbox. It writes the checked state to the shared filter Product
 * through setStock. Through the pager adapter's listener, it adds or removes the stock chip,
 * labelled with the localized liquidacion string.
 */
package baseapp.dia.es.baseapp.app.FiltroProductos;

import android.widget.CompoundButton;

import app.di.LocaleResources;
import app.data.order.Product;

import com.dia.comercial.franquicias.R;

class LiquidacionCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final FiltroPagerAdapter pagerAdapter;

    LiquidacionCheckedListener(FiltroPagerAdapter pagerAdapter) {

        this.pagerAdapter = pagerAdapter;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {

        // Creates the filter model on first use so the setter below never runs on null.
        if (this.pagerAdapter.filterModel == null)
            this.pagerAdapter.filterModel = new Product();
        this.pagerAdapter.filterModel.setStock(checked);
        if (this.pagerAdapter.listener != null) {
            if (checked)
                this.pagerAdapter.listener.onChipAdded("stock",
                        LocaleResources.getResources().getString(R.string.liquidacion));
            else
                this.pagerAdapter.listener.onChipRemoved("stock");
        }
    }
}
