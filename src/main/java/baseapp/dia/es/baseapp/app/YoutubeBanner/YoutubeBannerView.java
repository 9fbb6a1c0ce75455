package baseapp.dia.es.baseapp.app.YoutubeBanner;

import baseapp.dia.es.baseapp.app.base.Refreshable;
import baseapp.dia.es.baseapp.data.responses.DTO.FileItem;

/**
 * Screen contract driven by YoutubeBannerPresenterImpl. Each banner render sets the video, files and
 * links sections to shown or hidden, never leaving one unset.
 */
public interface YoutubeBannerView extends Refreshable {

    void showProgress();

    void hideProgress();

    void loadVideo(String videoId);

    void showVideo();

    void hideVideo();

    void setFilesCount(int size);

    void addFile(FileItem file);

    void showFilesSection();

    void hideFiles();

    void notifyFilesChanged();

    void showLinksSection();

    void addLink(String imageUrl, String link);

    void hideLinksSection();

    void hideSubscription();

    void showSubscribeDialog();

    void showSubscribeButton();

    void showSubscriptionRequested();

    void showError(String message);

    void showSubscriptionError();

    void finishOnError();

    void showSubscriptionReceived();
}
