/*
 * Callbacks that the presenter and OrdersLoadCallback use to drive the saved-orders screen;
 * HistorySavedTabFragment implements them.
 */
package baseapp.dia.es.baseapp.app.HistorySavedTab;

import baseapp.dia.es.baseapp.data.responses.DTO.Order;

import java.util.List;

public interface HistorySavedTabView {

    void setupList();
    void stopRefreshing();
    void showEmptyState();
    void hideEmptyState();
    void clearOrders();
    void showError(String errorMessage);
    void showOrders(List<Order> orders);
    void showOrderLimit(long max, long current);
}
