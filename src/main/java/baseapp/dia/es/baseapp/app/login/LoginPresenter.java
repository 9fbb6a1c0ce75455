/*
 * Operations the login activity calls on its presenter: log in, resend a code, and request a
 * password reset, each keyed by a user identifier.
 */
package baseapp.dia.es.baseapp.app.login;

public interface LoginPresenter {

    void login(final String userName, final String password);

    void resendCode(String numEmployee);

    void requestPasswordReset(final String username);
}
