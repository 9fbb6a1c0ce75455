/*
 * Keeps the second warehouse checkbox in step with the pager adapter's shared filter data. When
 * the box is checked it reports filter slot 1, with its label, to the pager listener, and when it
 * is unchecked it reports the removal of slot 1.
 */
package baseapp.dia.es.baseapp.app.filtro_productos_surtido_adicional;

import android.widget.CompoundButton;

import app.di.LocaleResources;
import app.data.order.Product;

import com.dia.comercial.franquicias.R;

class AlmacenCentralCheckedListener implements CompoundButton.OnCheckedChangeListener {
  final FiltroSurtidoAdicionalPagerAdapter adapter;

  AlmacenCentralCheckedListener(FiltroSurtidoAdicionalPagerAdapter adapter) {
    this.adapter = adapter;
  }

  @Override public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    // The checkbox can change before the adapter has any filter data, so an empty Product is
    // created here to hold the flag.
    if(adapter.filterData == null) {
      adapter.filterData = new Product();
    }

    adapter.filterData.setFlagOne(isChecked);
    if(adapter.listener != null) {
      if(isChecked) {
        adapter.listener.onFilterAdded(1, LocaleResources.getResources().getString(R.string.almacen_central));
      }
      else {
        adapter.listener.onFilterRemoved(1);
      }
    }
  }
}
