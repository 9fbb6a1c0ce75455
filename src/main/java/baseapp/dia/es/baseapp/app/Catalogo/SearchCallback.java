package baseapp.dia.es.baseapp.app.Catalogo;

import android.text.TextUtils;

import app.api.response.TextWithFlag;
import app.async.AsyncUseCase;
import app.usecase.GetSkuFromEanUseCase;

class SearchCallback implements AsyncUseCase.UseCaseCallback<GetSkuFromEanUseCase.Result> {
    final CatalogoPresenter presenter;

    SearchCallback(CatalogoPresenter catalogoPresenter) {
        this.presenter = catalogoPresenter;
    }

    @Override
    public void onSuccess(GetSkuFromEanUseCase.Result result) {
        TextWithFlag textWithFlag = result.getResponse();
        // Absent or empty text shows the barcode-not-found dialog. Otherwise the returned item is
        // shown together with its enabled flag.
        if (textWithFlag == null || textWithFlag.getText() == null || TextUtils.isEmpty(textWithFlag.getText())) {
            this.presenter.view.showBarcodeNotFound();
        } else {
            this.presenter.view.showItem(textWithFlag.getText(), textWithFlag.isEnabled());
        }
        // Pairs with the showLoading call made in searchProducts before the request. It runs on
        // both the success and the error path.
        this.presenter.view.hideLoading();
    }

    @Override
    public void onError(String message, Integer code) {
        this.presenter.view.hideLoading();
        this.presenter.view.showError(message);
    }
}
