/*
 * Receives the legal notice that the presenter's hideLoading requests, passes its text to
 * showLegalText and then hides the progress; on error the message is shown instead.
 */
package baseapp.dia.es.baseapp.app.Main;

import android.text.TextUtils;

import app.di.LocaleResources;
import app.async.AsyncUseCase;
import app.usecase.GetAvisoLegalUseCase;

import com.dia.comercial.franquicias.R;

class LegalTextCallback implements AsyncUseCase.UseCaseCallback<GetAvisoLegalUseCase.GetAvisoLegalResult> {

    final MainPresenterImpl presenter;

    LegalTextCallback(MainPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(GetAvisoLegalUseCase.GetAvisoLegalResult result) {
        String legalText = result.getAvisoLegal().getLegalAdvice();
        // TextUtils.isEmpty is true for both null and "", so either case falls back to the
        // localized legal_text_not_available string, and showLegalText never receives null or
        // empty text.
        if (TextUtils.isEmpty(legalText)) {
            legalText = LocaleResources.getResources().getString(R.string.legal_text_not_available);
        }

        presenter.view.showLegalText(legalText);
        // As in the other callbacks, hideProgress runs on both success and error.
        presenter.view.hideProgress();
    }

    @Override
    public void onError(String errorMessage, Integer errorCode) {
        presenter.view.showError(errorMessage);
        presenter.view.hideProgress();
    }
}
