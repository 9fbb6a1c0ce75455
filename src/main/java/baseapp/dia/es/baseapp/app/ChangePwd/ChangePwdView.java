/*
 * Calls the presenter's callback makes back into the screen: progress on and off, error text, a
 * version-upgrade dialog, or success followed by closing.
 */
package baseapp.dia.es.baseapp.app.ChangePwd;

import baseapp.dia.es.baseapp.app.base.Refreshable;
import baseapp.dia.es.baseapp.app.utils.VersionInfo;

public interface ChangePwdView extends Refreshable {
    void showProgress();

    void showError(String errorMsg);

    void showSuccessAndClose(String changedMsg);

    void hideProgress();

    void showApiErrorDialog(VersionInfo versionInfo);

}
