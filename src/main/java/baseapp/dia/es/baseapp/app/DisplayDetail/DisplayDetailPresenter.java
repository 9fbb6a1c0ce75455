/*
 * Declares what the display detail screen drives: binding or loading an item, quantity changes,
 * confirmation, two price states and submission, plus two queries on whether sending is allowed or
 * already done.
 */
package baseapp.dia.es.baseapp.app.DisplayDetail;

import baseapp.dia.es.baseapp.data.responses.DTO.DisplaytItem;

/**
 * Actions the display detail screen asks of its presenter; DisplayDetailPresenterImpl implements
 * them.
 */
interface DisplayDetailPresenter {

    void bindItem(DisplaytItem item);

    void openImageDetail();

    void setConfirmed(boolean confirmed);

    void decrementQuantity();

    void incrementQuantity();

    /**
     * Unlike the two step methods, which take no argument, this one has the caller supply the
     * quantity.
     */
    void updateQuantity(int quantity);

    void loadDisplay(int storeId, String displayId);

    void loadPermissions(int storeId);

    void showFirstPriceState();

    void showSecondPriceState();

    void markFirstPrice();

    void markSecondPrice();

    void refreshControls();

    boolean isSendAllowed();

    boolean isOrderSent();

    void submitItem();
}
