/*
 * Entry point the activity calls to submit a password change for a user.
 */
package baseapp.dia.es.baseapp.app.ChangePwd;

public interface ChangePwdPresenter {
    void changePassword(String actPwd, String newPwd, String sUser);
}
