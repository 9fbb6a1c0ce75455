package baseapp.dia.es.baseapp.app.Home;

import baseapp.dia.es.baseapp.app.utils.DownloadUtils;

/**
 * Runs once the flyer download completes: it hides the progress, then opens the flyer whose url
 * and file name were captured at construction.
 */
class DownloadPdfCallback implements DownloadUtils.DownloadCompleteListener {
    final HomeFragment fragment;
    final String flyerName;
    final String savedDate;

    DownloadPdfCallback(HomeFragment fragment, String flyerName, String savedDate) {
        this.fragment = fragment;
        this.flyerName = flyerName;
        this.savedDate = savedDate;
    }

    @Override
    public void onDownloadComplete() {
        fragment.hideProgress();
        fragment.showStoreDetails(flyerName, savedDate);
    }
}
