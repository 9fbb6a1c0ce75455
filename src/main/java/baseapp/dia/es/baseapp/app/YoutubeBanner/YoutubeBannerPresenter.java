/*
 * Calls YoutubeBannerActivity makes into its presenter for loading and subscription.
 */
package baseapp.dia.es.baseapp.app.YoutubeBanner;

public interface YoutubeBannerPresenter {
    void onSubscribeClicked();

    void requestBannerLink(String bannerId);

    void requestSubscription();
}
