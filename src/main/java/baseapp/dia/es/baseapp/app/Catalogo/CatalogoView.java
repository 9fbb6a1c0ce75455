package baseapp.dia.es.baseapp.app.Catalogo;

import baseapp.dia.es.baseapp.data.responses.DTO.ProductDetail;

import java.util.List;

/**
 * Catalogue screen actions. showTotals takes the total price, the product count and the subtotal,
 * in that order.
 */
public interface CatalogoView {

    void showEmptyState();

    void showScanner();

    void showCatalog();

    void showMessage(int iIconResource, String sMessageResource);

    void showItem(String value, boolean isBarcodeFormat);

    void showProducts(List<ProductDetail> products);

    void showLoading();

    void showRetry();

    void hideLoading();

    void showTotals(double totalPrice, int totalProducts, double subTotalPrice);

    void showBarcode(String qty);

    void showQuantity(int position, int count);

    void clearList();

    void showTitle(String title);

    void hideScanner();
}
