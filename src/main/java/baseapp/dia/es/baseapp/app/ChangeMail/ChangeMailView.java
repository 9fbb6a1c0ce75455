/*
 * Callbacks the presenter and ChangeMailCallback use to drive the screen, plus whatever
 * Refreshable adds, such as finishWithResult.
 */
package baseapp.dia.es.baseapp.app.ChangeMail;

import baseapp.dia.es.baseapp.app.base.Refreshable;
import baseapp.dia.es.baseapp.app.utils.VersionInfo;

public interface ChangeMailView extends Refreshable {
    void showProgress();
    void hideProgress();
    void showError(String msg);
    void showMessageAndClose(String msg);
    void onUserReceived(VersionInfo versionInfo);
}
