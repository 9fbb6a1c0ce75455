/*
 * Methods the download screen offers its presenter and callbacks: progress updates, error and
 * upgrade prompts, and navigation onward.
 */
package baseapp.dia.es.baseapp.app.DownloadData;

import baseapp.dia.es.baseapp.app.base.Refreshable;
import baseapp.dia.es.baseapp.app.utils.VersionInfo;

public interface DownloadDataView extends Refreshable {

    void showShopLoadError();

    void openStoreSelector();

    void showVersionUpgrade (VersionInfo version);

    void updateProgress(int completed, int requested);

    void openMainScreen();
}
