/*
 * Operations the catalogue screen calls on its presenter: paging and refreshing the product list,
 * filter and sort state, basket quantity changes, favourites, barcode search and cart totals, with
 * positions indexing the loaded product list.
 */
package baseapp.dia.es.baseapp.app.Catalogo;

import app.data.order.Product;

public interface CatalogoContract {
    void decreaseQuantity(String sku, int position);

    Product getFilter();

    int getSortOrder();

    void increaseQuantity(String sku, int position);

    void loadCartTotals();

    void loadPage();

    void loadProductDetail(int position);

    void refresh();

    void searchProducts(String barcode);

    void setFilter(Product product);

    void setQuantity(String sku, int position, int quantity);

    void setSortOrder(int sortOrder);

    void toggleFavorite(String sku, int position);
}
