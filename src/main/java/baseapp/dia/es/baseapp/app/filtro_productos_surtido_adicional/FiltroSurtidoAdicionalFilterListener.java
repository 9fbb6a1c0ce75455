/*
 * Callback that receives the edited filter Product together with a FilterState.
 */
package baseapp.dia.es.baseapp.app.filtro_productos_surtido_adicional;

import app.data.order.Product;

public interface FiltroSurtidoAdicionalFilterListener {

  void onFilterDataChanged(Product data, FilterState state);
}
