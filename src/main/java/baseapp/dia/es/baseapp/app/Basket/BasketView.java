package baseapp.dia.es.baseapp.app.Basket;

import java.util.List;

import baseapp.dia.es.baseapp.app.base.Refreshable;
import baseapp.dia.es.baseapp.app.utils.VersionInfo;
import baseapp.dia.es.baseapp.data.responses.DTO.ProductDetail;

/**
 * Contract for the basket screen; it also takes on everything in Refreshable.
 */
public interface BasketView extends Refreshable {
    void showLoading();
    void hideLoading();
    void showEmptyBasket();
    void showSaveDialog();
    void showInputError();
    void showRetryError();
    void clearBasket();
    void updateItemQuantity(int position, int quantity);
    /**
     * Only subtotal, dti and total are doubles; the other figures are whole counts.
     */
    void updateTotals(int totalItems, int totalBundles, int totalUnits, int totalPrices,
                      double subtotal, double dti, double total, int tobbaccoBoxes);
    void showProductDetail(VersionInfo versionInfo);

    void hideSaveDialog();
    void refreshBasket();
    void showItems(List<ProductDetail> items);
    void showMessage(String message);
    void showEmptyList();
    void hideProgressBar();
    void showBasketContent();
    void hideBasketContent();
    void showConfirmDialog();
    void hideConfirmDialog();
    void showDialogMessage(String messageCode);
}
