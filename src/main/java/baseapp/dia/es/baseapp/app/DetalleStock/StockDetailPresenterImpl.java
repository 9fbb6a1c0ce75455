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
import app.usecase.ForwardingUseCaseC;
import app.usecase.GetBasketInfoUseCase;
import app.usecase.GetStockUseCase;
import app.usecase.SetBasketItemUseCase;
import app.usecase.SetFavouriteProductUseCase;

import baseapp.dia.es.baseapp.data.responses.DTO.ShopLiquidation;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Presenter for the stock detail screen. Every request runs through the executor and its result
 * goes to a callback. Methods that read detail need it to be non-null first.
 */
final class StockDetailPresenterImpl implements StockDetailPresenter {
    ShopLiquidation detail;
    /**
     * Makes resetInputs send only one favourite request; this class only ever sets it to true.
     */
    boolean loadingStarted = false;
    StockDetailView view;
    private TaskExecutor executor;
    private GetStockUseCase pageEndpoint;
    private SetBasketItemUseCase movementEndpoint;
    private GetBasketInfoUseCase detailEndpoint;
    private ForwardingUseCaseC searchEndpoint;
    private SetFavouriteProductUseCase statusEndpoint;

    StockDetailPresenterImpl(StockDetailView view, TaskExecutor executor, GetStockUseCase pageEndpoint, SetBasketItemUseCase movementEndpoint, GetBasketInfoUseCase detailEndpoint, ForwardingUseCaseC searchEndpoint, SetFavouriteProductUseCase statusEndpoint) {
        this.view = view;
        this.executor = executor;
        this.pageEndpoint = pageEndpoint;
        this.movementEndpoint = movementEndpoint;
        this.detailEndpoint = detailEndpoint;
        this.searchEndpoint = searchEndpoint;
        this.statusEndpoint = statusEndpoint;
    }

    /**
     * Button 2 is enabled only for a positive quantity, and a negative one leaves it as it was.
     * Button 3 is enabled only below the stock limit. The quantity must be non-null, since it is
     * unboxed to int.
     */
    final void updateButtonStates() {
        int quantity = detail.getEntry().getQuantity();
        // A missing limit counts as 0, so any non-negative quantity disables button 3. A limit
        // that is not integer text throws NumberFormatException.
        int maxQuantity = detail.getEntry().getStockLimit() != null ? Integer.parseInt(detail.getEntry().getStockLimit()) : 0;

        if (quantity == 0) {
            view.setButtonEnabled(2, false);
        } else if (quantity > 0) {
            view.setButtonEnabled(2, true);
        }

        if (quantity >= maxQuantity) {
            view.setButtonEnabled(3, false);
        } else {
            view.setButtonEnabled(3, true);
        }
    }

    /**
     * The session code must be decimal integer text, or Integer.valueOf throws.
     * PriceTotalsCallback handles the result.
     */
    public void fetchDetail() {
        IdHolder idHolder = new IdHolder();
        idHolder.setIdentifier(Integer.valueOf(SessionData.getInstance().getCode()));
        GetBasketInfoUseCase.Params params = new GetBasketInfoUseCase.Params(idHolder);
        executor.execute(detailEndpoint, params, new PriceTotalsCallback(this));
    }

    /**
     * Shows loading before the request starts; ProductDataCallback handles the response.
     */
    public void loadPage(int storeId, String sku) {
        view.showLoading();
        StoreSku storeSku = new StoreSku(storeId, sku);
        GetStockUseCase.Params params = new GetStockUseCase.Params(storeSku);
        executor.execute(pageEndpoint, params, new ProductDataCallback(this));
    }

    // Clamps the quantity to the allowed range before sending it.
    public void setQuantityValue(int quantity) {
        // Runs before the quantity is changed, so the buttons reflect the quantity already held in
        // detail.
        updateButtonStates();
        if (quantity < 0) {
            quantity = 0;
            view.showQuantityLimit(detail.getEntry().getName());
        }
        // Pack size and stock limit must both be non-null integer text here.
        if (Integer.parseInt(detail.getEntry().getPackSize()) * quantity > Integer.parseInt(detail.getEntry().getStockLimit())) {
            quantity = Integer.parseInt(detail.getEntry().getStockLimit());
            view.showQuantityLimit(detail.getEntry().getName());
        }
        TimedRecord record = new TimedRecord();
        record.setLabel(detail.getEntry().getProductCode());
        record.setPriority(SessionData.getInstance().getCode());
        record.setCount(quantity);
        // Weight is pack size times the count sent; for example, pack size "6" and count 3 give
        // 18.0.
        record.setWeight(Double.parseDouble(detail.getEntry().getPackSize()) * quantity);
        SetBasketItemUseCase.Request request = new SetBasketItemUseCase.Request(record);
        // The callback gets the quantity after any adjustment above.
        executor.execute(movementEndpoint, request, new AddToBasketCallback(this, quantity));
    }

    // 1 adds one unit, 0 removes one, anything else keeps the quantity.
    public void adjustQuantity(int direction) {
        int step = direction == 1 ?
                1 :
                direction == 0 ?
                        -1 :
                        0;

        // Steps from the quantity held in detail, not from what the view shows. At 0, a removal
        // gives -1, which setQuantityValue raises back to 0.
        setQuantityValue(detail.getEntry().getQuantity() + step);
    }

    public void setComment(String comment) {
        view.showLoading();
        ContactInfo contactInfo = new ContactInfo();
        // The session code must be integer text; the comment is sent as the contact name.
        contactInfo.setContactId(Integer.valueOf(SessionData.getInstance().getCode()));
        contactInfo.setContactName(comment);
        ForwardingUseCaseC.Params params = new ForwardingUseCaseC.Params(contactInfo);
        executor.execute(searchEndpoint, params, new ProductInfoCallback(this));
    }

    /**
     * Toggles the favourite flag. It requests "1" when the current flag is null, empty or "0", and
     * "0" for any other value. Calls after the first do nothing.
     */
    public void resetInputs() {
        if (!loadingStarted) {
            loadingStarted = true;
            view.showLoading();
            NamedCode namedCode = new NamedCode(detail.getEntry().getProductCode(), SessionData.getInstance().getCode());
            namedCode.setName(
                    detail.getEntry().getFavouriteFlag() == null || detail.getEntry().getFavouriteFlag().isEmpty() || "0".equals(detail.getEntry().getFavouriteFlag())
                            ? "1" : "0"
            );
            SetFavouriteProductUseCase.SetFavouriteProductParams params = new SetFavouriteProductUseCase.SetFavouriteProductParams(namedCode);
            executor.execute(statusEndpoint, params, new RefreshCallback(this));
        }
    }

    public void showProgress() {
        // Reads the description and name from the loaded detail.
        view.showInfo(detail.getEntry().getDescription(), detail.getEntry().getName());
    }

    /**
     * Turns day/month/year text into the two-digit day plus the full month name in the Spanish
     * locale.
     */
    private String formatDayMonth(String dateText) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy", LocaleResources.createSpanishLocale());
        Date date = null;
        try {
            date = inputFormat.parse(dateText);
        } catch (ParseException ignored) {
        }
        String numericDay = (String) DateFormat.format("dd", date);
        String monthName = new SimpleDateFormat("MMMM", LocaleResources.createSpanishLocale()).format(date);
        return numericDay + " " + monthName;
    }

    /**
     * Shows each field only when it is present. Entry and liquidation must be non-null, and
     * numeric fields must be text that Float.valueOf can parse.
     */
    private void bindDetail(ShopLiquidation shopLiquidation) {
        if (shopLiquidation.getEntry().getName() != null)
            view.showName(shopLiquidation.getEntry().getName());

        if (shopLiquidation.getEntry().getDescription() != null)
            view.showDescription(shopLiquidation.getEntry().getDescription());

        if (shopLiquidation.getEntry().getPrice() != null)
            view.showPrice(Float.valueOf(shopLiquidation.getEntry().getPrice()));

        // Reads the flag from detail rather than from the argument. Passing false means no
        // favourite notification is raised.
        updateFavoriteIcon(false);

        if (shopLiquidation.getEntry().getProductCode() != null)
            view.showProductCode(shopLiquidation.getEntry().getProductCode());

        if (shopLiquidation.getEntry().getIncrement() != null)
            view.showIncrement(Float.valueOf(shopLiquidation.getEntry().getIncrement()));

        if (shopLiquidation.getEntry().getMinQuantity() != null)
            view.showMinQuantity(Float.valueOf(shopLiquidation.getEntry().getMinQuantity()));

        if (shopLiquidation.getEntry().getDistribution() != null)
            view.showDistribution(Float.valueOf(shopLiquidation.getEntry().getDistribution()));

        if (shopLiquidation.getEntry().getUnitAmount() != null)
            view.showUnitAmount(Float.valueOf(shopLiquidation.getEntry().getUnitAmount()));

        if (shopLiquidation.getEntry().getMinStock() != null)
            view.showMinStock(Float.valueOf(shopLiquidation.getEntry().getMinStock()));

        if (shopLiquidation.getEntry().getMaxStock() != null)
            view.showMaxStock(Float.valueOf(shopLiquidation.getEntry().getMaxStock()));

        if (shopLiquidation.getEntry().getMaxQuantity() != null)
            view.showMaxQuantity(Float.valueOf(shopLiquidation.getEntry().getMaxQuantity()));

        if (shopLiquidation.getEntry().getNecessity() != null)
            view.showNecessity(Float.valueOf(shopLiquidation.getEntry().getNecessity()));

        if (shopLiquidation.getEntry().getUnitType() != null)
            view.showUnitType(shopLiquidation.getEntry().getUnitType());

        if (shopLiquidation.getEntry().getPackSize() != null) {
            // Unit type must be non-null whenever pack size is, since equals is called on it. The
            // units type shows the units value; any other type shows the measure value.
            if (shopLiquidation.getEntry().getUnitType().equals(Product.ProductType.UNIDADES.getCode())) {
                view.showPackFormat(String.valueOf(shopLiquidation.getEntry().getUnitsValue()), shopLiquidation.getEntry().getPackSize());
            } else {
                view.showPackFormat(String.valueOf(shopLiquidation.getEntry().getMeasureValue()), shopLiquidation.getEntry().getPackSize());
            }
        }

        if (shopLiquidation.getEntry().getStockLimit() != null)
            view.showStockLimit(shopLiquidation.getEntry().getStockLimit());

        if (shopLiquidation.getEntry().getQuantity() != null)
            view.showQuantity(String.valueOf(shopLiquidation.getEntry().getQuantity()));

        // Total is unit amount times quantity; for example, "1.5" and 4 give 6.0.
        if (shopLiquidation.getEntry().getQuantity() != null && shopLiquidation.getEntry().getUnitAmount() != null)
            view.showTotalAmount(Double.parseDouble(shopLiquidation.getEntry().getUnitAmount()) * (double) shopLiquidation.getEntry().getQuantity());

        if (shopLiquidation.getEntry().getStatusFlag() != null) {
            // Only "1" marks the status active; null and all other values show it inactive.
            if ("1".equals(shopLiquidation.getEntry().getStatusFlag())) {
                view.showStatus(true);
            } else {
                view.showStatus(false);
            }
        } else {
            view.showStatus(false);
        }

        if (!TextUtils.isEmpty(shopLiquidation.getEntry().getNote())) {
            view.showNote(String.valueOf(shopLiquidation.getEntry().getNote()));
        } else {
            view.hideNote();
        }

        if (shopLiquidation.getEntry().getTag() != null) {
            // The tag is hidden when null or "0".
            if (!"0".equals(shopLiquidation.getEntry().getTag())) {
                view.setTagVisible(true);
                view.showTag(shopLiquidation.getEntry().getTag());
            } else {
                view.setTagVisible(false);
            }
        } else {
            view.setTagVisible(false);
        }

        if (shopLiquidation.getEntry().getIndicatorFlag() != null) {
            if ("1".equals(shopLiquidation.getEntry().getIndicatorFlag())) {
                view.showIndicator(true);
            } else {
                view.showIndicator(false);
            }
        } else {
            // A null flag hides the indicator, whereas a null status still shows inactive.
            view.hideIndicator();
        }


        if (shopLiquidation.getLiquidation().getCount() != null)
            view.showLiquidationCount(String.valueOf(shopLiquidation.getLiquidation().getCount()));

        // The period is shown only when both dates are present.
        if (shopLiquidation.getLiquidation().getStartDate() != null && shopLiquidation.getLiquidation().getEndDate() != null) {
            view.showLiquidationPeriod(formatDayMonth(shopLiquidation.getLiquidation().getStartDate()),
                    formatDayMonth(shopLiquidation.getLiquidation().getEndDate()));
        }

        if (shopLiquidation.getLiquidation().getDiscount() != null) {
            // Final price is price minus discount; for example, "10.0" and 2.5 give 7.5. Price
            // must be numeric text here.
            Double d = Double.parseDouble(shopLiquidation.getEntry().getPrice()) - shopLiquidation.getLiquidation().getDiscount();
            view.showLiquidationPrice(d, shopLiquidation.getLiquidation().getDiscount(), Double.valueOf(shopLiquidation.getEntry().getPrice()));
        }

        if (shopLiquidation.getLiquidation().getImageUrl() != null)
            view.showImage(shopLiquidation.getLiquidation().getImageUrl());

        if (shopLiquidation.getLiquidation().getDate() != null)
            view.showLiquidationDate(shopLiquidation.getLiquidation().getDate());
    }

    /**
     * Only "1" counts as favourite. The argument controls only whether notifyFavourite is also
     * called.
     */
    private void updateFavoriteIcon(boolean favorite) {
        if (detail.getEntry().getFavouriteFlag() != null) {
            if ("1".equals(detail.getEntry().getFavouriteFlag())) {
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
