/*
 * Passive side of the product detail screen: ProductDetailPresenter pushes product fields, prices,
 * button states, progress and messages through these methods, and the view renders them.
 */
package baseapp.dia.es.baseapp.app.DetalleProducto;

/**
 * Interface for the product detail view. Exposes the methods required
 * to populate a UI and provides state feedback
 *
 */
public interface ProductDetailView {

    /**
     * Called by the presenter only when updateFavoriteIcon gets true.
     */
    public void notifyFavourite(boolean added);

    /**
     * The presenter passes the product image URL and the product name.
     */
    public void openImageDetail(String imageUrl, String title);

    public void showPackFormat(String units, String bulkCount);

    public void setQuantityText(String text);

    public void setProductCode(String code);

    public void setProductName(String text);

    public void showPriceWithVat(Double price);

    public void showImage(String imageUrl);

    public void showOrderType(String orderType);

    public void showStoreCategory(boolean central);

    public void showCessionPrice(Double price);

    /**
     * Receives the VAT-inclusive format price multiplied by the amount.
     */
    public void setTotalPrice(double d);

    public void showMarginVat(Double margin);

    public void showCessionPriceNet(Double price);

    public void showCessionPriceFormatVat(Double price);

    public void setUnitType(String text);

    public void showCessionPriceFormat(Double price);

    public void showMargin(Double margin);

    public void showPrice(Double price);

    public void showMaxBulks(String maxBulks);

    public void showNew(boolean isNew);

    public void showDiscount(String discount);

    public void setTopVisible(boolean visible);

    public void showTop(String top);

    public void setPromoType(String type);

    /**
     * The presenter passes priceWithVat2 as the first argument and priceWithVat as the second, the
     * same order it uses for setDiscountPrice.
     */
    public void setPromoPrice(String label, String price);

    public void setDiscountPrice(String price, String label);

    public void hideStoreCategory();

    public void showNotFavourite();

    public void showFavourite();

    /**
     * The presenter passes 2 for the minus button and 3 for the plus button.
     */
    public void setButtonEnabled(int button, boolean enabled);

    public void showMessage(int messageId);

    public void finishWithSku(String sku, boolean stock);

    /**
     * Called with the product name when a requested quantity is clamped to 0 or to the maximum.
     */
    public void showQuantityLimit(String name);

    public void finishOnError();

    public void hidePromoBadge();

    public void hideDiscountPrice();

    public void showError(String message);

    /**
     * Called before product, barcode and favourite requests are sent.
     */
    public void showProgress();

    public void showArticleNotFound();

    public void showPriceDetails(double unitPrice, int productCount, double totalPrice);

    public void hideProgress();

}
