/*
 * Loads saved orders through a use case run by TaskExecutor and keeps its own copy of them to
 * decide the empty state. OrdersLoadCallback writes into orders and view directly, which is why
 * both fields are package-private. reload resets both the view and the list before loading again,
 * so results do not pile up.
 */
package baseapp.dia.es.baseapp.app.HistorySavedTab;

import app.cache.entity.HistoryRef;
import app.session.SessionData;
import app.async.TaskExecutor;
import app.usecase.GetSavedOrdersUseCase;

import baseapp.dia.es.baseapp.data.responses.DTO.Order;

import java.util.ArrayList;

final class HistorySavedTabPresenterImpl implements HistorySavedTabPresenter {


    HistorySavedTabView view;
    private TaskExecutor repository;
    private GetSavedOrdersUseCase request;
    ArrayList<Order> orders;

    HistorySavedTabPresenterImpl(HistorySavedTabView view, TaskExecutor repository, GetSavedOrdersUseCase request) {
        this.view = view;
        this.repository = repository;
        this.request = request;
        orders = new ArrayList<>();
        // Calling setupList here means the view's adapter exists as soon as the presenter does.
        view.setupList();
    }


    @Override
    public void refreshEmptyState() {
        if (orders.isEmpty()) {
            view.showEmptyState();
        } else {
            view.hideEmptyState();
        }
    }

    @Override
    public void load() {
        HistoryRef ref = new HistoryRef();
        // The request is keyed by the code of the current session.
        ref.setHistoryId(SessionData.getInstance().getCode());
        GetSavedOrdersUseCase.Request request = new GetSavedOrdersUseCase.Request(ref);
        repository.execute(this.request, request, new OrdersLoadCallback(this));
    }

    @Override
    public void reload() {
        view.clearOrders();
        orders = new ArrayList<>();
        load();
    }
}
