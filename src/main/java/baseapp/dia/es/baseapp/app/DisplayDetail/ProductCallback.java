/*
 * Receives the result of loading a display's detail and drives the presenter's view with it. On
 * success with an item, it stores the item on the presenter, hands it to the view, renders details
 * and totals with the presenter's current price choice, then hides loading. A missing response or
 * item hides loading, shows a generic error toast and closes the screen, and an error does the
 * same with the error's own message.
 */
package baseapp.dia.es.baseapp.app.DisplayDetail;

import app.api.response.DisplayItemHolder;
import app.async.AsyncUseCase;
import app.di.LocaleResources;
import app.usecase.GetDisplayDetailUC;

import com.dia.comercial.franquicias.R;

class ProductCallback implements AsyncUseCase.UseCaseCallback<GetDisplayDetailUC.Result> {

    final DisplayDetailPresenterImpl presenter;

    ProductCallback(DisplayDetailPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(GetDisplayDetailUC.Result model) {
        DisplayItemHolder response = model.getResponse();
        if (response != null && response.getDisplayItem() != null) {
            presenter.item = response.getDisplayItem();
            presenter.view.setDisplayItem(presenter.item);
            presenter.renderDetails(presenter.useFirstPrice);
            presenter.renderTotals(presenter.useFirstPrice);
            presenter.view.hideLoading();
        } else {
            presenter.view.hideLoading();
            presenter.view.showToast(LocaleResources.getResources().getString(R.string.something_went_wrong));
            presenter.view.close();
        }
    }

    @Override
    public void onError(String message, Integer code) {
        presenter.view.hideLoading();
        presenter.view.showToast(message);
        presenter.view.close();
    }

}
