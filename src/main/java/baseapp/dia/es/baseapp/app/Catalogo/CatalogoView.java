/*
 * Operations the catalogue screen offers: list setup, loading, empty, error and refresh states,
 * the product list, updates to a single row's favourite or quantity by position, and the price and
 * product totals.
 */
package baseapp.dia.es.baseapp.app.Catalogo;

import baseapp.dia.es.baseapp.data.responses.DTO.ProductDetail;

import java.util.List;

public interface CatalogoView {

    void showEmptyState();

    void setupList();

    void showBarcodeNotFound();

    void showFavourite(int position, String favourite);

    void showItem(String sku, boolean isPartition);

    void showProducts(List<ProductDetail> products);

    void hideLoading();

    void hideEmptyState();

    void showLoading();

    void showTotals(double totalPrice, int totalProducts, double subTotalPrice);

    void showFavouriteMessage(String favourite);

    void showQuantity(int position, int count);

    void clearList();

    void showError(String message);

    void stopRefreshing();
}
