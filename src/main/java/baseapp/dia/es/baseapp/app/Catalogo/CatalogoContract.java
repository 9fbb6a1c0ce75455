package baseapp.dia.es.baseapp.app.Catalogo;

import app.data.order.Product;

/**
 * Catalogue presenter operations. Position arguments index the presenter's product list, which
 * mirrors the adapter rows.
 */
public interface CatalogoContract {
    void decreaseQuantity(String str, int i);

    Product getFilter();

    int getSortOrder();

    void increaseQuantity(String str, int i);

    void loadCartTotals();

    void loadPage();

    void loadProductDetail(int i);

    void refresh();

    void searchProducts(String str);

    void setFilter(Product product);

    void setQuantity(String str, int i, int i2);

    void setSortOrder(int i);

    void toggleFavorite(String str, int i);
}
