/*
 * Actions the screen asks of its presenter; BannerListPresenter implements all six.
 */
package baseapp.dia.es.baseapp.app.BannerList;

interface BannerListView {

    void loadBanners();
    void reload();
    void openBanner(String bannerId);
    void markBannerViewed(String bannerId);
    void updateScreenState();
    void setPage(int page);

}
