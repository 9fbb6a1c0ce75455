/*
 * Contract the form uses to submit a customer's name and phone.
 */
package baseapp.dia.es.baseapp.app.OrderSummary.OrderOnRequestForm;

public interface OrderOnRequestPresenter {
    void requestOrder(String customerName, String customerPhone);
}
