package baseapp.dia.es.baseapp.app.DetalleProducto;

import android.text.TextUtils;

import app.api.response.TextWithFlag;
import app.async.AsyncUseCase;
import app.usecase.GetSkuFromEanUseCase;

/**
 * Finishes with the SKU found for the scanned barcode, or shows the article-not-found dialog.
 */
class MessageCallback implements AsyncUseCase.UseCaseCallback<GetSkuFromEanUseCase.Result> {
    final ProductDetailPresenter presenter;

    MessageCallback(ProductDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(GetSkuFromEanUseCase.Result responseValue) {
        TextWithFlag result = responseValue.getResponse();
        // Both null and empty text fall through to showArticleNotFound.
        if (result != null && result.getText() != null && !TextUtils.isEmpty(result.getText())) {
            presenter.view.finishWithSku(result.getText(), result.isEnabled());
        } else {
            presenter.view.showArticleNotFound();
        }
        // This runs after either branch.
        presenter.view.hideProgress();
    }

    @Override
    public void onError(String message, Integer code) {
        presenter.view.hideProgress();
        presenter.view.showError(message);
    }
}
