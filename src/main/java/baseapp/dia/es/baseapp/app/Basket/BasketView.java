/*
 * Lists the calls the basket screen accepts: showing and hiding the item list, the empty and
 * empty-filter states, progress, the order buttons and the basket bar, several dialogs, and
 * pushing one row's quantity and the order totals. Because it extends Refreshable, every
 * implementer also has to meet that interface's contract.
 */
package baseapp.dia.es.baseapp.app.Basket;

import java.util.List;

import baseapp.dia.es.baseapp.app.base.Refreshable;
import baseapp.dia.es.baseapp.app.utils.VersionInfo;
import baseapp.dia.es.baseapp.data.responses.DTO.ProductDetail;

public interface BasketView extends Refreshable {
    void showOrderButtons();
    void showBasketBar();
    void hideEmptyBasket();
    void hideBasketBar();
    void showSaveDialog();
    void showEmptyBasket();
    void hideProgress();
    void updateItemQuantity(int position, int quantity);
    void updateTotals(int totalItems, int totalBundles, int totalUnits, int totalPrices,
                      double subtotal, double dti, double total, int tobbaccoBoxes);
    void showVersionUpgrade(VersionInfo versionInfo);

    void showEmptyFilter();
    void showProgress();
    void showItems(List<ProductDetail> items);
    void showMessage(String message);
    void setupList();
    void hideEmptyFilter();
    void clearItems();
    void stopRefreshing();
    void hideOrderButtons();
    void showSavedOrdersLimitDialog();
    void showDialogMessage(String messageCode);
}
