/*
 * Keeps the "new" flag of the pager adapter's filter model in line with its checkbox, creating an
 * empty Product when the model is null. It then tells the listener, if one is set, to add the chip
 * keyed "new" with its localized label or to remove that chip.
 */
package baseapp.dia.es.baseapp.app.FiltroProductos;

import android.widget.CompoundButton;

import com.dia.comercial.franquicias.R;

import app.di.LocaleResources;
import app.data.order.Product;

/**
 * Listener for the "New" checkbox.
 */
class NewCheckListener implements CompoundButton.OnCheckedChangeListener {

    final FiltroPagerAdapter pagerAdapter;

    NewCheckListener(FiltroPagerAdapter pagerAdapter) {
        this.pagerAdapter = pagerAdapter;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (pagerAdapter.filterModel == null) {
            pagerAdapter.filterModel = new Product();
        }
        pagerAdapter.filterModel.setNew(isChecked);
        if (pagerAdapter.listener != null) {
            if (isChecked) pagerAdapter.listener.onChipAdded("new", LocaleResources.getResources().getString(R.string.nuevo));
            else pagerAdapter.listener.onChipRemoved("new");
        }
    }
}
