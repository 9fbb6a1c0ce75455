package baseapp.dia.es.baseapp.app.DisplayDetail;

import baseapp.dia.es.baseapp.app.base.Refreshable;
import baseapp.dia.es.baseapp.app.utils.VersionInfo;
import baseapp.dia.es.baseapp.data.responses.DTO.DisplaytItem;

/**
 * A passive screen driven by the presenter, which can call several setters in one render; the last
 * call wins.
 */
interface DisplayDetailView extends Refreshable {


    void setDescription(String description);

    void setPromoPrice(Double price);

    void setRegularPrice(Double price);

    void setListPrice(Double price);

    void resetDiscount();

    void showVersionUpgrade(VersionInfo versionInfo);

    void showDiscountBadge();

    void hideDiscount();

    void hideDiscountBadge();

    void setRating(Double rating);

    void setSubtotal(Double subtotal);

    void setDiscountPercent(Double subtotal);

    void setCategory(String category);

    void setBrand(String brand);

    void setSize(String size);

    void setAttribute(String component, String description);

    void setImage(String guide);

    void setStockLabel(String productCode);

    void showStepper();

    void showUnitsInput();

    void enableDecrement();

    void enableIncrement();

    /**
     * Receives text already formatted with two decimals and a euro sign.
     */
    void setTotalPrice(String totalprice);

    void setSubtitle(String subtitle);

    void beginComponentList();

    /**
     * Called once per component, between beginComponentList and endComponentList.
     */
    void addComponent(String component, String description, String size);

    void endComponentList();

    void setUnitPrice(String unitprice);

    void setProductName(String name);

    void setProductCode(String name);

    /**
     * Receives the quantity as text; it may be the raw item value.
     */
    void setQuantity(String quantity);

    void setReviewCount(String discount);

    void setUnitsLabel(String name);

    void showZeroState();

    void showBadge();

    void hideCounter();

    void showUnavailable();

    void setControlsEnabled(boolean enabled);

    void showStockMessage();

    void clearError();

    void clearWarnings();

    void showLoading();

    void hideLoading();

    void showLimitWarning(String name);

    void showBuyOptions();

    void showExtraInfo(String name);

    /**
     * Called only when the start value is non-zero.
     */
    void showSavings(long start, long end);

    void hideSavings();

    void showNoWarranty();

    void hideComponents();

    /**
     * Hands the item loaded by id back to the screen, which returns it and reads its campaign.
     */
    void setDisplayItem(DisplaytItem item);
}
