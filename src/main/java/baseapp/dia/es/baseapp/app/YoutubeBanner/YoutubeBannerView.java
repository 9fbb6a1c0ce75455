package baseapp.dia.es.baseapp.app.YoutubeBanner;

import baseapp.dia.es.baseapp.app.base.Refreshable;
import baseapp.dia.es.baseapp.data.responses.DTO.FileItem;

/**
 * Screen contract driven by YoutubeBannerPresenterImpl. Each banner render sets the title, files and
 * links sections to shown or hidden, never leaving one unset.
 */
public interface YoutubeBannerView extends Refreshable {

    void showProgress();

    void hideProgress();

    void setBannerTitle(String title);

    void showBannerTitle();

    void hideBannerTitle();

    void setFilesCount(int size);

    void addFile(FileItem file);

    void showFilesSection();

    void hideFiles();

    void notifyFilesChanged();

    void showLinksSection();

    void addLink(String title, String url);

    void hideLinksSection();

    void showEmptyState();

    void showLoadError();

    void showVideoPending();

    void showVideoComplete();

    void showError(String message);

    void showDownloadError();

    void showRetryButton();

    void showVideoLoaded();
}
