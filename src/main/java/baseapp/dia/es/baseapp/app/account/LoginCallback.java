/*
 * Receives the profile result for AccountPresenterImpl and works on the presenter's view, userCode
 * and gson fields directly. Success fills the screen and validates the code; failure turns the
 * error text into a version prompt or a message.
 */
package baseapp.dia.es.baseapp.app.account;

import app.di.LocaleResources;
import app.async.AsyncUseCase;
import app.usecase.UserProfileUC;

import baseapp.dia.es.baseapp.app.utils.VersionInfo;

import com.dia.comercial.franquicias.R;

final class LoginCallback implements AsyncUseCase.UseCaseCallback<UserProfileUC.Result> {
   final AccountPresenterImpl presenter;

   LoginCallback(AccountPresenterImpl presenter) {
      this.presenter = presenter;
   }

   @Override
   public void onSuccess(UserProfileUC.Result result) {
      // Shows the code that was requested, not a value taken from the response.
      presenter.view.showUser(presenter.userCode);
      presenter.view.showEmail(result.getResponse().getEmail());
      presenter.view.hideProgress();
      // Validation runs only on success, so a failed load leaves invalidFormat as it was.
      presenter.validateUserCode();
   }

   @Override
   public void onError(String error, Integer response) {
      presenter.view.hideProgress();
      VersionInfo versionInfo;

      try {
         // Error text that parses as JSON becomes a version prompt. A null result, as Gson returns
         // for null input, falls back to the generic message, and text that fails to parse throws
         // and is shown as it came.
         versionInfo = presenter.gson.fromJson(error, VersionInfo.class);

         if(versionInfo != null){
            presenter.view.showServerError(versionInfo);
         }else {
            presenter.view.showMessage(LocaleResources.getResources().getString(R.string.error_unknown));
         }
      } catch (Exception e) {
         presenter.view.showMessage(error);
      }
   }
}
