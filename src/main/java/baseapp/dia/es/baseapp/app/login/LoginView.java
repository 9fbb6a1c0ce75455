package baseapp.dia.es.baseapp.app.login;

import baseapp.dia.es.baseapp.app.utils.VersionInfo;

/**
 * Screen contract driven by LoginPresenterImpl. The message and error methods take string resource
 * ids, not text.
 */
public interface LoginView {
    void saveUsername(String value);
    void showPassword(String value);
    boolean isUsernameValid(String target);
    void showLdapError();
    void showMessage(int text);
    void openDownloadData();
    void showPasswordError(int text);
    void showUserError(int text);
    void clearFields();
    void hideErrors();

    void openMainScreen();
    void showLoading();
    void hideLoading();

    void openStoreSelector();
    void showResetPasswordDialog();

    /**
     * Called when a reset error body parses as VersionInfo.
     */
    void showVersionUpgrade(VersionInfo info);
}
