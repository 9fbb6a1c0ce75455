/*
 * Declares home-screen operations for loading state, opening banners or campaigns, navigating back
 * and registering banner clicks.
 */
package baseapp.dia.es.baseapp.app.Home;

interface HomeNavigator {

    void showLoading();

    void openBanner(String sku);

    void hideLoading();

    void openCampaign(String id);

    void goBack();

    void start();

    void loadData();

    void registerBannerClick(String bannerId);
}
