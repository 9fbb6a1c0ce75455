/*
 * Declares what the saved-order detail screen can be told to show or do: progress, totals, order
 * name and date, the list of lines, per-row check and quantity updates, editable and submit
 * states, and retry and basket dialogs. It also declares finishing the screen after the order is
 * deleted. It extends Refreshable.
 */
package baseapp.dia.es.baseapp.app.SavedOrderDetail;

import java.util.List;

import baseapp.dia.es.baseapp.app.base.Refreshable;
import baseapp.dia.es.baseapp.app.utils.VersionInfo;
import baseapp.dia.es.baseapp.data.responses.DTO.CartLine;

/**
 * SavedOrderDetail Screen View Interface
 */

public interface SavedOrderDetailView extends Refreshable {

    void showGoToBasket();

    void showBulkTotal(String bulkTotal);

    void hideProgress();

    void showTotals(int bultos, int products, double totalPrice);

    void showVersionUpgrade(VersionInfo upgradeInfo);

    void showToast(String message);

    void setAllChecked(boolean checked);

    void showProgress();

    void updateItemChecked(int position, boolean checked);

    void updateItemQuantity(int position, int quantity);

    void showItems(List<CartLine> items);

    void setSubmitEnabled(boolean isEditable);

    void setEditable(boolean editable);

    void showRetryDialog(String message);

    void showArticleCount(String articles);

    void showOrderName(String name);

    void showDateTime(String dateTime);

    void showBasketNotEmptyDialog();

    void showBasketMatchDialog();

    void finishDeleted();

}
