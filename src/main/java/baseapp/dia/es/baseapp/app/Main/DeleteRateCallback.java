/*
 * Callback for the DeleteRateUseCase run that loadTerms starts; both onSuccess and onError have
 * empty bodies, so no outcome reaches the view.
 */
package baseapp.dia.es.baseapp.app.Main;

import app.async.AsyncUseCase;
import app.usecase.DeleteRateUseCase;

class DeleteRateCallback implements AsyncUseCase.UseCaseCallback<DeleteRateUseCase.DeleteRateResult> {

    final MainPresenterImpl presenter;

    DeleteRateCallback(MainPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(DeleteRateUseCase.DeleteRateResult result) {

    }

    @Override
    public void onError(String errorMessage, Integer errorCode) {

    }
}
