package baseapp.dia.es.baseapp.app.banner_files;

import baseapp.dia.es.baseapp.app.base.Refreshable;
import baseapp.dia.es.baseapp.data.responses.DTO.BannerFileItem;

interface BannerFilesView extends Refreshable {

    void showLoading();

    void hideLoading();

    void showError(String message);

    void showNoLinks();

    void setHeader(String image, String linkUrl);

    void showNoFiles();

    void showFiles();

    void showLinksHeader();

    void showLoadError();

    void addFile(BannerFileItem file);

    void showFileCount(int itemCount);

    void showDownloadError();

    void showSubscribed();

    void showSubscriptionSuccess();

    /**
     * The presenter passes the image's URL as link and the image's link as url.
     */
    void addLink(String link, String url);

    void showNotSubscribed();

    /**
     * Called after a successful subscription, between showing success and hiding the loader.
     */
    void updateSubscriptionState();

}
