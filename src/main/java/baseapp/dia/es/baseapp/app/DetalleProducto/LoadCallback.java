/*
 * Handles the reply to a favourite change. The reload uses the session code and the current
 * product's SKU and leaves requestSent as it is, so ProductCallback can treat the reply as a
 * reload.
 */
package baseapp.dia.es.baseapp.app.DetalleProducto;

import app.async.AsyncUseCase;
import app.session.SessionData;
import app.usecase.SetFavouriteProductUseCase;

/**
 * After a favourite change succeeds, this goes on to reload the product.
 */
class LoadCallback implements AsyncUseCase.UseCaseCallback<SetFavouriteProductUseCase.SetFavouriteProductResult> {
    final ProductDetailPresenter presenter;

    LoadCallback(ProductDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(SetFavouriteProductUseCase.SetFavouriteProductResult responseValue) {
        presenter.loadProduct(SessionData.getInstance().getCode(), presenter.product.getSku());
    }

    @Override
    public void onError(String message, Integer code) {
        // Cleared here because no reload follows to clear it.
        presenter.requestSent = false;
        presenter.view.hideProgress();
        presenter.view.showError(message);
    }
}
