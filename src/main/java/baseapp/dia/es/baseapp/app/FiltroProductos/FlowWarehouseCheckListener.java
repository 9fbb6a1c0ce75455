/*
 * Mirrors the flow-warehouse checkbox into the pager adapter's shared filter model as flag zero,
 * creating an empty Product first if the model is null. It then reports warehouse key 0, with its
 * localized label, to the adapter's listener as added or removed.
 */
package baseapp.dia.es.baseapp.app.FiltroProductos;

import android.widget.CompoundButton;

import com.dia.comercial.franquicias.R;

import app.di.LocaleResources;
import app.data.order.Product;

class FlowWarehouseCheckListener implements CompoundButton.OnCheckedChangeListener {

    final FiltroPagerAdapter pagerAdapter;

    FlowWarehouseCheckListener(FiltroPagerAdapter pagerAdapter) {
        this.pagerAdapter = pagerAdapter;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (pagerAdapter.filterModel == null) {
            pagerAdapter.filterModel = new Product();
        }
        pagerAdapter.filterModel.setFlagZero(isChecked);
        // The model is updated even when no listener is set; only the notification is skipped.
        if (pagerAdapter.listener != null) {
            if (isChecked) pagerAdapter.listener.onAlmacenFilterAdded(0, LocaleResources.getResources().getString(R.string.almacen_de_flujo));
            else {
                pagerAdapter.listener.onAlmacenFilterRemoved(0);
            }
        }
    }
}
