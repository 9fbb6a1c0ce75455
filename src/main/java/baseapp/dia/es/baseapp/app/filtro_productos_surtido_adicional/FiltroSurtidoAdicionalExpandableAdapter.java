/*
 * Category list adapter for the families page of the filter pager. It adds nothing to the base
 * adapter beyond its context constructor.
 */
package baseapp.dia.es.baseapp.app.filtro_productos_surtido_adicional;

import android.content.Context;

import baseapp.dia.es.baseapp.app.FiltroProductos.CategoryListAdapter;

public class FiltroSurtidoAdicionalExpandableAdapter extends CategoryListAdapter {

  public FiltroSurtidoAdicionalExpandableAdapter(Context context) {
    super(context);
  }
}
