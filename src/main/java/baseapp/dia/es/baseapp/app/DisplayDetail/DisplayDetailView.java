/*
 * Declares the operations the detail presenter calls to update the screen: price and discount
 * fields, quantity and deferred-payment controls, send-button variants, the component list,
 * loading state, messages and closing. It extends Refreshable.
 */
package baseapp.dia.es.baseapp.app.DisplayDetail;

import baseapp.dia.es.baseapp.app.base.Refreshable;
import baseapp.dia.es.baseapp.app.utils.VersionInfo;
import baseapp.dia.es.baseapp.data.responses.DTO.DisplaytItem;

interface DisplayDetailView extends Refreshable {


    void showUnitsPerFormat(String unitsPerFormat);

    /**
     * Receives the parsed pvp format, or its WithoutTax form, according to the current price mode.
     */
    void showPvpFormat(Double price);

    void showCessionPrice(Double price);

    void showUnitCessionPrice(Double price);

    void hideExtraDiscount();

    void showVersionUpgrade(VersionInfo versionInfo);

    void showReturnPolicy();

    void hideDiscount();

    void hideReturnPolicy();

    void showNormalDiscount(Double discount);

    void showTotalDiscount(Double discount);

    void showExtraDiscount(Double discount);

    void showClientAdvantages(String advantages);

    void showSupplierAdvantages(String advantages);

    void showToast(String message);

    void openImageDetail(String imageUrl, String title);

    void setImage(String guide);

    void showTotalUnits(String units);

    /**
     * The presenter calls this when neither quantity nor status has changed, and for items with
     * status 3.
     */
    void hideSendButton();

    void showRequestDeferredButton();

    void enableDecrement();

    void enableDeferred();

    void setTotalPrice(String totalprice);

    void showPromoTitle(String title);

    /**
     * Opens a component list; the presenter follows it with one addComponent per component and
     * then endComponentList.
     */
    void beginComponentList();

    /**
     * Receives a component's sku, description and quantity, in that order.
     */
    void addComponent(String component, String description, String size);

    void endComponentList();

    void setUnitPrice(String unitprice);

    void showCampaignCode(String campaignCode);

    void showDeferredPayment(String deferredType);

    void setQuantity(String quantity);

    void showDiscount(String discount);

    void setUnitsLabel(String name);

    void disableDecrement();

    void disableIncrement();

    void disableDeferred();

    void disableQuantity();

    /**
     * The presenter clears this box whenever the quantity reaches 0.
     */
    void setDeferredChecked(boolean checked);

    void showCancelDeferredButton();

    void showOrderSuccess();

    void close();

    void showLoading();

    void hideLoading();

    void showLimitWarning(String name);

    void showModifyOrderButton();

    void showQuantityLimit(String name);

    /**
     * Receives the item's returnStart and returnEnd; called only when returnStart is not 0.
     */
    void showReturnDates(long start, long end);

    void hideReturnDates();

    void hideDeferredPayment();

    void hideComponents();

    /**
     * Hands the item loaded by id back to the screen, which returns it and reads its campaign.
     */
    void setDisplayItem(DisplaytItem item);
}
