/*
 * Screen operations that the presenter and its callbacks call: the progress overlay, the store
 * list, messages, the version-upgrade prompt, session clearing, and navigation to login, main or
 * data download.
 */
package baseapp.dia.es.baseapp.app.StoreSelector;

import baseapp.dia.es.baseapp.app.utils.VersionInfo;
import baseapp.dia.es.baseapp.data.responses.DTO.ShopInfo;

import java.util.List;

public interface StoreSelectorView {
    void clearSession();
    void hideProgress();
    void showVersionUpgrade(VersionInfo versionInfo);
    void showToast(String noDataToDownload);
    void showStores(List<ShopInfo> body);
    void showProgress();
    void goToMain();
    void goToLogin();
    void goToDownloadData();
    void showLogoutError();
}
