/*
 * Drives a stock and liquidation detail screen. Each load, search, quantity or favourite action
 * builds a request from the session code and, where needed, the current detail. It then hands that
 * request, a use case and a callback holding this presenter to the TaskExecutor. Results return
 * through those callbacks, and bindDetail pushes the non-null fields of a ShopLiquidation to the
 * view. updateButtonStates and updateFavoriteIcon refresh controls from the detail field, which
 * this class never assigns. So detail must be set before any method reading it runs, which is
 * every public or package method except the constructor, loadBasketTotals, loadProduct and
 * searchBarcode.
 */
package baseapp.dia.es.baseapp.app.DetalleStock;

import android.text.TextUtils;
import android.text.format.DateFormat;

import app.di.LocaleResources;
import app.cache.entity.ContactInfo;
import app.cache.entity.IdHolder;
import app.cache.entity.NamedCode;
import app.cache.entity.StoreSku;
import app.cache.entity.TimedRecord;
import app.data.order.Product;
import app.session.SessionData;
import app.async.TaskExecutor;
import app.usecase.GetSkuFromEanUseCase;
import app.usecase.GetBasketInfoUseCase;
import app.usecase.GetStockUseCase;
import app.usecase.SetBasketItemUseCase;
import app.usecase.SetFavouriteProductUseCase;

import baseapp.dia.es.baseapp.data.responses.DTO.ShopLiquidation;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

final class StockDetailPresenterImpl implements StockDetailPresenter {
    /**
     * The loaded entry and liquidation data. It is package-visible and read by updateButtonStates,
     * setQuantityValue, adjustQuantity, toggleFavorite, openImageDetail and updateFavoriteIcon.
     */
    ShopLiquidation detail;
    /**
     * Makes toggleFavorite send only one favourite request; this class only ever sets it to true.
     */
    boolean loadingStarted = false;
    StockDetailView view;
    private TaskExecutor executor;
    private GetStockUseCase pageEndpoint;
    private SetBasketItemUseCase movementEndpoint;
    private GetBasketInfoUseCase detailEndpoint;
    private GetSkuFromEanUseCase searchEndpoint;
    private SetFavouriteProductUseCase statusEndpoint;

    /**
     * Only stores its collaborators; nothing is requested until a load, search or action method is
     * called.
     */
    StockDetailPresenterImpl(StockDetailView view, TaskExecutor executor, GetStockUseCase pageEndpoint, SetBasketItemUseCase movementEndpoint, GetBasketInfoUseCase detailEndpoint, GetSkuFromEanUseCase searchEndpoint, SetFavouriteProductUseCase statusEndpoint) {
        this.view = view;
        this.executor = executor;
        this.pageEndpoint = pageEndpoint;
        this.movementEndpoint = movementEndpoint;
        this.detailEndpoint = detailEndpoint;
        this.searchEndpoint = searchEndpoint;
        this.statusEndpoint = statusEndpoint;
    }

    /**
     * Refreshes the two quantity buttons from the amount currently held in detail. That amount is
     * unboxed, so it must be non-null.
     */
    final void updateButtonStates() {
        int quantity = detail.getEntry().getAmount();
        // Max bulks arrives as text: null counts as 0, otherwise it must parse as an integer. With
        // no max, even amount 0 disables button 3, since 0 >= 0.
        int maxQuantity = detail.getEntry().getMaxBulks() != null ? Integer.parseInt(detail.getEntry().getMaxBulks()) : 0;

        // Button 2 is enabled only for a positive amount; a negative amount matches neither branch
        // and leaves button 2 as it was.
        if (quantity == 0) {
            view.setButtonEnabled(2, false);
        } else if (quantity > 0) {
            view.setButtonEnabled(2, true);
        }

        // Button 3 stays enabled only while the amount is below the maximum; for example, amount 4
        // with max "5" enables it and amount 5 disables it.
        if (quantity >= maxQuantity) {
            view.setButtonEnabled(3, false);
        } else {
            view.setButtonEnabled(3, true);
        }
    }

    /**
     * Sends the session code, parsed as an integer, inside an IdHolder to detailEndpoint, with
     * PriceTotalsCallback receiving the outcome.
     */
    public void loadBasketTotals() {
        IdHolder idHolder = new IdHolder();
        idHolder.setIdentifier(Integer.valueOf(SessionData.getInstance().getCode()));
        GetBasketInfoUseCase.Params params = new GetBasketInfoUseCase.Params(idHolder);
        executor.execute(detailEndpoint, params, new PriceTotalsCallback(this));
    }

    /**
     * Shows loading, then asks pageEndpoint for the store and SKU pair; ProductDataCallback
     * receives the result.
     */
    public void loadProduct(int storeId, String sku) {
        view.showLoading();
        StoreSku storeSku = new StoreSku(storeId, sku);
        GetStockUseCase.Params params = new GetStockUseCase.Params(storeSku);
        executor.execute(pageEndpoint, params, new ProductDataCallback(this));
    }

    // Clamps the quantity to the allowed range before sending it.
    public void setQuantityValue(int quantity) {
        // Buttons are refreshed before clamping, so they reflect the amount already in detail
        // rather than the new value.
        updateButtonStates();
        if (quantity < 0) {
            quantity = 0;
            view.showQuantityLimit(detail.getEntry().getName());
        }
        // Stock limit must be non-null integer text here.
        if (quantity > Integer.parseInt(detail.getEntry().getMaxBulks())) {
            // With max bulks "5" and quantity 7, the request carries 5 and the view shows the
            // limit message with the product name.
            quantity = Integer.parseInt(detail.getEntry().getMaxBulks());
            view.showQuantityLimit(detail.getEntry().getName());
        }
        // The record carries the SKU, the session code, the clamped count and a weight equal to
        // bulk count times count. For example, bulk count "2.5" and count 4 give weight 10.0, so
        // bulk count must be numeric text.
        TimedRecord record = new TimedRecord();
        record.setLabel(detail.getEntry().getSku());
        record.setPriority(SessionData.getInstance().getCode());
        record.setCount(quantity);
        record.setWeight(Double.parseDouble(detail.getEntry().getBulkCount()) * quantity);
        SetBasketItemUseCase.Request request = new SetBasketItemUseCase.Request(record);
        // The write is sent even after clamping, and AddToBasketCallback receives the clamped
        // quantity together with the presenter.
        executor.execute(movementEndpoint, request, new AddToBasketCallback(this, quantity));
    }

    // 1 adds one unit, 0 removes one, anything else keeps the quantity.
    public void adjustQuantity(int direction) {
        // Amount 3 with direction 0 calls setQuantityValue(2). From amount 0 the same step gives
        // -1, which setQuantityValue turns into 0 and reports as a limit.
        int step = direction == 1 ?
                1 :
                direction == 0 ?
                        -1 :
                        0;

        setQuantityValue(detail.getEntry().getAmount() + step);
    }

    /**
     * Shows loading, then sends the barcode with the session code to searchEndpoint;
     * ProductInfoCallback gets the result.
     */
    public void searchBarcode(String barcode) {
        view.showLoading();
        ContactInfo contactInfo = new ContactInfo();
        // The session code must be integer text; the barcode is sent as the contact name.
        contactInfo.setContactId(Integer.valueOf(SessionData.getInstance().getCode()));
        contactInfo.setContactName(barcode);
        GetSkuFromEanUseCase.Params params = new GetSkuFromEanUseCase.Params(contactInfo);
        executor.execute(searchEndpoint, params, new ProductInfoCallback(this));
    }

    /**
     * Requests the opposite of the current favourite flag: null, empty or "0" sends "1", and any
     * other value, "1" or otherwise, sends "0".
     */
    public void toggleFavorite() {
        if (!loadingStarted) {
            loadingStarted = true;
            view.showLoading();
            // The NamedCode is built from the SKU and the session code, then setName carries the
            // requested flag.
            NamedCode namedCode = new NamedCode(detail.getEntry().getSku(), SessionData.getInstance().getCode());
            namedCode.setName(
                    detail.getEntry().getFavorite() == null || detail.getEntry().getFavorite().isEmpty() || "0".equals(detail.getEntry().getFavorite())
                            ? "1" : "0"
            );
            SetFavouriteProductUseCase.SetFavouriteProductParams params = new SetFavouriteProductUseCase.SetFavouriteProductParams(namedCode);
            executor.execute(statusEndpoint, params, new RefreshCallback(this));
        }
    }

    public void openImageDetail() {
        // Reads the image URL and name from the loaded detail.
        view.openImageDetail(detail.getEntry().getImageUrl(), detail.getEntry().getName());
    }

    /**
     * Turns "dd/MM/yyyy" text into a two-digit day followed by the Spanish month name, so day 5
     * becomes "05" plus the month. Text that fails to parse is returned unchanged; callers only
     * pass non-null values.
     */
    private String formatDayMonth(String dateText) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy", LocaleResources.createSpanishLocale());
        Date date = null;
        try {
            date = inputFormat.parse(dateText);
        } catch (ParseException ignored) {
            return dateText;
        }
        // Android's DateFormat gives the zero-padded day, while a Spanish-locale SimpleDateFormat
        // gives the full month name.
        String numericDay = (String) DateFormat.format("dd", date);
        String monthName = new SimpleDateFormat("MMMM", LocaleResources.createSpanishLocale()).format(date);
        return numericDay + " " + monthName;
    }

    /**
     * Numeric fields arrive as text and go through Float.valueOf or Double.parseDouble, so any
     * that are present must be numeric. Flag fields that are missing fall back to false or hidden
     * states.
     */
    void bindDetail(ShopLiquidation shopLiquidation) {
        if (shopLiquidation.getEntry().getName() != null)
            view.showName(shopLiquidation.getEntry().getName());

        if (shopLiquidation.getEntry().getImageUrl() != null)
            view.showImage(shopLiquidation.getEntry().getImageUrl());

        if (shopLiquidation.getEntry().getDiscount() != null)
            view.showDiscount(Float.valueOf(shopLiquidation.getEntry().getDiscount()));

        // Reads the favourite flag from the detail field rather than from the parameter, and
        // passes false so no favourite notification is raised.
        updateFavoriteIcon(false);

        if (shopLiquidation.getEntry().getSku() != null)
            view.showProductCode(shopLiquidation.getEntry().getSku());

        if (shopLiquidation.getEntry().getCessionPrice() != null)
            view.showCessionPrice(Float.valueOf(shopLiquidation.getEntry().getCessionPrice()));

        if (shopLiquidation.getEntry().getMarginVat() != null)
            view.showMarginVat(Float.valueOf(shopLiquidation.getEntry().getMarginVat()));

        if (shopLiquidation.getEntry().getPriceWithVat() != null)
            view.showPriceWithVat(Float.valueOf(shopLiquidation.getEntry().getPriceWithVat()));

        if (shopLiquidation.getEntry().getCessionPriceFormatVat() != null)
            view.showCessionPriceFormatVat(Float.valueOf(shopLiquidation.getEntry().getCessionPriceFormatVat()));

        if (shopLiquidation.getEntry().getCessionPriceNet() != null)
            view.showCessionPriceNet(Float.valueOf(shopLiquidation.getEntry().getCessionPriceNet()));

        if (shopLiquidation.getEntry().getMargin() != null)
            view.showMargin(Float.valueOf(shopLiquidation.getEntry().getMargin()));

        if (shopLiquidation.getEntry().getPrice() != null)
            view.showPrice(Float.valueOf(shopLiquidation.getEntry().getPrice()));

        if (shopLiquidation.getEntry().getCessionPriceFormat() != null)
            view.showCessionPriceFormat(Float.valueOf(shopLiquidation.getEntry().getCessionPriceFormat()));

        if (shopLiquidation.getEntry().getServiceFormat() != null)
            view.showUnitType(shopLiquidation.getEntry().getServiceFormat());

        // Only bulk count is null-checked, so service format must be non-null whenever bulk count
        // is set. The units type shows units per bulk; every other format shows units per format.
        if (shopLiquidation.getEntry().getBulkCount() != null) {
            if (shopLiquidation.getEntry().getServiceFormat().equals(Product.ProductType.UNIDADES.getCode())) {
                view.showPackFormat(String.valueOf(shopLiquidation.getEntry().getUnitsPerBulk()), shopLiquidation.getEntry().getBulkCount());
            } else {
                view.showPackFormat(String.valueOf(shopLiquidation.getEntry().getUnitsPerFormat()), shopLiquidation.getEntry().getBulkCount());
            }
        }

        if (shopLiquidation.getEntry().getMaxBulks() != null)
            view.showMaxBulks(shopLiquidation.getEntry().getMaxBulks());

        if (shopLiquidation.getEntry().getAmount() != null)
            view.showQuantity(String.valueOf(shopLiquidation.getEntry().getAmount()));

        // Total equals cession price format VAT times amount; for example, "2.50" and 4 give 10.0.
        if (shopLiquidation.getEntry().getAmount() != null && shopLiquidation.getEntry().getCessionPriceFormatVat() != null)
            view.showTotalAmount(Double.parseDouble(shopLiquidation.getEntry().getCessionPriceFormatVat()) * shopLiquidation.getEntry().getAmount());

        // Only "1" marks the product as new; null and every other value show it as not new.
        if (shopLiquidation.getEntry().getNewProduct() != null) {
            if ("1".equals(shopLiquidation.getEntry().getNewProduct())) {
                view.showNew(true);
            } else {
                view.showNew(false);
            }
        } else {
            view.showNew(false);
        }

        if (!TextUtils.isEmpty(shopLiquidation.getEntry().getPromotionType())) {
            view.showPromotionType(String.valueOf(shopLiquidation.getEntry().getPromotionType()));
        } else {
            view.hidePromotionType();
        }

        // Top is shown for any non-null value other than "0"; "0" and null both hide it.
        if (shopLiquidation.getEntry().getTop() != null) {
            if (!"0".equals(shopLiquidation.getEntry().getTop())) {
                view.setTopVisible(true);
                view.showTop(shopLiquidation.getEntry().getTop());
            } else {
                view.setTopVisible(false);
            }
        } else {
            view.setTopVisible(false);
        }

        // Central "1" gives true and any other non-null value gives false, while null hides the
        // category altogether.
        if (shopLiquidation.getEntry().getCentral() != null) {
            if ("1".equals(shopLiquidation.getEntry().getCentral())) {
                view.showStoreCategory(true);
            } else {
                view.showStoreCategory(false);
            }
        } else {
            view.hideStoreCategory();
        }


        if (shopLiquidation.getLiquidation().getStock() != null)
            view.showLiquidationCount(String.valueOf(shopLiquidation.getLiquidation().getStock()));

        // The period is shown only when both dates exist, each formatted through formatDayMonth.
        if (shopLiquidation.getLiquidation().getStartDate() != null && shopLiquidation.getLiquidation().getEndDate() != null) {
            view.showLiquidationPeriod(formatDayMonth(shopLiquidation.getLiquidation().getStartDate()),
                    formatDayMonth(shopLiquidation.getLiquidation().getEndDate()));
        }

        if (shopLiquidation.getLiquidation().getDiscount() != null) {
            // Final price is the entry discount minus the liquidation discount; entry "10" and
            // liquidation 3.0 give 7.0. The entry discount is not null-checked here, so it must be
            // numeric text.
            Double d = Double.parseDouble(shopLiquidation.getEntry().getDiscount()) - shopLiquidation.getLiquidation().getDiscount();
            view.showLiquidationPrice(d, shopLiquidation.getLiquidation().getDiscount(), Double.valueOf(shopLiquidation.getEntry().getDiscount()));
        }

        if (shopLiquidation.getLiquidation().getFranchiseeValue() != null)
            view.showFranchiseeValue(shopLiquidation.getLiquidation().getFranchiseeValue());

        if (shopLiquidation.getLiquidation().getClientValue() != null)
            view.showClientValue(shopLiquidation.getLiquidation().getClientValue());
    }

    /**
     * Only a favourite flag of "1" counts as favourite, and null or any other value shows
     * not-favourite. When the argument is true, the view is also told whether the product now
     * counts as added.
     */
    void updateFavoriteIcon(boolean favorite) {
        if (detail.getEntry().getFavorite() != null) {
            if ("1".equals(detail.getEntry().getFavorite())) {
                view.showFavourite();
                if (favorite) view.notifyFavourite(true);
            } else {
                view.showNotFavourite();
                if (favorite) view.notifyFavourite(false);
            }
        } else {
            view.showNotFavourite();
            if (favorite) view.notifyFavourite(false);
        }
    }
}
