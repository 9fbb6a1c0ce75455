/*
 * Checks login and password-reset input from the view and runs the matching use cases through the
 * TaskExecutor. login wraps the user and password in LoginCredentials and LoginParams and hands
 * the outcome to UserInfoCallback. resendCode wraps the customer in a CustomerRef request and
 * hands the outcome to ResetPwdCallback. Those callbacks reach back into the package-visible view
 * and gson fields. Empty fields never reach a use case from login; each one is reported to the
 * view with a string resource id.
 */
package baseapp.dia.es.baseapp.app.login;

import android.text.TextUtils;

import app.async.TaskExecutor;
import app.cache.entity.CustomerRef;
import app.cache.entity.LoginCredentials;
import app.usecase.CheckLocalDataUpdateNeededUseCase;
import app.usecase.LoginUseCase;
import app.usecase.ResetPwdUseCase;

import com.dia.comercial.franquicias.R;

import java.util.regex.Pattern;

public class LoginPresenterImpl implements LoginPresenter {

    static final Integer DEFAULT_CODE = 2;
    LoginView view;
    TaskExecutor executor;
    private LoginUseCase loginService;
    private ResetPwdUseCase resetPasswordService;
    CheckLocalDataUpdateNeededUseCase repository;

    /**
     * Package-visible so that ResetPwdCallback can parse error bodies with the presenter's Gson
     * instance.
     */
    final com.google.gson.Gson gson;

    public LoginPresenterImpl(LoginView view, TaskExecutor service, LoginUseCase uc, ResetPwdUseCase resetPwd, CheckLocalDataUpdateNeededUseCase repo) {
        this.view=view;
        this.executor =service;
        this.loginService=uc;
        this.resetPasswordService=resetPwd;
        this.repository=repo;
        gson = new com.google.gson.Gson();
    }

    private boolean isMalformedId(String id) {
        // Matches exactly two uppercase letters, five digits and three uppercase letters. For
        // example, AB12345XYZ matches, while ab12345xyz or AB1234XYZ do not, so this method
        // returns true for them.
        Pattern pattern = Pattern.compile("^[A-Z]{2}[0-9]{5}[A-Z]{3}$");
        return !pattern.matcher(id).matches();
    }

    private void validateId(String id) {
        // A malformed ID opens the reset-password dialog, and a well-formed one shows the LDAP
        // error instead.
        if (isMalformedId(id)) {
            this.view.showResetPasswordDialog();
        } else {
            this.view.showLdapError();
        }
    }

    @Override
    public void requestPasswordReset(String customer) {
        if (!TextUtils.isEmpty(customer)) {
            validateId(customer);
        } else {
            this.view.showUserError(R.string.must_not_be_empty);
        }
    }

    @Override
    public void login(String user, String pass) {
        // Both fields must be non-empty before the loading indicator appears and the use case
        // runs.
        if (!TextUtils.isEmpty(user) && !TextUtils.isEmpty(pass)) {
            this.view.showLoading();
            LoginCredentials credentials = new LoginCredentials(user, pass);

            LoginUseCase.LoginParams params = new LoginUseCase.LoginParams(credentials);
            // UserInfoCallback receives the params as well as the presenter, so it has the
            // credentials that were sent.
            this.executor.execute(this.loginService, params, new UserInfoCallback(this, params));
        } else {

            // Each field is checked on its own, so an empty user and an empty password both show
            // their errors together.
            if (TextUtils.isEmpty(user)) {
                this.view.showUserError(R.string.must_not_be_empty);
            }

            if (TextUtils.isEmpty(pass)) {
                this.view.showPasswordError(R.string.must_not_be_empty);
            }
        }
    }

    @Override
    public void resendCode(String customer) {
        // The customer string is not checked here and goes into CustomerRef exactly as given.
        this.view.showLoading();

        CustomerRef ref = new CustomerRef(customer);

        ResetPwdUseCase.Request params = new ResetPwdUseCase.Request(ref);
        executor.execute(resetPasswordService, params, new ResetPwdCallback(this));
    }

}
