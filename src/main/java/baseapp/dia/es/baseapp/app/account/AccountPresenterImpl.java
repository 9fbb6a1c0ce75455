/*
 * Loads the user profile asynchronously and decides whether account screens may open. requestLogin
 * stores the user code, shows progress and runs the use case through the executor with a
 * LoginCallback. On success that callback calls validateUserCode, and openIfValid later reads the
 * invalidFormat flag it leaves behind.
 */
package baseapp.dia.es.baseapp.app.account;

import android.content.Intent;

import app.async.TaskExecutor;
import app.usecase.UserProfileUC;

import com.google.gson.Gson;

import java.util.regex.Pattern;

final class AccountPresenterImpl implements AccountPresenter {
    AccountView view;
    private final TaskExecutor repository;
    final Gson gson;
    private final UserProfileUC loginService;
    /**
     * Defaults to false, so until a profile load succeeds openIfValid starts any intent it is
     * given.
     */
    private boolean invalidFormat;
    String userCode;

    AccountPresenterImpl(AccountView view, TaskExecutor repository, UserProfileUC loginService){
        this.view = view;
        this.repository = repository;
        this.loginService = loginService;
        gson = new Gson();
    }

    /**
     * Example: AB12345CDE matches, so invalidFormat becomes false and markEmailInvalid runs;
     * ab12345cde fails on the lower case, so invalidFormat becomes true and clearInvalidEmail
     * runs.
     */
    final void validateUserCode(){
        if(isInvalidFormat()){
            invalidFormat = true;
            view.clearInvalidEmail();
        }else {
            invalidFormat = false;
            view.markEmailInvalid();
        }
    }

    @Override
    public void requestLogin(String userCode) {
        view.showProgress();
        this.userCode = userCode;

        UserProfileUC.Request request = new UserProfileUC.Request(this.userCode);
        repository.execute(loginService, request, new LoginCallback(this));
    }

    private boolean isInvalidFormat(){
        // Pattern is two capitals, five digits and three capitals, matched against the whole
        // string.
        return !Pattern.compile("^[A-Z]{2}[0-9]{5}[A-Z]{3}$").matcher(userCode).matches(); // Compiles on each validation
    }

    @Override
    public void openIfValid(Intent intent){
        if(!invalidFormat){
            view.startIntent(intent);
        }else {
            view.showLdapError();
        }
    }
}
