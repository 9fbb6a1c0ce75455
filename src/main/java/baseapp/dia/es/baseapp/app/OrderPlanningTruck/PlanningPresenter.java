/*
 * Loads the truck plan for the session's store. load shows the loading state, builds a TruckPlan
 * with the store code from SessionData, and runs it through the TaskExecutor. A
 * PlanningLoadCallback ends the loading state on success and on error.
 */
package baseapp.dia.es.baseapp.app.OrderPlanningTruck;

import app.cache.entity.TruckPlan;
import app.session.SessionData;
import app.async.TaskExecutor;
import app.usecase.GetTruckPlanningListUC;

/**
 * Presentador que maneja la lógica de carga de las planificaciones.
 */

public class PlanningPresenter implements OrderPlanningTruckPresenter {

    private TaskExecutor requestManager;
    private GetTruckPlanningListUC request;
    /**
     * Package-visible so PlanningLoadCallback can reach the view through this presenter.
     */
    OrderPlanningTruckView view;

    PlanningPresenter(OrderPlanningTruckView view, TaskExecutor requestHandler, GetTruckPlanningListUC request) {
        this.view = view;
        this.requestManager = requestHandler;
        this.request = request;
    }

    @Override
    public void load() {
        view.showLoading();
        TruckPlan items = new TruckPlan();
        items.setStoreId(SessionData.getInstance().getCode());
        GetTruckPlanningListUC.Request request = new GetTruckPlanningListUC.Request(items);
        // The local request shadows the use-case field, so this.request is needed to pass the use
        // case rather than the parameters.
        requestManager.execute(this.request, request, new PlanningLoadCallback(this));
    }
}
