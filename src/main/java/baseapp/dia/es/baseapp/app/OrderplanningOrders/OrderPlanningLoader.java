/*
 * Single entry point for starting an order planning load, called by the tab fragment and by its
 * swipe refresh listener.
 */
package baseapp.dia.es.baseapp.app.OrderplanningOrders;

public interface OrderPlanningLoader {
    void loadOrders();
}
