/*
 * Handles the outcome of placing an order for the selected SKUs, which the presenter's
 * onSelectionSaved starts. Both paths first clear the presenter's loading flag, so another
 * submission can start. Success calls the view's onTabsRefreshed and shows a localized
 * confirmation dialog. Failure hides loading and then either finishes the screen, shows a
 * version-upgrade prompt or shows an error message.
 */
package baseapp.dia.es.baseapp.app.surtidoActualTab;

import app.async.AsyncUseCase;
import app.di.LocaleResources;
import app.usecase.PlaceSurtidoAdicionalOrder;
import baseapp.dia.es.baseapp.app.utils.VersionInfo;

import com.dia.comercial.franquicias.R;

class ActualTabSubmitCallback implements AsyncUseCase.UseCaseCallback<PlaceSurtidoAdicionalOrder.Result> {

    final SurtidoActualTabPresenter presenter;

    ActualTabSubmitCallback(SurtidoActualTabPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(PlaceSurtidoAdicionalOrder.Result response2) {
        presenter.loading = false;
        this.presenter.view.onTabsRefreshed();
        this.presenter.view.showDialog(
                LocaleResources.getResources().getString(R.string.surtido_adicional_actual_title_dialog),
                LocaleResources.getResources().getString(R.string.surtido_adicional_actual_message_dialog));
    }

    @Override
    public void onError(String error, Integer statusCode) {
        presenter.loading = false;
        this.presenter.view.hideLoading();
        // Status 99 goes straight to finishWithResult and skips the JSON parsing below; a null
        // status code falls through to the parsing.
        if (statusCode != null && 99 == statusCode) {
            this.presenter.view.finishWithResult();
        } else {
            // The error body may carry a structured payload; fall back to the raw text otherwise
            try {
                // A body that is not valid JSON for VersionInfo throws, which lands in the catch.
                VersionInfo versionInfo = this.presenter.gson.fromJson(error, VersionInfo.class);
                if (versionInfo != null) {
                    this.presenter.view.showVersionUpgrade(versionInfo);
                } else {
                    // When parsing yields null, the generic unknown-error string is shown rather
                    // than the raw body.
                    this.presenter.view.showError(LocaleResources.getResources().getString(R.string.error_unknown));
                }
            } catch (Exception e) {
                this.presenter.view.showError(error);
            }
        }
    }
}
