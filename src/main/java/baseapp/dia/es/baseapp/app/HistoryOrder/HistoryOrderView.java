/*
 * Declares no methods; HistoryOrderFragment implements it to act as the presenter's view.
 */
package baseapp.dia.es.baseapp.app.HistoryOrder;

public interface HistoryOrderView {
}
