/*
 * Drives the banner screen. requestBannerLink shows progress and starts the banner load on the
 * executor; BannerResponseCallback later fills banner and video and calls renderBanner.
 * Subscribing goes through onSubscribeClicked, which only opens the dialog, then
 * requestSubscription, which reads the stored banner id and runs the subscription use case with
 * SubscriptionResponseCallback. The callbacks reach view, banner and video through package-private
 * fields, so those fields are the state the presenter shares with them. Both requests show
 * progress here and leave hiding it to their callback.
 */
package baseapp.dia.es.baseapp.app.YoutubeBanner;

import app.cache.entity.BannerEntry;
import app.cache.entity.BannerRef;
import app.session.SessionData;
import app.async.TaskExecutor;
import app.usecase.BannerSubscription;
import app.usecase.GetBannerUseCase;

import baseapp.dia.es.baseapp.data.responses.DTO.Banner;
import baseapp.dia.es.baseapp.data.responses.DTO.FileItem;
import baseapp.dia.es.baseapp.data.responses.DTO.ImageItem;
import baseapp.dia.es.baseapp.data.responses.DTO.VideoData;

/**
 * Loads the banner, renders its sections into the view and sends the subscription request. The
 * callbacks write banner and video back here.
 */
final class YoutubeBannerPresenterImpl implements YoutubeBannerPresenter {

    /**
     * Runs the use cases. Each execute call takes the use case, its params and the callback for
     * its outcome.
     */
    private TaskExecutor executor;

    private GetBannerUseCase bannerRequest;

    private BannerSubscription actionRequest;

    /**
     * Package-private so the response callbacks can update the screen directly.
     */
    YoutubeBannerView view;

    /**
     * Written only by BannerResponseCallback on a usable result, and null before that.
     */
    Banner banner;

    /**
     * The banner's YouTube section, set in the same success step as banner, so the two always
     * change together.
     */
    VideoData video;

    YoutubeBannerPresenterImpl(YoutubeBannerView view, TaskExecutor executor, GetBannerUseCase bannerRequest, BannerSubscription actionRequest) {
        this.view = view;
        this.executor = executor;
        this.bannerRequest = bannerRequest;
        this.actionRequest = actionRequest;
    }

    @Override
    public void onSubscribeClicked() {
        view.showSubscribeDialog();
    }

    @Override
    public void requestBannerLink(String description) {
        // BannerResponseCallback hides this on every outcome.
        view.showProgress();
        BannerEntry bannerEntry = new BannerEntry();
        // The session code identifies the store in both requests.
        bannerEntry.setIdentifier(SessionData.getInstance().getCode());
        bannerEntry.setDescription(description);
        final GetBannerUseCase.Params params = new GetBannerUseCase.Params(bannerEntry);
        executor.execute(bannerRequest, params, new BannerResponseCallback(this));
    }

    @Override
    public void requestSubscription() {
        view.showProgress();
        BannerRef bannerRef = new BannerRef();
        bannerRef.setStoreId(SessionData.getInstance().getCode());
        // Needs banner, which is set only after a successful banner load. Calling this earlier
        // throws a NullPointerException.
        bannerRef.setBannerId(banner.getBannerId());

        // This local bannerRequest is a subscription request that shadows the field of the same
        // name. The use case actually run is actionRequest.
        BannerSubscription.Request bannerRequest = new BannerSubscription.Request(bannerRef);
        executor.execute(this.actionRequest, bannerRequest, new SubscriptionResponseCallback(this));
    }

    /**
     * Requires banner and video to be set, so only call it after a successful load.
     */
    final void renderBanner() {
        // A missing video id hides the player, but the files, links and subscription sections are
        // still rendered.
        if (video.getVideoId() != null) {
            view.showVideo();
            view.loadVideo(video.getVideoId());
        } else {
            view.hideVideo();
        }

        // Null and empty lists are treated alike and hide the section. The count is set before
        // rows are added, and the change is announced once after the last add rather than once per
        // file.
        if (video.getFiles() != null && !video.getFiles().isEmpty()) {
            view.showFilesSection();
            view.setFilesCount(video.getFiles().size());
            for (FileItem file : video.getFiles()) {
                view.addFile(file);
            }
            view.notifyFilesChanged();
        } else {
            view.hideFiles();
        }

        // Each image contributes its picture URL and its target link as one entry.
        if (video.getImages() != null && !video.getImages().isEmpty()) {
            view.showLinksSection();
            for (ImageItem image : video.getImages()) {
                view.addLink(image.getUrl(), image.getLink());
            }
        } else {
            view.hideLinksSection();
        }

        // A subscription state other than 0, 1 or 2 matches no case and leaves the subscription
        // controls as they were.
        switch (banner.getSubscriptionState()) {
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

}
