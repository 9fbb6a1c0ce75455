/*
 * Lists the callbacks that a history order detail screen implements. They cover progress and
 * refresh state, the product list and updates to single rows, order status, totals, notices and
 * errors. It extends Refreshable, so an implementation also carries that contract.
 */
package baseapp.dia.es.baseapp.app.HistoryOrderDetail;

import java.util.List;

import baseapp.dia.es.baseapp.app.base.Refreshable;
import baseapp.dia.es.baseapp.app.utils.VersionInfo;
import baseapp.dia.es.baseapp.data.responses.DTO.CartLine;

public interface HistoryOrderDetailView extends Refreshable {

    void finishView();

    void onRetry();

    void setSendEnabled(boolean enabled);

    void showProducts(List<CartLine> productList);

    void setDeliveryDate(String date);

    void showErrorInfo(VersionInfo versionInfo);

    void showProgress();

    /**
     * Updates a single row: takes a list position together with that row's new quantity and net
     * price.
     */
    void updateProductPrice(int position, int quantity, double netPrice);

    void hideProgress();

    void showNote(String message);

    void showDeliveredStatus();

    void onOrderSaved();

    void showNotSentStatus();

    void showEmptyList();

    void showNoItems();

    /**
     * Takes a start position and a count of items to modify.
     */
    void notifyItemChanged(int position, int itemsToModify);

    void setItemActive(int position, boolean isBeverage);

    void showSubtotal(String valueSubtotalTxt);

    void showUnit(String nodeEditText);

    void showError(String error);

    void showOrderId(String orderId);

    void showCustomerName(String customerName);

    void setRefreshing(boolean active);

    void setEditable(boolean activated);

    void onError();

    void onPaymentPending();

    void onLoadFinished();

    void showTitle();

    void showNotice(String message);

    void showEmptyState();

}
