package baseapp.dia.es.baseapp.app.DetalleStock;

/**
 * Screen operations driven by the presenter. Most numbers arrive already parsed from text, while
 * stock limit, quantity and liquidation count are passed as text.
 */
interface StockDetailView {

    void showNote(String text);

    void showUnitType(String unitType);

    void hideIndicator();

    void showProductCode(String productCode);

    void showName(String name);

    void close();

    void showTotalAmount(double amount);

    /**
     * finalPrice is price minus discount.
     */
    void showLiquidationPrice(double finalPrice, double discount, Double price);

    void showTotals(double packages, int totalUnits, double totalCost);

    void showPrice(Float price);

    void showError(String errorMessage);

    void showLiquidationCount(String count);

    void showLoading();

    void showCount(int count);

    void showNecessity(Float necessity);

    void showMessage(String message, boolean success);

    void showStatus(boolean active);

    /**
     * id is a plain number; the presenter uses 2 and 3.
     */
    void setButtonEnabled(int id, boolean enabled);

    void showDistribution(Float distribution);

    void showInfo(String description, String name);

    void showIncrement(Float increment);

    void showPackFormat(String value, String packSize);

    void notifyFavourite(boolean isAdded);

    void showLiquidationDate(String date);

    void showMaxQuantity(Float maxQuantity);

    void showMinStock(Float minStock);

    void setTagVisible(boolean visible);

    void showUnitAmount(Float unitAmount);

    void showMinQuantity(Float minQuantity);

    /**
     * Called with the product name whenever a requested quantity is adjusted.
     */
    void showQuantityLimit(String name);

    void showMaxStock(Float maxStock);

    void showImage(String imageUrl);

    void showNotFavourite();

    void hideNote();

    void showLiquidationPeriod(String from, String to);

    void showIndicator(boolean active);

    void hideLoading();

    void showFavourite();

    void showStockLimit(String stockLimit);

    void showDescription(String description);

    void showTag(String text);

    void showQuantity(String quantity);
}
