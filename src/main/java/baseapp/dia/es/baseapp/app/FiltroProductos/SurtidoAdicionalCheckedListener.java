/*
 * Reacts to the surtido adicional checkbox. It writes the checked state to the shared filter
 * Product through setAdditionalAssortment. Through the pager adapter's listener, it adds or
 * removes the surtido_adicional chip, labelled with the localized surtido_adicional string.
 */
package baseapp.dia.es.baseapp.app.FiltroProductos;

import android.widget.CompoundButton;

import app.di.LocaleResources;
import app.data.order.Product;

import com.dia.comercial.franquicias.R;

class SurtidoAdicionalCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final FiltroPagerAdapter pagerAdapter;

    SurtidoAdicionalCheckedListener(FiltroPagerAdapter pagerAdapter) {

        this.pagerAdapter = pagerAdapter;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {

        // Creates the filter model on first use so setAdditionalAssortment never runs on null.
        if (this.pagerAdapter.filterModel == null)
            this.pagerAdapter.filterModel = new Product();
        this.pagerAdapter.filterModel.setAdditionalAssortment(checked);
        if (this.pagerAdapter.listener != null) {
            if (checked)
                this.pagerAdapter.listener.onChipAdded("surtido_adicional",
                        LocaleResources.getResources().getString(R.string.surtido_adicional));
            else
                this.pagerAdapter.listener.onChipRemoved("surtido_adicional");
        }
    }
}
