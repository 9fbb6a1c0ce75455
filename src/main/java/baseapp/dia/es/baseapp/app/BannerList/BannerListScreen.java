/*
 * Screen contract that the presenter and its response callbacks call into. It covers progress and
 * empty-state toggles, error messages, filling and clearing the list, and one opener per banner
 * action.
 */
package baseapp.dia.es.baseapp.app.BannerList;

import baseapp.dia.es.baseapp.data.responses.DTO.Banner;
import app.data.order.Product;

import java.util.List;

interface BannerListScreen {

    void hideProgress();

    void showProgress();

    void showEmptyState();

    void hideEmptyState();

    void openExternalLink(String link);

    void openWebView(String link, String title);

    void openProduct(String displayId, boolean positioning);

    void openDisplayDetail(String displayId);

    /**
     * filterMode receives the banner type code, which is 4 or 6 when called from openBanner.
     */
    void openBannerProducts(String bannerId, int filterMode, String title);

    void openBannerFiles(String bannerId, String bannerTitle);

    void openVideo(String bannerId, String bannerTitle);

    void openDisplayList(String displayOrderId);

    /**
     * When called from openBanner, these receive a leaflet URL and end date.
     */
    void openFolder(String folderId, String folderName);

    void showError(String message);

    void showBanners(List<Banner> banners);

    void clearList();

    void applyFilter(Product product);

    void initList();
}
