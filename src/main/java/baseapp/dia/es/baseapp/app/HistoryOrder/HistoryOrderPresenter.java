/*
 * Declares no methods; it only types the order history presenter.
 */
package baseapp.dia.es.baseapp.app.HistoryOrder;

public interface HistoryOrderPresenter {
}
