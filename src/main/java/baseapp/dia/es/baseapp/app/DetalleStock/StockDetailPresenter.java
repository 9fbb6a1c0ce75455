/*
 * Marker interface for the stock detail presenter; it declares no methods.
 */
package baseapp.dia.es.baseapp.app.DetalleStock;

public interface StockDetailPresenter {
}
