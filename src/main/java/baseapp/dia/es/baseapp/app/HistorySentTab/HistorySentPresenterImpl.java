/*
 * Drives the sent-orders list. It keeps its own copy of the loaded orders and asks the task
 * executor to run the history use case for the session's code. SentOrdersCallback appends the
 * results to that copy and refreshes the empty state. reload clears both the view's list and this
 * copy before asking again, so a refresh replaces the rows instead of duplicating them.
 */
package baseapp.dia.es.baseapp.app.HistorySentTab;

import app.cache.entity.DisplayRef;
import app.session.SessionData;
import app.async.TaskExecutor;
import app.usecase.GetHistoryOrderUseCase;
import baseapp.dia.es.baseapp.data.responses.DTO.Order;

import java.util.ArrayList;

final class HistorySentPresenterImpl implements HistorySentPresenter {
    HistorySentView view;
    ArrayList<Order> orders;
    private TaskExecutor repository;
    private GetHistoryOrderUseCase useCase;


    HistorySentPresenterImpl(HistorySentView view,
                             TaskExecutor repository,
                             GetHistoryOrderUseCase useCase) {
        this.view = view;
        this.repository = repository;
        this.useCase = useCase;
        this.orders = new ArrayList<>();
        // The view's fields must already be bound, since the list is built here, inside the
        // constructor.
        view.initRecyclerView();
    }

    @Override
    public void updateEmptyState() {
        if (orders.isEmpty()) {
            view.showEmptyState();
        } else {
            view.hideEmptyState();
        }
    }

    @Override
    public void loadOrders() {
        DisplayRef ref = new DisplayRef();
        ref.setDisplayId(SessionData.getInstance().getCode());
        GetHistoryOrderUseCase.Request request = new GetHistoryOrderUseCase.Request(ref);

        repository.execute(this.useCase, request, new SentOrdersCallback(this));
    }

    @Override
    public void reload() {
        view.clearOrders();
        orders = new ArrayList<>();
        loadOrders();
    }

}
