/*
 * Holds the view and the task executor passed in by the fragment; it defines no other members.
 */
package baseapp.dia.es.baseapp.app.HistoryOrder;

import app.async.TaskExecutor;

public final class HistoryOrderPresenterImpl implements HistoryOrderPresenter {

    private HistoryOrderView view;
    private TaskExecutor repository;

    public HistoryOrderPresenterImpl(HistoryOrderView view, TaskExecutor repository) {
        this.view = view;
        this.repository = repository;
    }
}
