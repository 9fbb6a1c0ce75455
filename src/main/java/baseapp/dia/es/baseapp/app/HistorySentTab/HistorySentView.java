/*
 * Callbacks the presenter uses to drive the sent-orders screen: list setup, orders, empty state,
 * messages and ending a refresh.
 */
package baseapp.dia.es.baseapp.app.HistorySentTab;

import baseapp.dia.es.baseapp.data.responses.DTO.Order;

import java.util.List;

public interface HistorySentView
{
    void showMessage(String message);
    void showOrders(List<Order> orders);
    void initRecyclerView();
    void showEmptyState();
    void hideEmptyState();
    void clearOrders();
    void stopRefreshing();
}
