/*
 * The operations the banner files screen asks of its presenter: loading, confirming and
 * subscribing.
 */
package baseapp.dia.es.baseapp.app.banner_files;

interface BannerFilesPresenter {

    void loadBanner(String identifier);

    void requestSubscription();

    void onSubscribeClicked();

}
