/*
 * Host callback that either applies filters or receives the chosen Product filter with its state.
 */
package baseapp.dia.es.baseapp.app.FiltroProductos;

import app.data.order.Product;

public interface FiltroCallback {

    void apply();

    void onFiltersSelected(Product filter, FilterState state);
}
