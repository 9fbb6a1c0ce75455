/*
 * View contract that the presenter and its callbacks drive: paging output through appendItems,
 * showContent and showNoResults, loading, empty-state and header toggles, error and
 * version-upgrade display, the post-submission dialog and tab refresh, plus the Refreshable
 * behaviour it extends.
 */
package baseapp.dia.es.baseapp.app.surtidoAvailableTab;

import baseapp.dia.es.baseapp.app.base.Refreshable;
import baseapp.dia.es.baseapp.app.utils.VersionInfo;
import baseapp.dia.es.baseapp.data.responses.DTO.OrderItem;

import java.util.List;

public interface SurtidoAvailableView extends Refreshable {

    void appendItems(List<OrderItem> sections);

    void showContent();

    void showError(String error);

    void showNoResults();

    void showLoading();

    void hideLoading();

    void showEmptyState();

    void hideEmptyState();

    void initAdapter();

    void clearAdapter();

    void hideHeader();

    void showHeader();

    void showVersionUpgrade(VersionInfo versionInfo);

    void showDialog(String titleId, String brMessage);

    void onTabsRefreshed();

}
