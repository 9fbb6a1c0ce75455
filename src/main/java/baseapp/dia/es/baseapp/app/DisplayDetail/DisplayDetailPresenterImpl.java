/*
 * Drives a display-item detail screen: bindItem stores the item and has the view render its
 * fields, prices and totals, while the quantity, price-mode and confirmation methods change the
 * item and re-render the parts they affect. The useFirstPrice flag picks between the cession and
 * pvp format values and their WithoutTax forms, and renderDetails and renderTotals receive it as a
 * parameter. Loading a display, loading permissions and submitting the order all go through the
 * TaskExecutor, with callbacks that are handed this presenter. Every render path ends in
 * refreshControls, which picks the send button from the item's change flags. Most methods
 * dereference item, so bindItem must run before them.
 */
package baseapp.dia.es.baseapp.app.DisplayDetail;

import app.di.LocaleResources;
import app.cache.entity.DisplayName;
import app.async.TaskExecutor;
import app.usecase.GetDisplayDetailUC;
import app.usecase.GetStorePermissionsUseCase;
import app.usecase.PlaceDisplaysOrder;

import baseapp.dia.es.baseapp.data.responses.DTO.DisplayComponentData;
import baseapp.dia.es.baseapp.data.responses.DTO.DisplaytItem;

import com.dia.comercial.franquicias.R;

import java.util.ArrayList;
import java.util.List;

final class DisplayDetailPresenterImpl  implements DisplayDetailPresenter {


    DisplayDetailView view;
    private TaskExecutor executor;
    private GetDisplayDetailUC detailRequest;

    final com.google.gson.Gson gson;
    /**
     * The item being shown and edited; quantity and confirmation changes are written straight into
     * it, and submitItem sends this same object.
     */
    DisplaytItem item;
    boolean sendAllowed;
    private GetStorePermissionsUseCase permissionsRequest;
    private PlaceDisplaysOrder orderRequest;
    /**
     * True selects getCessionPrice and getPvpFormat values, false the WithoutTax getters; the mark
     * methods only set it, while the show...PriceState methods also re-render the details.
     */
    boolean useFirstPrice;
    boolean orderSent=false;

    boolean requestInFlight = false;
    // Guards against re-entrant quantity updates
    private boolean updating=false;

    /**
     * useFirstPrice starts true, so the first bindItem renders the first price set.
     */
    DisplayDetailPresenterImpl(DisplayDetailView view, TaskExecutor executor, GetDisplayDetailUC detailRequest, PlaceDisplaysOrder orderRequest, GetStorePermissionsUseCase permissionsRequest) {
        this.useFirstPrice = true;
        this.view = view;
        this.executor = executor;
        this.detailRequest = detailRequest;
        this.orderRequest = orderRequest;
        this.permissionsRequest = permissionsRequest;
        gson = new com.google.gson.Gson();
    }

    @Override
    public void bindItem(DisplaytItem item) {
        this.item = item;
        renderDetails(useFirstPrice);
        // Totals are rendered here as well because renderDetails only reaches renderTotals when a
        // minimum quantity is present.
        renderTotals(useFirstPrice);
    }

    @Override
    public void openImageDetail() {
        view.openImageDetail(item.getImage(), item.getDisplayPromoTitle());
    }

    @Override
    public void setConfirmed(boolean confirmed) {
        item.setConfirmed(confirmed);
        refreshControls();
    }

    /**
     * The starting value is the parsed original quantity until the item reports a change, then the
     * expected quantity. No lower bound is checked; reaching 0 disables the minus button and
     * unchecks and disables the deferred-payment box.
     */
    @Override
    public void decrementQuantity() {
        if (updating) return;
        updating = true;
        int qty;
        if (!item.hasQuantityChanged()) {
            // Before any change the quantity comes from the item's string, e.g. "3" parses to 3
            // and one click stores 2.
            qty = Integer.parseInt(item.getQuantity());
        } else {
            qty = item.getExpectedQuantity();
        }
        qty--;
        item.setExpectedQuantity(qty);
        if (qty == 0) {
            view.disableDecrement();
            view.setDeferredChecked(false);
            view.disableDeferred();
        } else {
            view.enableDecrement();
            view.enableDeferred();
        }
        view.setQuantity(String.valueOf(qty));
        // renderTotals ends in refreshControls, so the send button is updated along with the
        // totals.
        renderTotals(useFirstPrice);
        updating = false;
    }

    @Override
    public void incrementQuantity() {
        if (updating) return;
        updating=true;
        int qty;
        if (!item.hasQuantityChanged()){
            qty= Integer.parseInt(item.getQuantity());

        }else{
            qty = item.getExpectedQuantity();
        }
        qty++;
        item.setExpectedQuantity(qty);
        // After an increment qty is above 0 unless the starting value was negative, so the else
        // branch covers only that case.
        if (qty>0){
            view.enableDecrement();
            view.enableDeferred();
        }else {
            view.disableDecrement();
            view.setDeferredChecked(false);
            view.disableDeferred();
        }
        // Values above 5 warn but are still applied, e.g. going from 5 to 6 shows the warning and
        // sets 6.
        if (qty>5) view.showLimitWarning(item.getDisplayPromoTitle());
        view.setQuantity(String.valueOf(qty));
        renderTotals(useFirstPrice);
        updating=false;
    }

    @Override
    public void updateQuantity(int quantity) {
        if (updating) return;
        updating=true;
        // A negative entry is refused: a warning is shown and the current quantity, changed or
        // original, is kept, e.g. -2 with an original "4" becomes 4.
        if (quantity<0){
            view.showQuantityLimit(item.getDisplayPromoTitle());
            if (item.hasQuantityChanged()) quantity = item.getExpectedQuantity();
            else quantity = Integer.parseInt(item.getQuantity());
        }else if (quantity>5){
            view.showLimitWarning(item.getDisplayPromoTitle());
        }
        // Unlike the click handlers, a non-zero value here does not re-enable the decrement or
        // deferred controls.
        if (quantity == 0) {
            view.disableDecrement();
            view.setDeferredChecked(false);
            view.disableDeferred();
        }
        item.setExpectedQuantity(quantity);
        view.setQuantity(String.valueOf(quantity));
        // Only refreshControls runs; totals are not recomputed here, unlike in the increment and
        // decrement paths.
        refreshControls();
        updating=false;
    }

    /**
     * The display id travels as the DisplayName description and the store id as its identifier.
     */
    @Override
    public void loadDisplay(int storeId, String displayId) {
        view.showLoading();
        DisplayName displayNme = new DisplayName();
        displayNme.setIdentifier(storeId);
        displayNme.setDescription(displayId);
        GetDisplayDetailUC.Request request = new GetDisplayDetailUC.Request(displayNme);
        // The result arrives asynchronously through the executor to a ProductCallback holding this
        // presenter.
        executor.execute(detailRequest, request, new ProductCallback(this));
    }

    @Override
    public void loadPermissions(int storeId) {
        // The store id is sent as its decimal string, e.g. 42 becomes "42".
        GetStorePermissionsUseCase.Params params = new GetStorePermissionsUseCase.Params(String.valueOf(storeId));
        executor.execute(permissionsRequest, params, new MenuCallback(this));
    }

    @Override
    public void showFirstPriceState() {
        useFirstPrice = true;
        // Re-renders the details, which also reach renderTotals when a minimum quantity exists.
        renderDetails(useFirstPrice);
    }

    @Override
    public void showSecondPriceState() {
        useFirstPrice = false;
        renderDetails(useFirstPrice);
    }

    @Override
    public void markFirstPrice() {
        // Only records the choice; nothing is redrawn until the next render.
        useFirstPrice = true;
    }

    @Override
    public void markSecondPrice() {
        useFirstPrice = false;
    }

    /**
     * Precedence: a changed quantity shows "modify order". Otherwise a changed status shows "request
     * deferred" if confirmed, or "cancel deferred" if not. With neither change, the button is hidden.
     */
    @Override
    public void refreshControls(){
        if (item.hasQuantityChanged() || item.hasStatusChanged()) {
            if (item.hasQuantityChanged()) view.showModifyOrderButton();
            else {
                if (item.isConfirmed()) view.showRequestDeferredButton();
                else view.showCancelDeferredButton();
            }
        } else {
            view.hideSendButton();
        }
    }

    @Override
    public boolean isSendAllowed(){
        return sendAllowed;
    }

    @Override
    public boolean isOrderSent() {
        return orderSent;
    }
    

    /**
     * Further calls are ignored while requestInFlight is true; SendOrderCallback clears it.
     */
    @Override
    public void submitItem() {
        if (!requestInFlight) {
            requestInFlight = true;
            view.showLoading();
            // The order carries a one-element list holding the bound item itself, with whatever
            // expected quantity and confirmation it has at that moment.
            List<DisplaytItem> items = new ArrayList<>(1);
            items.add(item);
            PlaceDisplaysOrder.Request request = new PlaceDisplaysOrder.Request(items);
            executor.execute(orderRequest, request, new SendOrderCallback(this));
        }
    }

    /**
     * Total units are the current quantity plus the item's minimum quantity, and the price is that
     * count times the cession price picked by the flag; the minimum quantity must be non-null, as
     * it is unboxed into the int sum. Example: original "2", minimum 6 and cession price 1.5 give
     * 8 units and 12,00€ in the Spanish locale format.
     */
    void renderTotals(boolean useFirstPrice){
        int units;
        if (item.hasQuantityChanged()) units = item.getExpectedQuantity();
        else units = Integer.parseInt(item.getQuantity());

        units+=item.getMinQuantity();
        view.showTotalUnits(String.format("%s %s", units,LocaleResources.getResources().getString(R.string.uds_p)));
        double totalValue;
        if (useFirstPrice){
            totalValue = item.getCessionPrice() * units;
        }else{
            totalValue = item.getCessionPriceWithoutTax() * units;
        }
        view.setTotalPrice(String.format(LocaleResources.createSpanishLocale(),"%,.2f€",totalValue));
        refreshControls();
    }

    /**
     * Pushes every item field to the view using the price set chosen by the flag; most absent
     * fields are left untouched, while discount, return policy, components, return dates and
     * deferred payment are hidden explicitly.
     */
    final void renderDetails(boolean useFirstPrice) {

        if (item.getCampaignCode()!=null) view.showCampaignCode(item.getCampaignCode());
        if (item.getImage()!=null) view.setImage(item.getImage());
        if (item.getUnitsPerFormat()!=null) view.showUnitsPerFormat(item.getUnitsPerFormat());

        // A discount of "0" counts as none.
        if (item.getDiscount()!=null && !"0".equals(item.getDiscount())) view.showDiscount(item.getDiscount());
        else view.hideDiscount();

        // The return policy shows only for the exact string "1".
        if (item.getReturnPolicy()!=null && "1".equals(item.getReturnPolicy())) view.showReturnPolicy();
        else view.hideReturnPolicy();

        // Stays "-" when the format price or units per format is missing or empty.
        String unitPrice = "-";

        if (useFirstPrice){
            if (item.getPvpFormat()!= null && !item.getPvpFormat().isEmpty() && item.getUnitsPerFormat()!=null && !item.getUnitsPerFormat().isEmpty()) {
                double unitP = Double.parseDouble(item.getPvpFormat());
                double units = Double.parseDouble(item.getUnitsPerFormat());
                // Unit price is the format price divided by units per format, e.g. "12" and "4"
                // give 3,00€.
                unitPrice = String.format(LocaleResources.createSpanishLocale(), "%,.2f€", unitP / units);
            }
        }else{
            if (item.getPvpFormatWithoutTax()!= null && !item.getPvpFormatWithoutTax().isEmpty() && item.getUnitsPerFormat()!=null && !item.getUnitsPerFormat().isEmpty()){
                double unitP = Double.parseDouble(item.getPvpFormatWithoutTax());
                double units = Double.parseDouble(item.getUnitsPerFormat());
                unitPrice = String.format(LocaleResources.createSpanishLocale(), "%,.2f€", unitP / units);
            }
        }
        view.setUnitPrice(unitPrice);

        if (useFirstPrice){
            if (item.getUnitCessionPrice()!=null) view.showUnitCessionPrice(item.getUnitCessionPrice());
        }else{
            if (item.getUnitCessionPriceWithoutTax()!=null) view.showUnitCessionPrice(item.getUnitCessionPriceWithoutTax());
        }

        if (useFirstPrice){
            if (item.getCessionPrice()!=null) view.showCessionPrice(item.getCessionPrice());
        }else{
            if (item.getCessionPriceWithoutTax()!=null) view.showCessionPrice(item.getCessionPriceWithoutTax());
        }

        if (useFirstPrice){
            if (item.getPvpFormat()!=null && !item.getPvpFormat().isEmpty()) view.showPvpFormat(Double.parseDouble(item.getPvpFormat()));
        }else{
            if (item.getPvpFormatWithoutTax()!=null && !item.getPvpFormatWithoutTax().isEmpty()) view.showPvpFormat(Double.parseDouble(item.getPvpFormatWithoutTax()));
        }

        if (item.getTotalDiscountPercent()!=null ) view.showNormalDiscount(item.getTotalDiscountPercent());

        if (item.getDiscount()!=null && !"0".equals(item.getDiscount())) view.showExtraDiscount(Double.parseDouble(item.getDiscount()));
        else view.hideExtraDiscount();

        if (item.getTotalDiscountPercent()!=null && item.getDiscount()!=null ){
            // Adds the normal percentage to the extra discount parsed from its string, e.g. 10.0
            // and "5" give 15.0; shown only when both are present.
            Double pct = item.getTotalDiscountPercent() + Double.valueOf(item.getDiscount());
            view.showTotalDiscount(pct);
        }

        if (item.getAdvantagesClient()!=null) view.showClientAdvantages(item.getAdvantagesClient());
        if (item.getAdvantagesSupplier()!=null) view.showSupplierAdvantages(item.getAdvantagesSupplier());

        // Each component is added between beginComponentList and endComponentList; a missing or
        // empty list hides the section instead.
        if (item.getComponents()!=null && !item.getComponents().isEmpty()) {
            view.beginComponentList();
            for (DisplayComponentData component :item.getComponents()) {
                view.addComponent(component.getSku(),component.getDescription(),component.getQuantity());
            }
            view.endComponentList();

        }else view.hideComponents();

        if (item.getDisplayPromoTitle()!=null) view.showPromoTitle(item.getDisplayPromoTitle());

        // A zero quantity disables the same controls as the quantity handlers do, but a non-zero
        // value does not re-enable them.
        if (item.hasQuantityChanged()) {
            int qty = item.getExpectedQuantity();
            view.setQuantity(String.valueOf(qty));
            if (qty==0) {
                view.disableDecrement();
                view.setDeferredChecked(false);
                view.disableDeferred();
            }
        }else{
            view.setQuantity(item.getQuantity());
            // The original quantity must be an integer string here, as in the other quantity
            // paths.
            if (Integer.parseInt(item.getQuantity())==0) {
                view.disableDecrement();
                view.setDeferredChecked(false);
                view.disableDeferred();
            }
        }

        if (item.getMinQuantity()!=null){
            view.setUnitsLabel(String.format("%s %s", item.getMinQuantity(),LocaleResources.getResources().getString(R.string.uds_p)));
            renderTotals(useFirstPrice);
        }

        // Status 3: the item is shown as unavailable
        if (item.getStatus()!=null && item.getStatus().equals(String.valueOf(3))) {
            view.disableDecrement();
            view.disableIncrement();
            view.disableQuantity();
            // The final refreshControls call may show the send button hidden here.
            view.hideSendButton();
            view.disableDeferred();
        }

        // A returnStart of 0 means there is no return period to show.
        if (item.getReturnStart()!=0) {
            view.showReturnDates(item.getReturnStart(),item.getReturnEnd());
        }else view.hideReturnDates();

        // The deferred payment section appears only when deferredCharge is exactly 1.
        if (item.getDeferredCharge()==1){
            view.showDeferredPayment(item.getDeferredType());
        }else view.hideDeferredPayment();

        // This runs after the zero-quantity and status branches, so it sets the final checked state.
        // A changed status follows the item's confirmed flag; otherwise only a deferredStatus of 1
        // checks the box.
        if (item.hasStatusChanged()){
            view.setDeferredChecked(item.isConfirmed());
        }else{
            view.setDeferredChecked(item.getDeferredStatus()==1);
        }
        // Runs last so the send button reflects the item after all the view changes above.
        refreshControls();
    }
}
