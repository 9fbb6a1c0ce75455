/*
 * Turns the form's name and phone into an order update request and runs it through the task
 * executor. OrderOnRequestCallback then reports the outcome back to the same view.
 */
package baseapp.dia.es.baseapp.app.OrderSummary.OrderOnRequestForm;

import app.async.TaskExecutor;
import app.usecase.ProductOrderUpdate;
import app.data.order.Contact;
import app.session.SessionData;

public class OrderOnRequestPresenterImpl implements OrderOnRequestPresenter {

    /**
     * Package-visible so OrderOnRequestCallback can reach the view.
     */
    OrderOnRequestView view;
    private TaskExecutor repository;
    private ProductOrderUpdate orderService;

    OrderOnRequestPresenterImpl(
            OrderOnRequestView view,
            TaskExecutor repository,
            ProductOrderUpdate orderService){

        this.view = view;
        this.repository = repository;
        this.orderService = orderService;
    }


    @Override
    public void requestOrder(String customerName, String customerPhone) {
        // Progress is shown before the async call; the callback hides it on both success and
        // error.
        view.showProgress();
        Contact contact = new Contact(customerName, customerPhone);
        ProductOrderUpdate.Request request = new ProductOrderUpdate.Request(
                SessionData.getInstance().getCode(), true, null, contact);
        repository.execute(orderService, request, new OrderOnRequestCallback(this));
    }

}
