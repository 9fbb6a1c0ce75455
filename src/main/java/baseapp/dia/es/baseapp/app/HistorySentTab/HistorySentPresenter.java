/*
 * Actions the sent-orders screen asks of its presenter.
 */
package baseapp.dia.es.baseapp.app.HistorySentTab;

public interface HistorySentPresenter
{
    void updateEmptyState();
    void loadOrders();
    void reload();
}
