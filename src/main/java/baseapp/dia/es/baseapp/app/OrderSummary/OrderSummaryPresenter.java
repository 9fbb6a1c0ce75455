/*
 * Drives the order summary screen. Every load method except loadPage shows the view's progress,
 * builds parameters from the session's store code in SessionData, and runs a use case on the
 * TaskExecutor with a callback built around this presenter. Fields without private are
 * package-visible, which lets callbacks such as BasketLoadCallback and SummaryStatusCallback use
 * the presenter's view and gson. Quantity changes all end in updateItem, which sends a count and
 * its weight total. Banner taps go through handleAction, which picks an action by banner type, and
 * confirmOrder uses the loading flag to refuse a second send.
 */
package baseapp.dia.es.baseapp.app.OrderSummary;

import app.cache.entity.BannerIdHolder;
import app.cache.entity.BannerRecord;
import app.cache.entity.IdHolder;
import app.cache.entity.ProductSummary;
import app.cache.entity.ShopSlots;
import app.cache.entity.TimedRecord;
import app.data.order.Product;
import app.session.SessionData;
import app.async.TaskExecutor;
import app.usecase.BannerProductSkuUseCase;
import app.usecase.CheckOrderRepeatedUseCase;
import app.usecase.GetBannersSuggestedUseCase;
import app.usecase.GetBasketInfoUseCase;
import app.usecase.GetStorePermissionsUseCase;
import app.usecase.GetSuggestedProductsUseCase;
import app.usecase.GetScheduleUseCase;
import app.usecase.ProductOrderUpdate;
import app.usecase.SetBasketItemUseCase;
import baseapp.dia.es.baseapp.data.responses.DTO.Banner;
import baseapp.dia.es.baseapp.data.responses.DTO.ProductDetail;
import baseapp.dia.es.baseapp.data.responses.DTO.Tags;
import com.google.gson.Gson;

import java.util.ArrayList;

final class OrderSummaryPresenter implements OrderSummaryMarker {

    private TaskExecutor requestManager;
    private GetSuggestedProductsUseCase suggestedProductsUseCase;
    private GetBasketInfoUseCase basketInfoUseCase;
    private SetBasketItemUseCase setBasketItemUseCase;
    private ProductOrderUpdate productOrderUpdate;
    private GetBannersSuggestedUseCase bannersUseCase;
    private BannerProductSkuUseCase bannerProductSkuUseCase;
    private GetStorePermissionsUseCase storePermissionsUseCase;
    private GetScheduleUseCase productListUseCase;
    private CheckOrderRepeatedUseCase checkOrderRepeatedUseCase;

    /**
     * Receives every UI update, both from this class and from the callbacks that hold this
     * presenter.
     */
    OrderSummaryView view;
    /**
     * This class never adds to items or banners; refreshSections, handleAction and the quantity
     * methods read whatever has been stored in them from outside the class.
     */
    ArrayList<ProductDetail> items;
    ArrayList<Banner> banners;
    boolean hasCancelOption;

    /**
     * Shared with the callbacks; SummaryStatusCallback uses it to parse error bodies.
     */
    final Gson gson;
    /**
     * Send guard for confirmOrder; it starts false and this class only ever sets it to true.
     */
    boolean loading = false;
    boolean hasLoadedOrders;
    boolean hasLoadedBasket;

    OrderSummaryPresenter(OrderSummaryView view, TaskExecutor requestManager,
                          GetSuggestedProductsUseCase suggestedProductsUseCase,
                          GetBasketInfoUseCase basketInfoUseCase,
                          SetBasketItemUseCase setBasketItemUseCase,
                          ProductOrderUpdate productOrderUpdate,
                          GetBannersSuggestedUseCase bannersUseCase,
                          BannerProductSkuUseCase bannerProductSkuUseCase,
                          GetStorePermissionsUseCase storePermissionsUseCase,
                          GetScheduleUseCase productListUseCase,
                          CheckOrderRepeatedUseCase checkOrderRepeatedUseCase) {
        this.view = view;
        this.requestManager = requestManager;
        this.suggestedProductsUseCase = suggestedProductsUseCase;
        this.basketInfoUseCase = basketInfoUseCase;
        this.setBasketItemUseCase = setBasketItemUseCase;
        this.productOrderUpdate = productOrderUpdate;
        this.bannersUseCase = bannersUseCase;
        this.bannerProductSkuUseCase = bannerProductSkuUseCase;
        this.storePermissionsUseCase = storePermissionsUseCase;
        this.productListUseCase = productListUseCase;
        this.checkOrderRepeatedUseCase = checkOrderRepeatedUseCase;

        items = new ArrayList<>();
        banners = new ArrayList<>();
        gson = new Gson();
        // The constructor already calls into the view, so the view must be able to take calls when
        // the presenter is created.
        view.clearItems();
        view.onSaveFinished();
    }

    public boolean isLoadedOrders() {
        return hasLoadedOrders;
    }

    /**
     * loadTotals, loadSummary and loadDeliveries share one pattern; only the use case, the
     * parameter holder and the callback differ.
     */
    public void loadTotals() {
        view.showProgress();
        BannerIdHolder bannerParams = new BannerIdHolder();
        bannerParams.setIdentifier(SessionData.getInstance().getCode());
        GetBannersSuggestedUseCase.Params requestParams = new GetBannersSuggestedUseCase.Params(bannerParams);
        // The result of the suggested-banner request is handled by SuggestedBannersCallback.
        requestManager.execute(bannersUseCase, requestParams, new SuggestedBannersCallback(this));
    }

    public void loadSummary() {
        view.showProgress();
        ProductSummary params = new ProductSummary();
        params.setTotal(20);
        params.setCode(SessionData.getInstance().getCode());
        GetSuggestedProductsUseCase.Params requestParams = new GetSuggestedProductsUseCase.Params(params);
        requestManager.execute(suggestedProductsUseCase, requestParams, new ItemsCallback(this));
    }

    public void loadDeliveries() {
        view.showProgress();
        IdHolder params = new IdHolder();
        params.setIdentifier(SessionData.getInstance().getCode());
        GetBasketInfoUseCase.Params requestParams = new GetBasketInfoUseCase.Params(params);
        requestManager.execute(basketInfoUseCase, requestParams, new SummaryCallback(this));
    }

    /* Actualiza las secciones visibles según haya productos y/o banners cargados */
    public void refreshSections() {
        // Each of the four branches sets all three sections, so the result depends only on whether
        // items and banners are empty right now. Example: no items and one banner hides empty
        // promotions and suggestions and shows banners.
        if (items.isEmpty() && banners.isEmpty()) {
            view.hideBanners();
            view.hideSuggestions();
            view.showEmptyPromotions();
        } else if (items.isEmpty() && !banners.isEmpty()) {
            view.hideEmptyPromotions();
            view.hideSuggestions();
            view.showBanners();
        } else if (!items.isEmpty() && banners.isEmpty()) {
            view.hideEmptyPromotions();
            view.hideBanners();
            view.showSuggestions();
        } else {
            view.hideEmptyPromotions();
            view.showBanners();
            view.showSuggestions();
        }
    }

    public void loadPage(int tipo) {
        // tipo is sent as its decimal string, so 3 becomes "3"; unlike the other loads, this one
        // shows no progress.
        GetStorePermissionsUseCase.Params requestParams = new GetStorePermissionsUseCase.Params(String.valueOf(tipo));
        requestManager.execute(storePermissionsUseCase, requestParams, new MenuPermissionsCallback(this));
    }

    /**
     * Requires a valid position in items and a bulk count that parses as a number. Example: bulk "6"
     * with amount 4 gives amount 3 and total 18.
     */
    public void decreaseQuantity(String code, int position) {
        double total;
        int amount;
        ProductDetail item = items.get(position);
        amount = item.getAmount() - 1;
        total = Double.parseDouble(item.getBulkCount()) * amount;
        updateItem(code, position, amount, total);
    }

    public boolean hasCancelOption() {
        return hasCancelOption;
    }

    public boolean hasLoadedBasket() {
        return hasLoadedBasket;
    }

    /* Solo se lanza el envío si no hay otro en curso */
    public void confirmOrder(boolean showDialog) {
        // The flag is set before the request is sent, so a repeated call while loading is true
        // does nothing and sends no second order.
        if (!loading) {
            loading = true;
            view.showProgress();
            // showDialog goes both into the request and to SendOrderCallback; the two null
            // arguments are passed as they are.
            ProductOrderUpdate.Request request = new ProductOrderUpdate.Request(SessionData.getInstance().getCode(),
                    showDialog, null, null);
            requestManager.execute(productOrderUpdate, request, new SendOrderCallback(this, showDialog));
        }
    }

    /**
     * The basket status result goes to SummaryStatusCallback, which hides the view's progress.
     */
    public void loadBasket() {
        view.showProgress();
        ShopSlots params = new ShopSlots();
        params.setShopId(SessionData.getInstance().getCode());
        GetScheduleUseCase.GetScheduleParams requestParams = new GetScheduleUseCase.GetScheduleParams(params);
        requestManager.execute(productListUseCase, requestParams, new SummaryStatusCallback(this));
    }

    public void loadItems() {
        view.showProgress();
        CheckOrderRepeatedUseCase.Request request = new CheckOrderRepeatedUseCase.Request(SessionData.getInstance().getCode(), null);
        requestManager.execute(checkOrderRepeatedUseCase, request, new OrderResponseCallback(this));
    }

    /**
     * Only called from handleAction for type 3 banners, with the banner id as the description;
     * BasketLoadCallback hides the progress shown here.
     */
    private void saveComment(String comment) {
        view.showProgress();
        BannerRecord params = new BannerRecord();
        params.setIdentifier(SessionData.getInstance().getCode());
        params.setDescription(comment);
        BannerProductSkuUseCase.Params requestParams = new BannerProductSkuUseCase.Params(params);
        requestManager.execute(bannerProductSkuUseCase, requestParams, new BasketLoadCallback(this));
    }

    /**
     * Same preconditions as decreaseQuantity. Example: bulk "6" with amount 4 gives amount 5 and
     * total 30.
     */
    public void increaseQuantity(String code, int position) {
        double total;
        int amount;
        ProductDetail item = items.get(position);
        amount = item.getAmount() + 1;
        total = Double.parseDouble(item.getBulkCount()) * amount;
        updateItem(code, position, amount, total);
    }

    /**
     * Uses the given quantity instead of the stored amount. For example, bulk "6" with quantity 2
     * gives total 12; a bad position or a non-numeric bulk count throws before anything is sent.
     */
    public void updateQuantity(String code, int position, int quantity) {
        double total = Double.parseDouble(items.get(position).getBulkCount()) * quantity;
        updateItem(code, position, quantity, total);
    }

    /**
     * Maps its inputs onto a TimedRecord: store code as priority, product code as label, quantity
     * as count and total as weight. ItemQuantityCallback is built with the same position and
     * quantity, and no progress is shown here.
     */
    private void updateItem(String code, int position, int quantity, double total) {
        TimedRecord params = new TimedRecord();
        params.setPriority(SessionData.getInstance().getCode());
        params.setLabel(code);
        params.setCount(quantity);
        params.setWeight(total);
        SetBasketItemUseCase.Request request = new SetBasketItemUseCase.Request(params);
        requestManager.execute(setBasketItemUseCase, request, new ItemQuantityCallback(this, position, quantity));
    }

    /* Ejecuta la acción asociada al último banner con el identificador dado, según su tipo */
    public void handleAction(String tag) {
        Banner selectedBanner = null;
        for (Banner banner : banners) {
            // Each banner id is used as the receiver of equals, so every banner in the list must
            // have a non-null id.
            if (banner.getBannerId().equals(tag)) selectedBanner = banner;
        }
        // When no banner matches the tag, nothing happens.
        if (selectedBanner != null) {
            // Types 4 and 6 open the same slot view and pass the type along so it can tell them
            // apart. The codes are the banner list's (2 display, 9 campaign); other types are ignored.
            switch (selectedBanner.getBannerType()) {
                case 2:
                    view.showDeliveryDate(selectedBanner.getDisplayId());
                    break;
                case 9:
                    view.showStatus(selectedBanner.getCampaignId());
                    break;
                case 3:
                    saveComment(selectedBanner.getBannerId());
                    break;
                case 4:
                    view.showSlotSelected(selectedBanner.getBannerId(), selectedBanner.getBannerType(), selectedBanner.getTitle());
                    break;
                // tags must not be null, because applyTags reads its flags without a check.
                case 5:
                    applyTags(selectedBanner.getTags());
                    break;
                case 6:
                    view.showSlotSelected(selectedBanner.getBannerId(), selectedBanner.getBannerType(), selectedBanner.getTitle());
                    break;
                case 7:
                    view.showOrderCode(selectedBanner.getBannerId(), selectedBanner.getTitle());
                    break;
                case 8:
                    view.showAlert(selectedBanner.getBannerId(), selectedBanner.getTitle());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Only tags that are true set a flag; false ones keep the new Product's defaults. Example:
     * promotion and top true give a product with promo type and top set. Central maps to
     * setFlagOne and flow to setFlagZero.
     */
    private void applyTags(Tags tags) {
        Product product = new Product();
        if (tags.getNewItem()) product.setNew(true);
        if (tags.getPromotion()) product.setPromoType(true);
        if (tags.getSuggested()) product.setSuggested(true);
        if (tags.getTop()) product.setTop(true);
        if (tags.getCentral()) product.setFlagOne(true);
        if (tags.getFlow()) product.setFlagZero(true);
        view.showDialog(product);
    }
}
