package baseapp.dia.es.baseapp.app.DisplayDetail;

import core.app.lib.main.MainApplication;
import core.app.lib.main.data.model.DisplayDetailResponse;
import core.app.lib.main.domain.interactor.GetDisplayDetail;
import core.app.lib.main.domain.usecase.UseCase;

import com.dia.comercial.franquicias.R;

/**
 * Handles the display detail load. It renders the item on success and otherwise shows an error
 * text; loading is hidden on every path.
 */
class ProductCallback implements UseCase.UseCaseCallback<GetDisplayDetail.ResponseValue> {

    final DisplayDetailPresenterImpl presenter;

    ProductCallback(DisplayDetailPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(GetDisplayDetail.ResponseValue model) {
        DisplayDetailResponse response = model.getResponse();
        // A response or item that is null counts as a failure and gets the generic error text.
        if (response != null && response.getDisplayItem() != null) {
            // Assigned before the render and IVA-availability calls, which both take the current
            // first-price choice.
            presenter.item = response.getDisplayItem();
            presenter.renderDetails(presenter.useFirstPrice);
            presenter.checkWithoutIvaAvailability(presenter.useFirstPrice);
            presenter.view.hideLoading();
        } else {
            presenter.view.hideLoading();
            presenter.view.setSize(MainApplication.getInstance().getString(R.string.something_went_wrong));
            presenter.view.clearWarnings();
        }
    }

    @Override
    public void onError(String s, Integer integer) {
        presenter.view.hideLoading();
        // The raw error string is shown as is, and the integer code is not examined.
        presenter.view.setSize(s);
        presenter.view.clearWarnings();
    }

}
