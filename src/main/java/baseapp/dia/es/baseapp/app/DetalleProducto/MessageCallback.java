package baseapp.dia.es.baseapp.app.DetalleProducto;

import android.text.TextUtils;

import app.api.response.TextWithFlag;
import app.async.AsyncUseCase;
import app.usecase.ForwardingUseCaseC;

/**
 * Shows either price text with its flag or the availability view.
 */
class MessageCallback implements AsyncUseCase.UseCaseCallback<ForwardingUseCaseC.Result> {
    final ProductDetailPresenter presenter;

    MessageCallback(ProductDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ForwardingUseCaseC.Result responseValue) {
        TextWithFlag result = responseValue.getResponse();
        // Both null and empty text fall through to showAvailability.
        if (result != null && result.getText() != null && !TextUtils.isEmpty(result.getText())) {
            presenter.view.setPriceWithFlag(result.getText(), result.isEnabled());
        } else {
            presenter.view.showAvailability();
        }
        // This runs after either branch.
        presenter.view.clearPrices();
    }

    @Override
    public void onError(String throwable, Integer code) {
        presenter.view.clearPrices();
        presenter.view.setDescription(throwable);
    }
}
