/*
 * Handles the result of the request sent by OrderSummaryPresenter.saveComment: a non-empty text
 * sets the checkout state in the view, while no text or an error shows an info message.
 */
package baseapp.dia.es.baseapp.app.OrderSummary;

import app.di.LocaleResources;
import app.api.response.TextFlagBase;
import app.async.AsyncUseCase;
import app.usecase.BannerProductSkuUseCase;
import com.dia.comercial.franquicias.R;

class BasketLoadCallback implements AsyncUseCase.UseCaseCallback<BannerProductSkuUseCase.Result> {

    final OrderSummaryPresenter presenter;

    BasketLoadCallback(OrderSummaryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BannerProductSkuUseCase.Result response) {
        TextFlagBase flagBase = response.getResponse();
        // A null result, a null text and an empty text all show the no_data message; for example
        // text "" with enabled true still takes the else branch.
        if (flagBase != null && flagBase.getText() != null && !flagBase.getText().isEmpty()) {
            presenter.view.setCheckoutEnabled(flagBase.getText(), flagBase.isEnabled());
        } else {
            presenter.view.showInfo(LocaleResources.getResources().getString(R.string.no_data));
        }
        // The progress hides in every case: after the flags on success, and before the message on
        // error.
        presenter.view.hideProgress();
    }

    @Override
    public void onError(String errorMessage, Integer statusCode) {
        presenter.view.hideProgress();
        presenter.view.showInfo(errorMessage);
    }
}
