/*
 * Alert screen actions: load alerts, create or delete a user's alerts, and toggle item selection.
 */
package baseapp.dia.es.baseapp.app.OrderplanningOrders.OrderAlerts;

public interface OrderAlertsPresenter {
    void loadAlerts();
    void deleteAlerts (String userName);
    void toggleSelection (String item, boolean add);
    void createAlert (String userName);
}
