/*
 * Contract the actual-assortment presenter and its callbacks use to drive the tab's screen: list
 * contents and totals, loading and empty states, header visibility, dialogs, errors and
 * version-upgrade prompts. It extends Refreshable.
 */
package baseapp.dia.es.baseapp.app.surtidoActualTab;

import baseapp.dia.es.baseapp.app.base.Refreshable;
import baseapp.dia.es.baseapp.app.utils.VersionInfo;
import baseapp.dia.es.baseapp.data.responses.DTO.OrderItem;

import java.util.List;

interface SurtidoActualTabView extends Refreshable {

    void showItems(List<OrderItem> orderItems);

    void setTotals(long total, long tax);

    void showLoading();

    void hideLoading();

    void showError(String error);

    void setupView();

    void showDialog(String title, String message);

    void showEmptyState();

    void hideEmptyState();

    void clearItems();

    void showNoData();

    void onTabsRefreshed();

    void showVersionUpgrade(VersionInfo data);

    void hideHeader();

    void showHeader();
}
