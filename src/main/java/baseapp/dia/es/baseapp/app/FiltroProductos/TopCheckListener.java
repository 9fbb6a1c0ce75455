/*
 * Keeps the top flag of the pager adapter's filter model in line with its checkbox, creating an
 * empty Product when the model is null. It then tells the listener, if one is set, to add the chip
 * keyed "top" with its localized label or to remove that chip.
 */
package baseapp.dia.es.baseapp.app.FiltroProductos;

import android.widget.CompoundButton;

import com.dia.comercial.franquicias.R;

import app.di.LocaleResources;
import app.data.order.Product;

class TopCheckListener implements CompoundButton.OnCheckedChangeListener {

    final FiltroPagerAdapter pagerAdapter;

    TopCheckListener(FiltroPagerAdapter pagerAdapter) {
        this.pagerAdapter = pagerAdapter;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (pagerAdapter.filterModel == null) {
            pagerAdapter.filterModel = new Product();
        }
        // The model is updated before the listener is notified and whether or not a listener
        // exists.
        pagerAdapter.filterModel.setTop(isChecked);
        if (pagerAdapter.listener != null) {
            if (isChecked) pagerAdapter.listener.onChipAdded("top", LocaleResources.getResources().getString(R.string.top));
            else pagerAdapter.listener.onChipRemoved("top");
        }
    }
}
