package baseapp.dia.es.baseapp.app.HistoryOrderDetail;

import android.content.Context;

/**
 * Actions the order-detail screen can trigger: quantity edits, item state, loading, editing,
 * saving and confirming an order.
 */
public interface QuantityControls {

    void clearQuantity();

    void setQuantity(int quantity);

    void updateQuantity(int topMargin, int itemVisibility);

    void setItemEnabled(int position, boolean enabled);

    void loadOrderDetail(Context context);

    void updateComment(String comment);

    void saveOrder(String deliveryDate, String comment);

    void setEditMode(boolean editMode);

    void onViewDestroyed();

    void loadProducts(boolean forceRefresh);

    void confirmOrder(boolean send);

    void removeItem(int position);
}
