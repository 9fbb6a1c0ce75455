/*
 * The display operations the presenter and its callbacks call on the banner files screen. They
 * cover loading and error states, the header, the file and link lists, and the subscription bar
 * with its dialog, requested, received and error states. It also inherits Refreshable.
 */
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

    void showSubscribeDialog();

    void addFile(BannerFileItem file);

    void showFileCount(int itemCount);

    void showSubscriptionError();

    void showSubscribeButton();

    void showSubscriptionRequested();

    void addLink(String imageUrl, String link);

    void hideSubscription();

    void showSubscriptionReceived();

}
