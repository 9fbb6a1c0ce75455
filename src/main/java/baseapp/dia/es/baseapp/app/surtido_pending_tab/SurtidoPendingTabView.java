/*
 * Screen operations the presenter and its callbacks call: list and empty-state toggles, loading
 * and progress indicators, paged item delivery, and error, result and dialog display.
 */
package baseapp.dia.es.baseapp.app.surtido_pending_tab;

import baseapp.dia.es.baseapp.app.base.Refreshable;
import baseapp.dia.es.baseapp.app.utils.VersionInfo;
import baseapp.dia.es.baseapp.data.responses.DTO.OrderItem;

import java.util.List;

interface SurtidoPendingTabView extends Refreshable {
    void setupViews();

    /**
     * The presenter passes the response's limit and offset here.
     */
    void showTotals(long total_facturado, long total_ahorro);

    void showList();

    void hideList();

    void showItems(List<OrderItem> items);

    void showLoading();

    void hideLoading();

    void hideProgress();

    void showEndOfList();

    void showEmptyState();

    void hideEmptyState();

    void clearItems();

    void showError(String error);

    void showResult(VersionInfo responseError);

    void showDialog(String title, String body);
}
