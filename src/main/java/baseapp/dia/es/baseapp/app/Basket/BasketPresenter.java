package baseapp.dia.es.baseapp.app.Basket;

import app.data.order.Product;

/**
 * Implemented by BasketPresenterImpl. BasketFragment calls saveOrder and then calculateTotals after
 * every filter or chip change.
 */
public interface BasketPresenter {



    void saveOrder(Product order);

    void loadBasket();

    void refreshBasket();

    void removeProduct(String sku);

    void addProductToCart(String sku, int quantity);

    void calculateTotals();

    void moveProduct(String sku, int quantity, int position);

    void saveNamedOrder();

    void updateQuantity(String sku, int quantity);

    void setSortMode(int position);

    int getSortMode();

    Product getOrder();
}
