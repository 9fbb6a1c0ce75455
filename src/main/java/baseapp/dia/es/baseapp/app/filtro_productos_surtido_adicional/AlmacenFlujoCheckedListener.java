/*
 * Mirrors the first warehouse checkbox into flag zero of the shared filter data. It uses filter
 * slot 0 for the pager listener's add and remove callbacks.
 */
package baseapp.dia.es.baseapp.app.filtro_productos_surtido_adicional;

import android.widget.CompoundButton;

import app.di.LocaleResources;
import app.data.order.Product;

import com.dia.comercial.franquicias.R;

class AlmacenFlujoCheckedListener implements CompoundButton.OnCheckedChangeListener {
  final FiltroSurtidoAdicionalPagerAdapter adapter;

  AlmacenFlujoCheckedListener(FiltroSurtidoAdicionalPagerAdapter adapter) {
    this.adapter = adapter;
  }

  @Override public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    // The filter data is created on demand, so setFlagZero always has an object to write to, even
    // if the box changes before any data was set.
    if(adapter.filterData == null) {
      adapter.filterData = new Product();
    }

    adapter.filterData.setFlagZero(isChecked);
    if(adapter.listener != null) {
      if(isChecked) {
        adapter.listener.onFilterAdded(0, LocaleResources.getResources().getString(R.string.almacen_de_flujo));
      }
      else {
        adapter.listener.onFilterRemoved(0);
      }
    }

  }
}
