package baseapp.dia.es.baseapp.app.login;

import baseapp.dia.es.baseapp.app.utils.VersionInfo;

/**
 * Screen contract driven by LoginPresenterImpl. The message and error methods take string resource
 * ids, not text.
 */
public interface LoginView {
    void showUsername(String value);
    void showPassword(String value);
    boolean isUsernameValid(String target);
    void showValidID();
    void showMessage(int text);
    void dismissMessage();
    void showPasswordError(int text);
    void showUserError(int text);
    void clearFields();
    void hideErrors();

    void showResetDialog();
    void showLoading();
    void hideLoading();

    void hideKeyboard();
    void showInvalidIdError();

    /**
     * Called when a reset error body parses as VersionInfo.
     */
    void openMainScreen(VersionInfo info);
}
