/*
 * Declares what a home screen must be able to display: user and store details, banners grouped
 * under integer keys, banner and campaign items, toggles, sections, categories, dialogs, errors
 * and progress, plus logout, URL opening and refresh. Every method returns void, so an
 * implementation only receives data and actions through these calls and reports nothing back
 * through them.
 */
package baseapp.dia.es.baseapp.app.Home;

import app.data.order.Product;
import baseapp.dia.es.baseapp.data.responses.DTO.Banner;
import baseapp.dia.es.baseapp.data.responses.DTO.BannerClassification;
import baseapp.dia.es.baseapp.data.responses.DTO.Section;

import java.util.HashMap;
import java.util.List;

interface HomeView {

    void logout();

    void showEmptyState();

    void showFilteredCatalogue(Product product);

    void showBannerItem(String id,int page, String title);

    void showCampaignItem(String id, String title);

    void showToggle(String id, boolean switch2Show);

    void showBannersByCategory(HashMap<Integer, List<Banner>> bannersByCategory);

    void hideProgress();

    void showDialogMessage(String title, String message);

    void dismissDialog();

    void showError(String message);

    void showStoreName(String code);

    void showStoreDetails(String code, String name);

    void showUsername(String name);

    void showMessageWithTitle(String title, String info);

    void showOrderList(List<Section> taskList);

    void showCategories(List<BannerClassification> categories);

    void openUrl(String appLinkURL);

    void refresh();

}
