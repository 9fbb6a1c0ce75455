package baseapp.dia.es.baseapp.app.FiltroProductos;

import android.widget.CompoundButton;

import app.di.LocaleResources;
import app.data.order.Product;

import com.dia.comercial.franquicias.R;

/**
 * Toggles flag one on the shared filter model and reports warehouse 1 to the listener. It passes
 * the central-warehouse label only when checked.
 */
class AlmacenCentralCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final FiltroPagerAdapter pagerAdapter;

    AlmacenCentralCheckedListener(FiltroPagerAdapter pagerAdapter) {

        this.pagerAdapter = pagerAdapter;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {

        // The model is created on first use, so whichever filter is toggled first allocates it.
        if (this.pagerAdapter.filterModel == null)
            this.pagerAdapter.filterModel = new Product();
        this.pagerAdapter.filterModel.setFlagOne(checked);
        if (this.pagerAdapter.listener != null) {
            if (checked)
                this.pagerAdapter.listener.onAlmacenFilterAdded(1,
                        LocaleResources.getResources().getString(R.string.almacen_central));
            else
                this.pagerAdapter.listener.onAlmacenFilterRemoved(1);
        }
    }
}
