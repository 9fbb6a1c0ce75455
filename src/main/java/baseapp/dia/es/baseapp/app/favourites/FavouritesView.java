package baseapp.dia.es.baseapp.app.favourites;

import baseapp.dia.es.baseapp.data.responses.DTO.ProductDetail;

import java.util.List;

/**
 * PUBLIC_INTERFACE
 * <p>
 * Host view.
 */
public interface FavouritesView {
    /**
     * PUBLIC_INTERFACE
     * <p>
     * Setup the view.
     */
    void setup();

    /**
     * PUBLIC_INTERFACE
     * <p>
     * Called when the items list data changed.
     *
     * @param data New data.
     */
    void setItems(List<ProductDetail> data);

    /**
     * PUBLIC_INTERFACE
     * <p>
     * Clear the items list.
     */
    void clearItems();

    /**
     * PUBLIC_INTERFACE
     * <p>
     * Called when there is nothing to see here.
     */
    void showEmptyState();

    /**
     * PUBLIC_INTERFACE
     * <p>
     * Called when the items container to be visible.
     */
    void showItems();

    /**
     * PUBLIC_INTERFACE
     * <p>
     * Called when the progress must be hidden.
     */
    void hideProgress();

    /**
     * PUBLIC_INTERFACE
     * <p>
     * Shows an error message.
     */
    void showError(String message);

    /**
     * PUBLIC_INTERFACE
     * <p>
     * Shows an informative message.
     */
    void showMessage(String message);
    /**
     * amount is the combined total from SummaryCallback, count the summary index, and price the
     * summary price. All are zero when loading fails.
     */
    void showSummary(double amount, int count, double price);

    /**
     * PUBLIC_INTERFACE
     * <p>
     * Updates the quantity of an items row.
     */
    void showItemQuantity(int position, int quantity);
    /**
     * favourite is "1" when marked and "0" when not, as chosen in toggleFavourite. The same string
     * is also passed to showMessage.
     */
    void setFavouriteState(int position, String favourite);
}
