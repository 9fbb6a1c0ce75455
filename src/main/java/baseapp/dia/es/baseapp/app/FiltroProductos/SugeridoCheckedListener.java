/*
 * Reacts to the sugeridos checkbox. It writes the checked state to the shared filter Product
 * through setSuggested. Through the pager adapter's listener, it adds or removes the sugerido
 * chip, labelled with the localized sugeridos string.
 */
package baseapp.dia.es.baseapp.app.FiltroProductos;

import android.widget.CompoundButton;

import app.di.LocaleResources;
import app.data.order.Product;

import com.dia.comercial.franquicias.R;

class SugeridoCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final FiltroPagerAdapter pagerAdapter;

    SugeridoCheckedListener(FiltroPagerAdapter pagerAdapter) {

        this.pagerAdapter = pagerAdapter;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {

        // Creates the filter model on first use so setSuggested never runs on null.
        if (this.pagerAdapter.filterModel == null)
            this.pagerAdapter.filterModel = new Product();
        this.pagerAdapter.filterModel.setSuggested(checked);
        if (this.pagerAdapter.listener != null) {
            if (checked)
                this.pagerAdapter.listener.onChipAdded("sugerido",
                        LocaleResources.getResources().getString(R.string.sugeridos));
            else
                this.pagerAdapter.listener.onChipRemoved("sugerido");
        }
    }
}
