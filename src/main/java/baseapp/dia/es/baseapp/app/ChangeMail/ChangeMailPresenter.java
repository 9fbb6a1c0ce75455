/*
 * Entry point the activity calls to start an email change.
 */
package baseapp.dia.es.baseapp.app.ChangeMail;

public interface ChangeMailPresenter {

    void changeEmail(String currentPassword, String email, String token);
}
