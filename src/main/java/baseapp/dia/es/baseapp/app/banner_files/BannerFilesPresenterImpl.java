/*
 * Drives the banner files screen: it loads a banner through a task executor, fills the view from
 * it and can later send a subscription request for it. loadBanner shows the loading state and runs
 * the banner use case with a BannerLoadCallback, which stores the result in banner and calls
 * renderBanner. requestSubscription reads banner, so it needs a successful load first; its outcome
 * goes to a SubscriptionCallback. The view and banner fields are package-visible because those
 * callbacks read and write them.
 */
package baseapp.dia.es.baseapp.app.banner_files;

import baseapp.dia.es.baseapp.data.responses.DTO.Banner;
import baseapp.dia.es.baseapp.data.responses.DTO.BannerFiles;
import baseapp.dia.es.baseapp.data.responses.DTO.BannerFileItem;
import baseapp.dia.es.baseapp.data.responses.DTO.ImageItem;

import app.cache.entity.BannerEntry;
import app.cache.entity.BannerRef;
import app.session.SessionData;
import app.async.TaskExecutor;
import app.usecase.BannerSubscription;
import app.usecase.GetBannerUseCase;

import java.util.List;

final class BannerFilesPresenterImpl implements BannerFilesPresenter {

    BannerFilesView view;
    private TaskExecutor interactor;
    private GetBannerUseCase bannerUseCase;
    private BannerSubscription subscriptionUseCase;

    /**
     * Set only by BannerLoadCallback on a successful load, and null until then.
     */
    Banner banner;

    public BannerFilesPresenterImpl(BannerFilesView view, TaskExecutor interactor, GetBannerUseCase bannerUseCase, BannerSubscription subscriptionUseCase) {
        this.view = view;
        this.interactor = interactor;
        this.bannerUseCase = bannerUseCase;
        this.subscriptionUseCase = subscriptionUseCase;
    }

    /**
     * Fills the view from banner in a fixed order: the header, then the files or the empty-files
     * state, then the image links or the no-links state, then the subscription bar. It needs
     * banner and its files section to be non-null, which the load callback checks first. Files are
     * all added before showFiles. For example, three items give showFileCount(3), three addFile
     * calls and then showFiles.
     */
    final void renderBanner() {
        BannerFiles files = banner.getFiles();
        view.setHeader(banner.getImage(), files.getLinkUrl());

        List<BannerFileItem> filesList = files.getFiles();
        if (filesList == null || filesList.isEmpty()) {
            view.showNoFiles();
        } else {
            view.showFileCount(filesList.size());
            for (BannerFileItem file : filesList) {
                view.addFile(file);
            }

            view.showFiles();
        }

        List<ImageItem> images = files.getImages();
        if (images == null || images.isEmpty()) {
            view.showNoLinks();
        } else {
            view.showLinksHeader();
            for (ImageItem image : images) {
                view.addLink(image.getUrl(), image.getLink());
            }
        }

        // 0: no subscription bar, 1: can subscribe, 2: subscription requested
        switch (banner.getSubscriptionState()) {
            // Any other state value matches no case and leaves the subscription bar as it was.
            case 0:
                view.hideSubscription();
                break;
            case 1:
                view.showSubscribeButton();
                break;
            case 2:
                view.showSubscriptionRequested();
                break;
        }
    }

    /**
     * Only shows the confirmation dialog. No request is sent.
     */
    @Override
    public void onSubscribeClicked() {
        view.showSubscribeDialog();
    }

    @Override
    public void loadBanner(String identifier) {
        view.showLoading();

        // The request uses the session's store code as the identifier and the screen's identifier
        // string as the description.
        BannerEntry banner = new BannerEntry();
        SessionData session = SessionData.getInstance();
        int sessionStoreCode = session.getCode();
        banner.setIdentifier(Integer.valueOf(sessionStoreCode));
        banner.setDescription(identifier);

        GetBannerUseCase.Params params = new GetBannerUseCase.Params(banner);
        interactor.execute(bannerUseCase, params, new BannerLoadCallback(this));
    }

    @Override
    public void requestSubscription() {
        view.showLoading();
        SessionData session = SessionData.getInstance();
        int sessionStoreCode = session.getCode();

        // Create banner-subscription request
        BannerRef bannerRef = new BannerRef();
        bannerRef.setStoreId(sessionStoreCode);
        // Needs the banner from a successful load.
        bannerRef.setBannerId(banner.getBannerId());
        BannerSubscription.Request request = new BannerSubscription.Request(bannerRef);

        // Trigger the use case to perform subscription
        interactor.execute(subscriptionUseCase, request, new SubscriptionCallback(this));
    }

}
