package baseapp.dia.es.baseapp.app.BannerList;

import baseapp.dia.es.baseapp.app.utils.DownloadUtils;

/**
 * Runs once a download completes: it hides the progress, then reopens the folder whose id and name were
 * captured at construction.
 */
class ReloadCallback implements DownloadUtils.DownloadCompleteListener {

    final BannerListFragment fragment;
    final String folderId;
    final String folderName;

    ReloadCallback(BannerListFragment fragment, String folderId, String folderName) {
        this.fragment = fragment;
        this.folderId = folderId;
        this.folderName = folderName;
    }

    @Override
    public void onDownloadComplete() {
        fragment.hideProgress();
        fragment.openFolder(folderId, folderName);
    }
}
