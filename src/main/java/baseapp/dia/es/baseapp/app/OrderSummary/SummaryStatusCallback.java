/*
 * Handles the schedule result requested by OrderSummaryPresenter.loadBasket. On success it sets
 * the view's refreshing state from the schedule value. On error it either finishes the screen or
 * parses the message with the presenter's Gson.
 */
package baseapp.dia.es.baseapp.app.OrderSummary;

import app.di.LocaleResources;
import app.async.AsyncUseCase;
import app.usecase.GetScheduleUseCase;
import baseapp.dia.es.baseapp.app.utils.VersionInfo;
import com.dia.comercial.franquicias.R;

class SummaryStatusCallback implements AsyncUseCase.UseCaseCallback<GetScheduleUseCase.GetScheduleResult> {

    final OrderSummaryPresenter presenter;

    SummaryStatusCallback(OrderSummaryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(GetScheduleUseCase.GetScheduleResult response) {
        // The progress hides whatever the status is. Refreshing stays on only while the status
        // equals 1.
        presenter.view.hideProgress();
        presenter.view.setRefreshing(response.getResult().getSchedule() == 1);
    }

    /* El cuerpo del error puede contener un objeto JSON que se intenta interpretar */
    @Override
    public void onError(String message, Integer statusCode) {
        presenter.view.hideProgress();
        // Status 99 finishes the view with a result and skips parsing; a null status goes on to
        // parsing.
        if (statusCode != null && 99 == statusCode) presenter.view.finishWithResult();
        else {
            try {
                // Gson returns null for a null or empty message, which gives error_unknown; plain
                // text such as a non-JSON sentence throws and gives something_went_wrong.
                VersionInfo versionInfo = presenter.gson.fromJson(message, VersionInfo.class);
                if (versionInfo != null) {
                    presenter.view.showVersionUpgrade(versionInfo);
                } else {
                    presenter.view.showError(LocaleResources.getResources().getString(R.string.error_unknown));
                }
            } catch (Exception e) {
                presenter.view.showError(LocaleResources.getResources().getString(R.string.something_went_wrong));
            }
        }
    }
}
