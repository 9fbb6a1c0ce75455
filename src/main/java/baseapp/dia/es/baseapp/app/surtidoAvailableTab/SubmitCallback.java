/*
 * Handles the outcome of the PlaceSurtidoAdicionalOrder request started by requestProductInfo.
 * Both paths first clear the presenter's loading flag, so a later requestProductInfo call is
 * accepted again. Success refreshes the tabs and shows a confirmation dialog with localized title
 * and message. Failure either finishes the view with a result, offers a version upgrade parsed
 * from the error message, or shows an error.
 */
package baseapp.dia.es.baseapp.app.surtidoAvailableTab;

import app.di.LocaleResources;
import app.async.AsyncUseCase;
import app.usecase.PlaceSurtidoAdicionalOrder;

import baseapp.dia.es.baseapp.app.utils.VersionInfo;

import com.dia.comercial.franquicias.R;

class SubmitCallback implements AsyncUseCase.UseCaseCallback<PlaceSurtidoAdicionalOrder.Result> {

    final SurtidoAvailablePresenterImpl presenter;

    SubmitCallback(SurtidoAvailablePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(PlaceSurtidoAdicionalOrder.Result response) {
        presenter.loading = false;
        presenter.view.onTabsRefreshed();
        presenter.view.showDialog(LocaleResources.getResources().getString(R.string.surtido_adicional_disponible_title_dialog),
                LocaleResources.getResources().getString(R.string.surtido_adicional_disponible_message_dialog));
    }

    @Override
    public void onError(String message, Integer code) {
        presenter.loading = false;
        presenter.view.hideLoading();
        // Code 99 skips message parsing and ends the screen through finishWithResult; a null code
        // falls through to parsing.
        if (code != null && 99 == code) {
            presenter.view.finishWithResult();
        } else {
            try {
                // The error message is tried as JSON for a VersionInfo object; a null result from
                // Gson gives the generic unknown-error text instead.
                VersionInfo response = presenter.gson.fromJson(message, VersionInfo.class);
                if (response != null) {
                    presenter.view.showVersionUpgrade(response);
                } else {
                    presenter.view.showError(LocaleResources.getResources().getString(R.string.error_unknown));
                }
            } catch (Exception e) {
                // A message that does not parse as a VersionInfo object makes Gson throw, so the
                // raw message is shown as is.
                presenter.view.showError(message);
            }
        }
    }
}
