/*
 * Drives the product detail screen. It loads a product, basket totals, a barcode lookup, quantity
 * changes and favourite toggles by handing a use case and its parameters to a TaskExecutor, each
 * with a callback built around this presenter. The product field is the shared state that
 * updateButtonState, updateQuantity, incrementQuantity, toggleFavorite, openImageDetail and
 * updateFavoriteIcon read, so it must be set before any of them runs. bindProduct pushes a
 * ProductDetail onto the ProductDetailView field by field. The session code from SessionData goes
 * with each basket, barcode, quantity and favourite request.
 */
package baseapp.dia.es.baseapp.app.DetalleProducto;

import android.text.TextUtils;

import app.cache.entity.ContactInfo;
import app.cache.entity.IdHolder;
import app.cache.entity.NamedCode;
import app.cache.entity.StoreSkuEntry;
import app.cache.entity.TimedRecord;
import app.data.order.Product;
import app.session.SessionData;
import app.async.TaskExecutor;
import app.usecase.GetSkuFromEanUseCase;
import app.usecase.GetBasketInfoUseCase;
import app.usecase.ProductQuery;
import app.usecase.SetBasketItemUseCase;
import app.usecase.SetFavouriteProductUseCase;

import baseapp.dia.es.baseapp.data.responses.DTO.ProductDetail;

final class ProductDetailPresenter implements ProductDetailContract {
    private final int STEP_NONE = 0;
    private final int STEP_ONE = 1;
    /**
     * Button ids passed to ProductDetailView.setButtonEnabled for the minus and plus controls.
     */
    private final int BUTTON_MINUS = 2;
    private final int BUTTON_PLUS = 3;

    /**
     * The current product. The constructor leaves it null, so it must be assigned before any
     * method that reads it is called.
     */
    ProductDetail product;
    ProductDetailView view;
    /**
     * Set to true by toggleFavorite to block a second favourite request; nothing in this class
     * sets it back to false.
     */
    boolean requestSent = false;
    private TaskExecutor requestExecutor;
    private ProductQuery productRequest;
    private SetBasketItemUseCase updateQuantityRequest;
    private GetBasketInfoUseCase basketInfoRequest;
    private GetSkuFromEanUseCase barcodeRequest;
    private SetFavouriteProductUseCase favoriteRequest;

    ProductDetailPresenter(ProductDetailView view, TaskExecutor requestExecutor,
                                  ProductQuery productRequest, SetBasketItemUseCase updateQuantityRequest,
                                  GetBasketInfoUseCase basketInfoRequest, GetSkuFromEanUseCase barcodeRequest,
                                  SetFavouriteProductUseCase favoriteRequest) {
        this.view = view;
        this.requestExecutor = requestExecutor;
        this.productRequest = productRequest;
        this.updateQuantityRequest = updateQuantityRequest;
        this.basketInfoRequest = basketInfoRequest;
        this.barcodeRequest = barcodeRequest;
        this.favoriteRequest = favoriteRequest;
    }

    /**
     * Minus is enabled when the product's current amount is positive and disabled at zero; a
     * negative amount leaves it untouched. Plus is disabled once the amount reaches maxBulks. A
     * null maxBulks counts as 0, so plus is then disabled for any amount of zero or more. Example:
     * amount 3 with maxBulks "5" enables both buttons; amount 5 disables plus.
     */
    final void updateButtonState() {
        int stockQuantity = this.product.getAmount();
        int maxResults = this.product.getMaxBulks() != null ? Integer.parseInt(this.product.getMaxBulks()) : 0;
        if (stockQuantity == 0) {
            this.view.setButtonEnabled(BUTTON_MINUS, false);
        } else if (stockQuantity > 0) {
            this.view.setButtonEnabled(BUTTON_MINUS, true);
        }

        if (stockQuantity >= maxResults) {
            this.view.setButtonEnabled(BUTTON_PLUS, false);
        } else {
            this.view.setButtonEnabled(BUTTON_PLUS, true);
        }

    }

    /**
     * Requests basket totals for the session code; the result goes to a PriceCallback that holds
     * this presenter.
     */
    public void loadBasketTotals() {
        IdHolder madid = new IdHolder();
        madid.setIdentifier(SessionData.getInstance().getCode());
        GetBasketInfoUseCase.Params params = new GetBasketInfoUseCase.Params(madid);
        this.requestExecutor.execute(this.basketInfoRequest, params, new PriceCallback(this));
    }

    /**
     * Shows progress, then asks for the product identified by store id and sku; ProductCallback
     * receives the result.
     */
    public void loadProduct(int storeId, String sku) {
        this.view.showProgress();
        StoreSkuEntry requestParameters = new StoreSkuEntry(storeId, sku);
        ProductQuery.Request request = new ProductQuery.Request(requestParameters);
        this.requestExecutor.execute(this.productRequest, request, new ProductCallback(this));
    }

    /**
     * Button state is refreshed first from the product's current amount, before the new quantity
     * is clamped or sent.
     */
    public void updateQuantity(int quantity) {
        this.updateButtonState();

        // A negative quantity becomes 0, and the view shows the limit message with the product
        // name.
        if (quantity < 0) {
            quantity = 0;
            this.view.showQuantityLimit(product.getName());
        }

        //check if the quantity that we are trying to buy is greater than the quantity avaliable
        if (this.product.getMaxBulks() != null) {
            // A quantity above maxBulks is capped to it, with the limit message again; maxBulks
            // "6" turns a request for 9 into 6. With no maxBulks there is no upper cap.
            if (quantity > Integer.parseInt(this.product.getMaxBulks())) {
                int maxQuantity = Integer.parseInt(this.product.getMaxBulks());
                quantity = maxQuantity;
                this.view.showQuantityLimit(product.getName());
            }
        }


        // The basket line carries the sku, the session code, the count, and a weight of bulkCount
        // times count. For example, bulkCount "2.5" with count 4 gives 10.0. A null or non-numeric
        // bulkCount makes parseDouble throw.
        TimedRecord requestParameters = new TimedRecord();
        requestParameters.setLabel(this.product.getSku());
        requestParameters.setPriority(SessionData.getInstance().getCode());
        requestParameters.setCount(quantity);
        requestParameters.setWeight(Double.parseDouble(this.product.getBulkCount()) * quantity);

        SetBasketItemUseCase.Request request = new SetBasketItemUseCase.Request(requestParameters);
        // QuantityCallback receives the final clamped quantity, not the value the caller passed
        // in.
        this.requestExecutor.execute(this.updateQuantityRequest, request, new QuantityCallback(this, quantity));
    }

    /**
     * Maps dir to a step: 1 adds one, 0 subtracts one, and -1 or any other value adds nothing. So
     * amount 3 with dir 0 requests 2, and updateQuantity then clamps the result.
     */
    public void incrementQuantity(int dir) {
        int numberToAdd;
        switch (dir) {
            case -1:
            default:
                numberToAdd=0;
                break;
            case 0:
                numberToAdd = -1;
                break;
            case 1:
                numberToAdd = 1;
                break;
        }

        this.updateQuantity(product.getAmount() + numberToAdd);
    }

    /**
     * Sends the scanned barcode with the session code to the sku lookup; MessageCallback receives
     * the result.
     */
    public void searchBarcode(String barcode) {
        this.view.showProgress();
        ContactInfo requestParameters = new ContactInfo();
        requestParameters.setContactId(SessionData.getInstance().getCode());
        requestParameters.setContactName(barcode);
        GetSkuFromEanUseCase.Params params = new GetSkuFromEanUseCase.Params(requestParameters);
        this.requestExecutor.execute(this.barcodeRequest, params, new MessageCallback(this));
    }

    public void toggleFavorite() {
        if (!this.requestSent) {
            this.requestSent = true;
            this.view.showProgress();
            NamedCode requestParameters = new NamedCode(product.getSku(), SessionData.getInstance().getCode());
            // The new flag is the opposite of the current one. Null or empty becomes "1", "0"
            // becomes "1", and any other value, such as "1", becomes "0".
            requestParameters.setName(product.getFavorite() == null || product.getFavorite().isEmpty() ? "1" : !"0".equals(product.getFavorite()) ? "0" : "1");
            SetFavouriteProductUseCase.SetFavouriteProductParams params = new SetFavouriteProductUseCase.SetFavouriteProductParams(requestParameters);
            this.requestExecutor.execute(this.favoriteRequest, params, new LoadCallback(this));
        }
    }

    public void openImageDetail() {
        // Uses the image URL and name held in the product field.
        this.view.openImageDetail(this.product.getImageUrl(), this.product.getName());
    }

    //Methods to show the product info in the view
    void bindProduct(ProductDetail data) {

        // Every field is optional: a null value skips its view call, so whatever the view showed
        // before stays. Numeric strings go through Double.parseDouble, which throws on text that
        // is not a number.
        if (data.getName() != null)
            view.setProductName(data.getName());

        if (data.getImageUrl() != null)
            view.showImage(data.getImageUrl());

        if (data.getDiscount() != null)
            view.showDiscount(data.getDiscount());

        // Reads the favourite flag from the product field rather than from data, so both should
        // refer to the same product.
        this.updateFavoriteIcon(false);

        if (data.getSku() != null)
            view.setProductCode(data.getSku());

        if (data.getOrderType() != null)
            view.showOrderType(data.getOrderType());

        if (data.getCessionPrice()!= null)
            view.showCessionPrice(Double.parseDouble(data.getCessionPrice()));

        if (data.getMarginVat() != null)
            view.showMarginVat(Double.parseDouble(data.getMarginVat()));

        if (data.getPriceWithVat() != null)
            view.showPriceWithVat(Double.parseDouble(data.getPriceWithVat()));

        if (data.getCessionPriceFormatVat() != null)
            view.showCessionPriceFormatVat(Double.parseDouble(data.getCessionPriceFormatVat()));

        if (data.getCessionPriceNet() != null)
            view.showCessionPriceNet(Double.parseDouble(data.getCessionPriceNet()));

        if (data.getMargin() != null)
            view.showMargin(Double.parseDouble(data.getMargin()));

        if (data.getPrice() != null)
            view.showPrice(Double.parseDouble(data.getPrice()));

        if (data.getCessionPriceFormat() != null)
            view.showCessionPriceFormat(Double.parseDouble(data.getCessionPriceFormat()));

        if (data.getServiceFormat() != null)
            view.setUnitType(data.getServiceFormat());

        if (data.getBulkCount() != null){
            // This branch requires serviceFormat to be non-null. Unit-type products show units per
            // bulk; all others show units per format.
            if (data.getServiceFormat().equals(Product.ProductType.UNIDADES.getCode()))
                view.showPackFormat(String.valueOf(data.getUnitsPerBulk()), data.getBulkCount());
            else
                view.showPackFormat(String.valueOf(data.getUnitsPerFormat()), data.getBulkCount());
        }

        if (data.getMaxBulks() != null)
            view.showMaxBulks(data.getMaxBulks());

        if (data.getAmount() != null)
            view.setQuantityText(String.valueOf(data.getAmount()));

        // The total is the VAT-inclusive format price times the amount; "1.5" and 4 give 6.0.
        if (data.getAmount() != null && data.getCessionPriceFormatVat() != null)
            view.setTotalPrice(Double.parseDouble(data.getCessionPriceFormatVat()) * data.getAmount());


        // Only the exact string "1" marks the product as new; null or any other value hides the
        // marker.
        if(data.getNewProduct() != null){
            if ("1".equals(data.getNewProduct()))
                view.showNew(true);
            else
                view.showNew(false);
        } else{
            view.showNew(false);
        }

        if (!TextUtils.isEmpty(data.getPromotionType())) {

            view.setPromoType(String.valueOf(data.getPromotionType()));

            if (data.getPriceWithVat2() != null) {

                // Promotion types are matched ignoring case. "DP" shows a discount price and
                // "promo" a promo price, both given priceWithVat2 then priceWithVat. Any other
                // type only sets the badge text.
                if ("DP".equalsIgnoreCase(data.getPromotionType())) {

                    view.setDiscountPrice(data.getPriceWithVat2(), data.getPriceWithVat());

                } else if ("promo".equalsIgnoreCase(data.getPromotionType())) {

                    view.setPromoPrice(data.getPriceWithVat2(), data.getPriceWithVat());
                }

            } else {

                view.hideDiscountPrice();
            }

        } else {
            view.hidePromoBadge();
        }

        // A null or "0" top value hides the top marker; any other value shows the marker and its
        // text.
        if (data.getTop() != null){
            if (!"0".equals(data.getTop())){
                view.setTopVisible(true);
                view.showTop(data.getTop());
            }else
                view.setTopVisible(false);
        }else
            view.setTopVisible(false);

        // Only "1" passes true to showStoreCategory; other non-null values pass false.
        if(data.getCentral() != null){
            if ("1".equals(data.getCentral()))
                view.showStoreCategory(true);
            else
                view.showStoreCategory(false);
        }else{
            // A null flag hides the whole section instead of calling showStoreCategory(false).
            view.hideStoreCategory();
        }
    }

    /**
     * The flag only controls whether notifyFavourite is called. bindProduct passes false, so it is not
     * called from there.
     */
    void updateFavoriteIcon(boolean notify){
        // Only the exact string "1" counts as favourite; null or any other value shows the
        // not-favourite state.
        if(product.getFavorite() != null && "1".equals(product.getFavorite()))
        {
            this.view.showFavourite();

            if(notify)
                this.view.notifyFavourite(true);
        }
        else
        {
            this.view.showNotFavourite();

            if(notify)
                this.view.notifyFavourite(false);
        }
    }
}
