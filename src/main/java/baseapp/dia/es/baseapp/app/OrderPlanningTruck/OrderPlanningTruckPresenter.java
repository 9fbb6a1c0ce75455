/*
 * Contract the truck tab uses to start loading its planning list; the fragment calls load once per
 * view creation.
 */
package baseapp.dia.es.baseapp.app.OrderPlanningTruck;

public interface OrderPlanningTruckPresenter {

    void load();
}
