/*
 * Handles the RateUseCase reply that checkDate starts, and tells the view whether today falls
 * inside the returned period or after it; errors are ignored.
 */
package baseapp.dia.es.baseapp.app.Main;

import app.async.AsyncUseCase;
import app.usecase.RateUseCase;

class DateCheckCallback implements AsyncUseCase.UseCaseCallback<RateUseCase.Result> {

    final MainPresenterImpl presenter;

    DateCheckCallback(MainPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(RateUseCase.Result result) {
        // A null result or an empty start date ends here without any view call.
        if (result == null || result.getResponse().getStartDate().isEmpty()) {
            return;
        }

        if (presenter.isInRange(result.getResponse().getStartDate(), result.getResponse().getEndingDate())) {
            presenter.view.showDateValid();
        } else if (presenter.isBeforeToday(result.getResponse().getEndingDate())) {
            presenter.view.showDateExpired();
        }
    }

    @Override
    public void onError(String errorMessage, Integer errorCode) {

    }
}
