/*
 * Receives the GetStorePermissionsUseCase result that loadProducts requests and shows the returned
 * values through showConditions.
 */
package baseapp.dia.es.baseapp.app.Main;

import app.async.AsyncUseCase;
import app.usecase.GetStorePermissionsUseCase;

class ProductListCallback implements AsyncUseCase.UseCaseCallback<GetStorePermissionsUseCase.Result> {

    final MainPresenterImpl presenter;

    ProductListCallback(MainPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(GetStorePermissionsUseCase.Result result) {
        // A null result or response skips the conditions but still reaches hideProgress.
        if (result != null && result.getResponse() != null) {
            presenter.view.showConditions(result.getResponse().getValues());
        }
        presenter.view.hideProgress();
    }

    @Override
    public void onError(String errorMessage, Integer errorCode) {
        // On error the progress is hidden before the message is shown, the same order that
        // ProfileCallback uses.
        presenter.view.hideProgress();
        presenter.view.showError(errorMessage);
    }
}
