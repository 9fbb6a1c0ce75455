/*
 * Declares what the stock detail presenter asks of its screen: field display, loading, errors,
 * button enabling, favourite feedback and navigation.
 */
package baseapp.dia.es.baseapp.app.DetalleStock;

interface StockDetailView {

    void showPromotionType(String text);

    void showUnitType(String unitType);

    void hideStoreCategory();

    void showProductCode(String productCode);

    void showName(String name);

    void showArticleNotFound();

    void showTotalAmount(double amount);

    /**
     * bindDetail passes entry discount minus liquidation discount, then the liquidation discount,
     * then the entry discount.
     */
    void showLiquidationPrice(double finalPrice, double discount, Double price);

    void showTotals(double packages, int totalUnits, double totalCost);

    void showDiscount(Float discount);

    void showError(String errorMessage);

    void showLiquidationCount(String count);

    void showLoading();

    void showMessage(int messageId);

    void showCessionPriceFormat(Float price);

    void finishWithSku(String sku, boolean stock);

    void showNew(boolean isNew);

    /**
     * The presenter uses id 2, enabled for a positive amount, and id 3, enabled while the amount
     * is below max bulks.
     */
    void setButtonEnabled(int id, boolean enabled);

    void showPriceWithVat(Float price);

    void openImageDetail(String imageUrl, String name);

    void showCessionPrice(Float price);

    /**
     * value is units per bulk or per format, depending on the service format; packSize is the bulk
     * count text.
     */
    void showPackFormat(String value, String packSize);

    /**
     * updateFavoriteIcon passes true here when the favourite flag is "1".
     */
    void notifyFavourite(boolean isAdded);

    void showClientValue(String value);

    void showPrice(Float price);

    void showCessionPriceNet(Float price);

    void setTopVisible(boolean visible);

    void showCessionPriceFormatVat(Float price);

    void showMarginVat(Float margin);

    void showQuantityLimit(String name);

    void showMargin(Float margin);

    void showFranchiseeValue(String value);

    void showNotFavourite();

    void hidePromotionType();

    void showLiquidationPeriod(String from, String to);

    void showStoreCategory(boolean central);

    void hideLoading();

    void showFavourite();

    void showMaxBulks(String maxBulks);

    void showImage(String imageUrl);

    void showTop(String top);

    void showQuantity(String quantity);
}
