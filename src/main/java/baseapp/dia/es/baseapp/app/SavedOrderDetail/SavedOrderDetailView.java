package baseapp.dia.es.baseapp.app.SavedOrderDetail;

import java.util.List;

import baseapp.dia.es.baseapp.app.base.Refreshable;
import baseapp.dia.es.baseapp.app.utils.VersionInfo;
import baseapp.dia.es.baseapp.data.responses.DTO.CartLine;

/**
 * SavedOrderDetail Screen View Interface
 */

public interface SavedOrderDetailView extends Refreshable {

    void hideProgress();

    void showTitle(String title);

    void showProgress();

    /**
     * Here checked is an int, unlike the boolean in updateItemChecked.
     */
    void updateItemPrice(int position, int checked, double newPrice);

    void showSummary(VersionInfo summary);

    void showToast(String message);

    void setRefreshing(boolean refreshing);

    void showEmptyState();

    void updateItemChecked(int position, boolean checked);

    void updateItemQuantity(int position, int quantity);

    void showItems(List<CartLine> items);

    /**
     * Kept separate from setEditable, so the submit state and the row edit mode can be set
     * independently.
     */
    void setSubmitEnabled(boolean isEditable);

    void setEditable(boolean editable);

    void showOrderNumber(String orderNumber);

    void showOrderStatus(String orderStatus);

    void showDate(String date);

    void showCustomer(String customer);

    void navigateBack();

    void finishScreen();

    void showConfirmation();

}
