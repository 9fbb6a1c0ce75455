/*
 * Empty marker type with no methods, so implementing it adds no behavior.
 */
package baseapp.dia.es.baseapp.app.OrderSummary;

public interface OrderSummaryMarker {
}
