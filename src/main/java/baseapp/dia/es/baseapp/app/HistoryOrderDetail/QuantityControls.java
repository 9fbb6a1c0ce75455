/*
 * Declares operations on quantity entry and list rows: setting, clearing and updating quantities,
 * enabling or removing items by position, toggling save, loading and refresh state, and showing
 * details, errors or messages.
 */
package baseapp.dia.es.baseapp.app.HistoryOrderDetail;

import android.content.Context;

public interface QuantityControls {

    void clearQuantity();

    void setQuantity(int quantity);

    void updateQuantity(int position, int quantity);

    void setItemEnabled(int position, boolean enabled);

    void showDetails(Context context);

    void showError(String orderId);

    void showMessage(String orderId, String note);

    void setSaveEnabled(boolean checked);

    void hideLoading();

    void setRefreshing(boolean overwrite);

    void setLoading(boolean overwrite);

    void removeItem(int position);
}
