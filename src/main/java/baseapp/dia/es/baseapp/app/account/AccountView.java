/*
 * Callbacks with which the presenter and LoginCallback drive the account screen; AccountFragment
 * implements them and posts progress changes to the UI thread.
 */
package baseapp.dia.es.baseapp.app.account;

import android.content.Intent;

import baseapp.dia.es.baseapp.app.utils.VersionInfo;

interface AccountView{

    void startIntent(Intent intent);

    void hideProgress();

    void markEmailInvalid();

    void showServerError(VersionInfo versionInfo);

    void showMessage(String email);

    void showProgress();

    void showEmail(String email);

    void showUser(String user);

    void showLdapError();

    void clearInvalidEmail();

}
