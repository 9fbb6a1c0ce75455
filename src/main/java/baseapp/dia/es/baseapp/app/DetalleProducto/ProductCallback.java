/*
 * Handles the product query reply. A reply carrying a product stores it on the presenter, then
 * refreshes either the favourite icon or the whole view. It then updates the button state and
 * hides progress. Any other reply, or an error, hides progress, shows a message and finishes the
 * screen. requestSent marks a reload and is cleared on every outcome.
 */
package baseapp.dia.es.baseapp.app.DetalleProducto;

import app.di.LocaleResources;
import app.api.response.NotificationHolder;
import app.async.AsyncUseCase;
import app.usecase.ProductQuery;

import com.dia.comercial.franquicias.R;

class ProductCallback implements AsyncUseCase.UseCaseCallback<ProductQuery.Result> {
    final ProductDetailPresenter presenter;
    ProductCallback(ProductDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ProductQuery.Result responseValue) {
        // responseValue must be non-null. Only the holder and its notification are checked.
        NotificationHolder holder = responseValue.getResult();
        if (holder != null && holder.getNotification() != null) {
            presenter.product = holder.getNotification();
            // On a reload only the favourite icon changes. A first load binds the whole
            // product.
            if (presenter.requestSent) {
                presenter.updateFavoriteIcon(true);
            } else {
                presenter.bindProduct(presenter.product);
            }
            presenter.updateButtonState();
            presenter.view.hideProgress();
        } else {
            presenter.view.hideProgress();
            presenter.view.showError(LocaleResources.getResources().getString(R.string.something_went_wrong));
            presenter.view.finishOnError();
        }
        // Cleared only after the branch above has read it, so the reload check sees the value set
        // before the request.
        if (presenter.requestSent) {
            presenter.requestSent = false;
        }
    }

    @Override
    public void onError(String message, Integer code) {
        if (presenter.requestSent) {
            presenter.requestSent = false;
        }
        presenter.view.hideProgress();
        presenter.view.showError(message);
        presenter.view.finishOnError();
    }
}
