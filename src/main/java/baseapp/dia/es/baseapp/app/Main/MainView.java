/*
 * Screen operations that the presenter and its callbacks drive: the progress overlay, error and
 * message display, profile fields, date status and one show method per navigation target. The
 * interface extends Refreshable, so implementers also take that contract.
 */
package baseapp.dia.es.baseapp.app.Main;

import baseapp.dia.es.baseapp.app.base.Refreshable;
import baseapp.dia.es.baseapp.app.utils.VersionInfo;
import baseapp.dia.es.baseapp.data.responses.DTO.Video;

import java.util.List;

interface MainView extends Refreshable {
    void showError(String messageError);

    void showUserName(String userName);

    void showHome();

    void showBasket();

    void showSuggest();

    void showFavourites();

    void showAppVersion(String versionName);

    void showAccount();

    void showLogo(int styleAvatarByName);

    void showProgress();

    void hideProgress();

    void showPlanning();

    void showOrders();

    /**
     * SettingsCallback passes null here on error, so implementations receive a null list on that
     * path.
     */
    void showSettings(List<Video> settings);

    void logOut();

    void showExtra();

    void showDisplays();

    void showHelp();

    void showLanguage();

    void showConditions(List<String> conditions);

    /**
     * Receives the VersionInfo that ConditionsCallback parses from the logout error text.
     */
    void showVersionUpgrade(VersionInfo versionInfo);

    void showUserInfo(String city, String store);

    void showServicios();

    void showInformes();

    void showGestionTienda();

    void openStoreSelector();

    void showEmail(String email);

    void showLoginError();

    void showDateExpired();

    void showDateValid();

    void showLegalText(String legalText);

    void showCatalogue();
}
