package baseapp.dia.es.baseapp.app.DisplayDetail;

import core.app.lib.main.MainApplication;
import core.app.lib.main.data.log.Logger;
import core.app.lib.main.domain.interactor.SendDisplayRequest;
import core.app.lib.main.domain.usecase.UseCase;

import baseapp.dia.es.baseapp.app.utils.ErrorResponse;

import com.dia.comercial.franquicias.R;

/**
 * Handles the result of sending the display request. Both paths reset requestInFlight and hide
 * loading first.
 */
class SendOrderCallback implements UseCase.UseCaseCallback<SendDisplayRequest.ResponseValue> {

    final DisplayDetailPresenterImpl presenter;

    SendOrderCallback(DisplayDetailPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(SendDisplayRequest.ResponseValue model) {
        presenter.requestInFlight = false;
        presenter.canAdd = true;
        presenter.view.hideLoading();
        // Writes the quantity back in its string form and the first-price flag as 1 for true, 0
        // for false.
        if (presenter.item.hasQuantity()) {
            presenter.item.setQuantity(String.valueOf(presenter.item.getQuantity()));
        }
        if (presenter.item.hasFirstPrice()) {
            presenter.item.setFirstPrice(presenter.item.isFirstPrice() ? 1 : 0);
        }
        presenter.view.clearError();
        presenter.view.showStepper();
    }


    @Override
    public void onError(String s, Integer integer) {
        presenter.requestInFlight = false;
        presenter.view.hideLoading();
        // Code 99 is handled as an expired session, and the message is not parsed.
        if (integer != null && 99 == integer) {
            presenter.view.showSessionExpired();
        } else {
            try {
                // Gson returns null for a null or empty message, which falls back to the
                // unknown-error text. A message that fails to parse is logged and shown raw.
                final ErrorResponse item = presenter.gson.fromJson(s, ErrorResponse.class);
                if (item != null) {
                    presenter.view.setThumbnail(item);
                } else {
                    presenter.view.setSize(MainApplication.getInstance().getString(R.string.error_unknown));
                }
            } catch (Exception ex) {
                Logger.error("DisplayDetailPresenter", ex);
                presenter.view.setSize(s);
            }
        }
    }

}
