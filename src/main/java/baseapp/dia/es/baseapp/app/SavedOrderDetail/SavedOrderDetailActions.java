/*
 * Declares the operations a presenter offers the saved-order detail screen: loading or deleting an
 * order, changing a line's quantity or checked state by list position, checking all lines, and
 * moving the order's lines into the basket.
 */
package baseapp.dia.es.baseapp.app.SavedOrderDetail;

/**
 * SavedOrderDetail Controller/Presenter
 */

public interface SavedOrderDetailActions {

    void onLoad();

    void increaseItem(int position);

    void setItemQuantity(int position, int quantity);

    void setItemChecked(int position, boolean checked);

    void loadOrder(String orderId);

    void deleteOrder(String orderId, String note);

    void sendToBasket(boolean replace);

    void checkBasket();

    void setAllChecked(boolean checked);

    void addToBasket(boolean replace);

    void decreaseItem(int position);

}
