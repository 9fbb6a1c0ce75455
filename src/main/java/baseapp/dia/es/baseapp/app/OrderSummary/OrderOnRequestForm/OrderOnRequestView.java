/*
 * Callbacks the presenter side uses to drive the order-on-request screen.
 */
package baseapp.dia.es.baseapp.app.OrderSummary.OrderOnRequestForm;

public interface OrderOnRequestView {
    void hideProgress();
    void showProgress();
    void showMessage(String messages);
    void onOrderSent();
}
