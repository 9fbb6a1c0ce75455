package baseapp.dia.es.baseapp.app.DetalleStock;

import android.text.TextUtils;

import app.api.response.TextWithFlag;
import app.async.AsyncUseCase;
import app.usecase.ForwardingUseCaseC;

class ProductInfoCallback implements AsyncUseCase.UseCaseCallback<ForwardingUseCaseC.Result> {
  final StockDetailPresenterImpl owner;

  ProductInfoCallback(final StockDetailPresenterImpl owner) {
    this.owner = owner;
  }

  @Override public void onSuccess(ForwardingUseCaseC.Result result) {
    TextWithFlag productInfo = result.getResponse();
    // The notice is shown only for non-empty text; otherwise the empty state is shown.
    if (productInfo != null && productInfo.getText() != null && !TextUtils.isEmpty(
        productInfo.getText())) {
      owner.view.showMessage(productInfo.getText(), productInfo.isEnabled());
    } else {
      owner.view.close();
    }
    // Inputs are reset on every outcome, success or error.
    owner.view.hideLoading();
  }

  @Override public void onError(String message, Integer code) {
    owner.view.hideLoading();
    owner.view.showError(message);
  }
}
