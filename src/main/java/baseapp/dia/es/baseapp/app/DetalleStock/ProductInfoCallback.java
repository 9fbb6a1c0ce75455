package baseapp.dia.es.baseapp.app.DetalleStock;

import android.text.TextUtils;

import app.api.response.TextWithFlag;
import app.async.AsyncUseCase;
import app.usecase.GetSkuFromEanUseCase;

class ProductInfoCallback implements AsyncUseCase.UseCaseCallback<GetSkuFromEanUseCase.Result> {
  final StockDetailPresenterImpl owner;

  ProductInfoCallback(final StockDetailPresenterImpl owner) {
    this.owner = owner;
  }

  @Override public void onSuccess(GetSkuFromEanUseCase.Result result) {
    TextWithFlag productInfo = result.getResponse();
    // Only non-empty text (the SKU) finishes the screen; otherwise the not-found dialog is shown.
    if (productInfo != null && productInfo.getText() != null && !TextUtils.isEmpty(
        productInfo.getText())) {
      owner.view.finishWithSku(productInfo.getText(), productInfo.isEnabled());
    } else {
      owner.view.showArticleNotFound();
    }
    // Loading is hidden on every outcome, success or error.
    owner.view.hideLoading();
  }

  @Override public void onError(String message, Integer code) {
    owner.view.hideLoading();
    owner.view.showError(message);
  }
}
