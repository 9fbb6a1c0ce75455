/*
 * Handles the result of cancelling selected pending orders. Either outcome clears the presenter's
 * cancelInProgress flag so another cancel can start. Success shows a localized confirmation
 * dialog, and failures are routed by error code and by whether the error text parses as JSON.
 */
package baseapp.dia.es.baseapp.app.surtido_pending_tab;

import baseapp.dia.es.baseapp.app.utils.VersionInfo;

import app.di.LocaleResources;
import app.async.AsyncUseCase;
import app.usecase.CancelSurtidoAdicionalOrder;

import com.dia.comercial.franquicias.R;

class SurtidoDialogCallback implements AsyncUseCase.UseCaseCallback<CancelSurtidoAdicionalOrder.Result> {
    final SurtidoPendingPresenter presenter;

    SurtidoDialogCallback(SurtidoPendingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(CancelSurtidoAdicionalOrder.Result response) {
        presenter.cancelInProgress = false;

        presenter.view.hideProgress();

        presenter.view.showDialog(
                LocaleResources.getResources().getString(R.string.surtido_adicional_pendiente_title_dialog),
                LocaleResources.getResources().getString(R.string.surtido_adicional_pendiente_message_dialog));
    }

    @Override
    public void onError(String error, Integer errorCode) {
        presenter.cancelInProgress = false;
        presenter.view.hideLoading();

        // Error code 99 closes the screen with a result instead of showing an error; a null code
        // skips this branch.
        if (errorCode != null && 99 == errorCode) {
            presenter.view.finishWithResult();
        } else {
            try {
                // Gson returns null for empty input, which leads to the generic unknown-error
                // text; malformed JSON throws, and then the raw error string is shown.
                VersionInfo responseError = presenter.gson.fromJson(error, VersionInfo.class);

                if (responseError != null) {
                    presenter.view.showResult(responseError);
                } else {
                    presenter.view.showError(LocaleResources.getResources().getString(R.string.error_unknown));
                }
            } catch (Exception e) {
                //Excepción en el mapeo de GSON
                presenter.view.showError(error);
            }
        }
    }
}
