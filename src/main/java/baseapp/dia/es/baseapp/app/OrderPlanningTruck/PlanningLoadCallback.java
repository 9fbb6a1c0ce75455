/*
 * Turns the truck-planning result started by PlanningPresenter.load into view updates, reaching
 * the view through the presenter's package-visible view field.
 */
package baseapp.dia.es.baseapp.app.OrderPlanningTruck;

import app.async.AsyncUseCase;
import app.usecase.GetTruckPlanningListUC;

class PlanningLoadCallback implements AsyncUseCase.UseCaseCallback<GetTruckPlanningListUC.Result> {

    final PlanningPresenter presenter;

    PlanningLoadCallback(PlanningPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(GetTruckPlanningListUC.Result result) {
        presenter.view.hideLoading();
        // An empty offer list shows the empty state instead of an empty truck list; getResponse
        // and getOffers are read without a null check.
        if (result.getResponse().getOffers().size() > 0) {
            presenter.view.showTrucks(result.getResponse().getOffers());
        } else {
            presenter.view.showEmpty();
        }
    }

    @Override
    public void onError(String errorMessage, Integer statusCode) {
        presenter.view.showMessage(errorMessage);
        presenter.view.hideLoading();
    }
}
