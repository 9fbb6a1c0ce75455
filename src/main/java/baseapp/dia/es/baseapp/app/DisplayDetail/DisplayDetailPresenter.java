package baseapp.dia.es.baseapp.app.DisplayDetail;

import baseapp.dia.es.baseapp.data.responses.DTO.DisplaytItem;

/**
 * Actions the display detail screen asks of its presenter; DisplayDetailPresenterImpl implements
 * them.
 */
interface DisplayDetailPresenter {

    void bindItem(DisplaytItem item);

    void renderHeader();

    void setItemSelected(boolean selected);

    void decrementQuantity();

    void incrementQuantity();

    void updateQuantity(int quantity);

    void addToCart(int id, String quantity);

    void fetchStock(int id);

    void showFirstPriceState();

    void showSecondPriceState();

    void markFirstPrice();

    void markSecondPrice();

    void refreshControls();

    boolean isSelected();

    boolean canAddToCart();

    void submitItem();
}
