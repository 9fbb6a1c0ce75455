/*
 * Marker interface implemented by OrderPlanningFragment; it declares no methods.
 */
package baseapp.dia.es.baseapp.app.OrderPlanning;

public interface OrderPlanningView {

}
