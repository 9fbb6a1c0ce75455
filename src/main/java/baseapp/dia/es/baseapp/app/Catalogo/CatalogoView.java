package baseapp.dia.es.baseapp.app.Catalogo;

import baseapp.dia.es.baseapp.data.responses.DTO.ProductDetail;

import java.util.List;

/**
 * Catalogue screen actions. showTotals takes the total price, the product count and the subtotal,
 * in that order.
 */
public interface CatalogoView {

    void showNoFilterProducts();

    void showScanner();

    void showCatalogo();

    void showToast(int iIconResource, String sMessageResource);

    void showItem(String value, boolean isBarcodeFormat);

    void showFilterProducts(List<ProductDetail> products);

    void showLoading();

    void showRetry();

    void hideLoading();

    void showTotals(double totalPrice, int totalProducts, double subTotalPrice);

    void showOgv(String qty);

    void updateItem(int position, int count);

    void clearAll();

    void showTitle(String title);

    void hideScanner();
}
