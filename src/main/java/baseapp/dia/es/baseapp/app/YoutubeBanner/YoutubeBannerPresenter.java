package baseapp.dia.es.baseapp.app.YoutubeBanner;

/**
 * Drives YoutubeBannerActivity. requestBannerLink takes the banner id read from the intent extras.
 */
public interface YoutubeBannerPresenter {
    void onErrorRetry();

    void requestBannerLink(String str);

    void requestFiles();
}
