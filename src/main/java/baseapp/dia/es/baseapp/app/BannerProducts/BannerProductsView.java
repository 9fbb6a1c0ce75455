/*
 * Screen operations that the presenter and its callbacks drive: loading, content and empty states,
 * appending rows, per-row quantity and favourite updates, and basket totals.
 */
package baseapp.dia.es.baseapp.app.BannerProducts;

import baseapp.dia.es.baseapp.data.responses.DTO.ProductDetail;

import java.util.List;

public interface BannerProductsView {
    void setupView();
    void showError(String message);
    void showProgress();
    void hideLoading();
    void showContent();
    void showEmpty();
    void appendProducts(List<ProductDetail> products);
    void showTotals(double quantity, int cents, double price);
    void setItemQuantity(int position, int quantity);
    void setItemFavorite(int position, String favorite);
    void hideRefresh();
    void clearProducts();
    void showFavoriteStatus(String favorite);
}
