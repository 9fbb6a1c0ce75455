package baseapp.dia.es.baseapp.app.favourites;

/**
 * PUBLIC_INTERFACE
 * <p>
 * Controls the host view actions.
 */
public interface FavouritesActions {
    /**
     * PUBLIC_INTERFACE
     * <p>
     * Loads the data to the host view.
     */
    void loadFavourites();

    /**
     * PUBLIC_INTERFACE
     * <p>
     * Show product details page.
     */
    void showItemDetail(int position);

    /**
     * PUBLIC_INTERFACE
     * <p>
     * increase product quantity.
     */
    void increaseQuantity(String sku, int quantity);

    /**
     * PUBLIC_INTERFACE
     * <p>
     * decrease product quantity.
     */
    void decreaseQuantity(String sku, int quantity);

    /**
     * PUBLIC_INTERFACE
     * <p>
     * mark or demark like favorite product.
     */
    void toggleFavourite(String sku, int quantity);

    /**
     * PUBLIC_INTERFACE
     * <p>
     * Reload favourites list.
     */
    void reload();

    /**
     * PUBLIC_INTERFACE
     * <p>
     * set product quantity.
     */
    void setQuantity(String sku, int position, int quantity);

    /**
     * PUBLIC_INTERFACE
     * <p>
     * update products chart summary
     */
    void refreshSummary();

}
