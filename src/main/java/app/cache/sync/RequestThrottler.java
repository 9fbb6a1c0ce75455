package app.cache.sync;

import app.di.ComponentFactory;
import app.di.LocaleResources;
import app.cache.entity.*;
import app.data.order.Contact;
import app.data.order.OrderItem;
import app.util.AppLog;
import app.api.response.BaseResponse;
import app.api.response.FlagResponse;
import app.cache.response.error.ErrorWrapper;
import app.session.SessionData;
import app.data.local.LocalDataSource;

import com.dia.comercial.franquicias.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Routes every ApiCallbacks call to either the remote source or the cache. Sync and stamp calls go
 * to the remote, wrapped in callbacks that hold this throttler. Plain reads go straight to the
 * cache. The cache must be a LocalDataSource, because the timestamp methods cast it and would
 * throw ClassCastException otherwise.
 */
public class RequestThrottler implements ApiCallbacks {

    /**
     * Determines if we have data for certain request from Remote on cache.
     * If the data is missing, invoke the corresponding method on remote.
     */

    // This is for maximum request age
    private final long maxAgeSeconds = 7200; // 2 hours

    private static RequestThrottler instance;
    final ApiCallbacks remote;
    final ApiCallbacks cache;

    private RequestThrottler(ApiCallbacks remote, ApiCallbacks cache){
        this.remote=remote;
        this.cache=cache;
    }

    /**
     * Has a side effect: if this endpoint's last request for the current store is more than a week
     * old, the saved request times for the whole store are wiped first. Only then is the 2-hour
     * rule applied. Login is kept out of the wipe.
     */
    private boolean isCacheUsable(ApiModel model) {
        final String endpoint = model.getEndpoint();
        final int store = SessionData.getInstance().getCode();

        // Data of the store is discarded when this endpoint's data is older than 1 week
        if (!"login".equals(endpoint) && !isWithinLifetime(endpoint, 86400 * 7L, store)) {
            ((LocalDataSource) cache).resetAllLastRequests(store);
        }

        // Passing null selects the default age of maxAgeSeconds (7200 seconds).
        return isRequestAllowed(endpoint, null, SessionData.getInstance().getCode());
    }

    /**
     * The first call fixes remote and cache for the life of the process. The arguments of any
     * later call are ignored.
     */
    public static synchronized RequestThrottler getInstance(ApiCallbacks remote, ApiCallbacks cache){
        if(instance==null){
            instance=new RequestThrottler(remote,cache);
        }
        return instance;
    }

    /**
     * A timestamp of 0 (never requested) counts as within the lifetime, so an endpoint that was
     * never requested does not trigger the store-wide reset. With a 604800-second limit, now
     * 1000000 and a timestamp of 400000 give 600000, which is still within.
     */
    private boolean isWithinLifetime(String endpoint, Long maxAge, int store) {
        final long timestamp = ((LocalDataSource) cache).getLastRequest(endpoint, store);
        final long now = System.currentTimeMillis() / 1000;

        return (timestamp == 0) || ((now - timestamp) < maxAge);
    }

    /**
     * Answers true when the last saved request is younger than maxAge, that is, the cached data
     * may be used. The endpoint must not be null. Times are in seconds, so the timestamps saved by
     * recordResponse must also be in seconds.
     */
    public synchronized boolean isRequestAllowed(String endpoint, Long maxAge, int store) {
        final long now = System.currentTimeMillis() / 1000;
        if (maxAge == null) {
            maxAge = maxAgeSeconds;
        }
        // Login is stored under store -1, the same key used by recordResponse, updateTimestamp and
        // refreshTimestamp. Setting maxAge to now means any saved login passes. Only a timestamp
        // of 0 fails, because now 5000 minus 0 is 5000, which is not below 5000.
        if (endpoint.equals("login")) {
            store = -1;
            maxAge = now;
        }

        // These endpoints are not bound to a store
        if(endpoint.equals("banner_clasifications") || endpoint.equals("faqs") || endpoint.equals("faqs_categories")){
            // Store 0 is the shared key for these store-independent endpoints. Any other key would
            // look them up under the wrong row.
            store = 0;
        }

        final long timestamp = ((LocalDataSource) cache).getLastRequest(endpoint, store);
        AppLog.logInfo("TIMESTAMPS", "NOW= " + now + " ; timestamp= " + timestamp);

        // For other endpoints a timestamp of 0 makes the difference equal to now, which is far
        // above 7200, so a never-requested endpoint is never served from cache. Example: now 10000
        // and a timestamp of 3000 give 7000, which is below 7200, so the cache is allowed.
        long difference = now - timestamp;
        AppLog.logInfo("TIMESTAMPS", "DIFFERENCE = " + difference + " ; MAX=" + maxAge);

        AppLog.logInfo("LASTREQUEST", endpoint + " ; " + (difference < maxAge));
        return difference < maxAge;
    }

    public void recordResponse(ApiModel model, BaseResponse response) {
        // Type of model indicates the exact enpoint it came from
        final String endpoint = model.getEndpoint();
        // The saved time comes from the response info, not from the local clock.
        final long timestamp = response.getInfo().getTimestamp();
        final Integer store = response.getInfo().getStore();
        // A response without a store is saved under -1. Login is always saved under -1, whatever
        // store the response carries.
        int storeAux = store == null ? -1 : store;
        if(endpoint!=null && endpoint.equals("login")) {
            storeAux = -1;
        }

        ((LocalDataSource) cache).saveTimestamp(endpoint, storeAux, timestamp);
    }

    public void updateTimestamp(String endpoint, int store) {
        // Login is always written under store -1 so that isRequestAllowed finds it.
        if(endpoint!=null && "login".equals(endpoint)){
            store = -1;
        }
        ((LocalDataSource) cache).updateLastRequest(endpoint, store);
    }

    /**
     * Resets the stored timestamp of the model's endpoint for the current store.
     */
    private void refreshTimestamp(ApiModel model) {
        final String endpoint = model.getEndpoint();
        int store = SessionData.getInstance().getCode();

        // Uses the same -1 login key as the other timestamp methods. The endpoint must not be
        // null.
        if(endpoint.equals("login")){
            store = -1;
        }

        ((LocalDataSource) cache).resetLastRequest(endpoint, store);
    }

    @Override
    public void getLoginData(LoginCredentials credentials, LoginDataCallback callback) {


        // One retry callback serves both paths. It wraps the cached lookup and also receives the
        // remote result directly.
        RetryOnEmptyCallback retryCallback = new RetryOnEmptyCallback(this, credentials, callback);

        // use cache only if the last request is recent enough
        if(isCacheUsable(credentials)){
            cache.getLoginData(credentials, new CompletionChainCallback(this,callback,credentials,retryCallback));
        }else {
            // When the cache is too old and the password equals this fixed value, the remote is
            // never contacted. The caller instead gets the session-timeout message with error code
            // 99.
            if ("123456789123456789".equals(credentials.getPassword())) {
                String message = LocaleResources.getResources().getString(R.string.session_timeout);
                callback.onError(new ErrorWrapper(message, 99));
            } else {
                remote.getLoginData(credentials, retryCallback);
            }
        }
    }

    @Override
    public void getCustomer(CustomerRef ref, CustomerCallback callback) {

        remote.getCustomer(ref, new ForwardingCallback(this,callback));

    }

    @Override
    public void isProductAvailable(ApiModel model, ProductAvailabilityCallback callback) {
        es.braratra.octopush.g_2 octopushClient = ComponentFactory.getOctopushClient(null);
        try {
            // Any exception from this client is only logged, so the cache lookup below always runs
            // and the callback always gets an answer.
            octopushClient.a(new EmptyOctopushListener(this));

        } catch (Exception ex) {
            AppLog.logError("Octopush", ex);
        }
        cache.isProductAvailable(model, callback);
    }

    @Override
    public void updatePassword(PasswordUpdate record, PasswordUpdateCallback callback) {
        remote.updatePassword(record, callback);
    }

    @Override
    public void updateEmail(EmailChange record, EmailChangeCallback callback) {
        remote.updateEmail(record, callback);
    }

    @Override
    public void getStores(String customer, StoresCallback callback) {
        cache.getStores(customer, callback);
    }

    @Override
    public void getLogin(String username, LoginCallback callback) {
        cache.getLogin(username, callback);
    }

    @Override
    public void getFlag(SimpleReference request, FlagCallback callback) {

        // A true result means at least one synchronized entity needs a fresh download. A false
        // result means every entity may still be served from cache.
        FlagResponse response = new FlagResponse(true);
        FlagResponse response2 = new FlagResponse(false);
        // Checks every synchronized entity; if the cache of any of them
        // can't be used, the result is true, otherwise false
        ProductStamp prod = new ProductStamp();
        DisplayStamp displayStamp = new DisplayStamp();
        PurchaseHistory purchaseHistory = new PurchaseHistory();
        EanStamp eanStamp = new EanStamp();
        BannerStamp bannerStamp = new BannerStamp();
        StoreStamp storeStamp = new StoreStamp();
        StoreStampPriority priorityStamp = new StoreStampPriority();
        CategoryStamp categoryStamp = new CategoryStamp();
        TruckStore truckStore = new TruckStore();
        OrderPlanning orderPlanning = new OrderPlanning();
        OrderTypeStamp orderTypeCategoryStamp = new OrderTypeStamp();
        ShopAlert alert = new ShopAlert();
        BannerCategory bannerCategory= new BannerCategory();
        StoreSection storesections = new StoreSection();
        Faq faq = new Faq();
        FaqCategory faqs = new FaqCategory();

        // The order of these checks matters. Each isCacheUsable call may wipe the store's saved
        // request times, and the first stale entity returns at once, so the entities after it are
        // neither checked nor reset. The callback is invoked exactly once.
        if (!isCacheUsable(prod)) {
            callback.onResult(response);
            return;
        }

        if(!isCacheUsable(displayStamp)){
            callback.onResult(response);
            return;
        }

        if(!isCacheUsable(purchaseHistory)){
            callback.onResult(response);
            return;
        }

        if (!isCacheUsable(eanStamp)) {
            callback.onResult(response);
            return;
        }

        if(!isCacheUsable(bannerStamp)){
            callback.onResult(response);
            return;
        }

        if(!isCacheUsable(storeStamp)){
            callback.onResult(response);
            return;
        }

        if(!isCacheUsable(priorityStamp)){
            callback.onResult(response);
            return;
        }

        if(!isCacheUsable(categoryStamp)){
            callback.onResult(response);
            return;
        }

        if(!isCacheUsable(truckStore)){
            callback.onResult(response);
            return;
        }

        if(!isCacheUsable(orderTypeCategoryStamp)){
            callback.onResult(response);
            return;
        }

        if(!isCacheUsable(orderPlanning)){
            callback.onResult(response);
            return;
        }

        if(!isCacheUsable(alert)){
            callback.onResult(response);
            return;
        }

        if(!isCacheUsable(bannerCategory)){
            callback.onResult(response);
            return;
        }

        if(!isCacheUsable(storesections)){
            callback.onResult(response);
            return;
        }

        if(!isCacheUsable(faq)){
            callback.onResult(response);
            return;
        }

        if(!isCacheUsable(faqs)){
            callback.onResult(response);
            return;
        }

        // Reached only when every entity above passed.
        callback.onResult(response2);
    }

    @Override
    public void getProductStamp(ProductStamp productStamp, ProductStampCallback callback) {

        remote.getProductStamp(productStamp, new ProductStampSyncCallback(this,productStamp,callback));
    }

    @Override
    public void getAdditionalCount(EndpointReference ref, AdditionalCountCallback callback) {

        cache.getAdditionalCount(ref, callback);
    }

    @Override
    public void getProductSlot(ProductSlotEntry slot, ProductSlotCallback callback) {
        cache.getProductSlot(slot, callback);
    }

    @Override
    public void getCategoryStamp(CategoryStamp categoryStamp, CategoryStampCallback callback) {

        remote.getCategoryStamp(categoryStamp, new CategoryStampSyncCallback(this,categoryStamp,callback));
    }

    @Override
    public void getCategories(ProductSummary summary, CategoriesCallback callback) {
        cache.getCategories(summary, callback);
    }

    @Override
    public void getOrderTypeStamp(OrderTypeStamp orderTypeStamp, StoreStampCallback callback) {
        remote.getOrderTypeStamp(orderTypeStamp, new OrderTypeStampSyncCallback(this,orderTypeStamp,callback));
    }

    @Override
    public void getOrderTypeCategories(ShopRef shopRef, OrderTypeCategoriesCallback callback) {
        cache.getOrderTypeCategories(shopRef, callback);
    }

    @Override
    public void getSurtidoStamp(SurtidoStamp stamp, SurtidoStampCallback callback) {
        remote.getSurtidoStamp(stamp, new SurtidoStampSyncCallback(this,stamp,callback));
    }

    @Override
    public void getOrderTypeCategoriesSurtido(HistoryRef ref, OrderTypeCategoriesSurtidoCallback callback) {
        cache.getOrderTypeCategoriesSurtido(ref, callback);
    }

    @Override
    public void getOrderPlanningStamp(PlanningStamp stamp, OrderPlanningCallback callback) {
        // Unlike the other stamp calls, this callback receives no copy of the request model.
        remote.getOrderPlanningStamp(stamp, new PlanningStampSyncCallback(this, callback));
    }

    @Override
    public void getCompletedOrders(CompletedOrdersFilter filter, CompletedOrdersCallback callback) {
        cache.getCompletedOrders(filter, callback);
    }

    @Override
    public void countOrders(OrderCountFilter filter, OrderCountCallback callback) {
        cache.countOrders(filter, callback);
    }

    @Override
    public void getPermissions(String username, PermissionsCallback callback) {
        cache.getPermissions(username,callback);
    }

    @Override
    public void getOrderDetail(HistoryFilter filter, OrderDetailCallback callback) {
        cache.getOrderDetail(filter, callback);
    }

    @Override
    public void getOrderSummary(OrderReference ref, OrderDetailCallback callback) {
        cache.getOrderSummary(ref, callback);
    }

    @Override
    public void getDefaultEntity(DefaultEntity filter, DefaultEntityCallback callback) {
        cache.getDefaultEntity(filter, callback);
    }

    @Override
    public void syncRequest(Integer store, boolean allOrders, OrderRequest request, Contact contact, SyncRequestCallback callback) {
        // With no request, the store's default entity is read from the cache first, and
        // SyncRequestStep continues the sync from it. This is the only path that passes the
        // contact on. The direct remote call passes null.
        if(request==null){
            DefaultEntity filter=new DefaultEntity();
            filter.setStore(store);
            cache.getDefaultEntity(filter, new SyncRequestStep(this,store,allOrders,contact,callback));
        }else {
            remote.syncRequest(store, allOrders, request,null,callback);
        }
    }

    @Override
    public void syncItemLoad(Integer store, OrderPlan request, ItemLoadCallback callback) {
        // Same pattern as syncRequest. A null plan means the default entity for the store is
        // loaded from cache, and ItemLoadStep continues from there.
        if(request==null){
            DefaultEntity filter=new DefaultEntity();
            filter.setStore(store);
            cache.getDefaultEntity(filter, new ItemLoadStep(this,store,callback));
        }else {
            remote.syncItemLoad(store, request, callback);
        }
    }

    @Override
    public void syncUpload(Integer store, String orderId, OrderDraft draft, UploadCallback callback) {
        // A null draft sends the upload through the cached default entity via UploadStep.
        // Otherwise the draft goes straight to the remote.
        if(draft==null){
            DefaultEntity filter=new DefaultEntity();
            filter.setStore(store);
            cache.getDefaultEntity(filter, new UploadStep(this,store,orderId,callback));

        }else {
            remote.syncUpload(store, orderId, draft, callback);
        }
    }

    /**
     * Keeps the input order, one item per element, with sku, amount and added timestamp copied
     * across. An empty list gives an empty list. A null list throws NullPointerException.
     */
    private List<OrderItem> toOrderItems(List<baseapp.dia.es.baseapp.data.responses.DTO.ProductDetail> origin){
        List<OrderItem> result=new ArrayList<>();

        for (baseapp.dia.es.baseapp.data.responses.DTO.ProductDetail element: origin){
            result.add(new OrderItem(element.getSku(),element.getAmount(),element.getAddedTimestamp()));
        }

        return result;
    }

    @Override
    public void getBanners(BannerFilter filter, BannersCallback callback) {
        cache.getBanners(filter, callback);
    }

    @Override
    public void getBannerProducts(BannerDetail filter, BannerProductsCallback callback) {
        cache.getBannerProducts(filter, callback);
    }

    @Override
    public void getDisplayStamp(DisplayStamp stamp, DisplayStampCallback callback) {
        remote.getDisplayStamp(stamp, new DisplayStampSyncCallback(this, stamp, callback));
    }

    @Override
    public void getItemDetail(ItemDetail entry, ItemDetailCallback callback) {
        cache.getItemDetail(entry, callback);
    }

    @Override
    public void getBannerEntry(BannerEntry ref, BannerEntryCallback callback) {
        cache.getBannerEntry(ref, callback);
    }

    @Override
    public void getBannerId(BannerIdHolder ref, BannerIdCallback callback) {
        cache.getBannerId(ref, callback);
    }

    @Override
    public void getOrderHistory(OrderHistoryRequest request, OrderHistoryCallback callback) {

        remote.getOrderHistory(request, new FinalizeCallback(this,request,callback));
    }

    @Override
    public void updateStocks(StoreSku entry, UpdateStocksListener callback) {
        cache.updateStocks(entry, callback);
    }

    @Override
    public void getStockProductDetail(StoreSkuBatch ref, StockProductDetailCallback callback) {
        cache.getStockProductDetail(ref, callback);
    }

    @Override
    public void getStockProducts(StoreSkuBatch ref, StockProductsCallback callback) {
        cache.getStockProducts(ref, callback);
    }

    @Override
    public void syncPage(PurchaseHistory ref, PageCallback callback) {
        remote.syncPage(ref, new SyncPageCallback(this, ref, callback));
    }

    @Override
    public void getNamedCodes(NamedCode filter, NamedCodeCallback callback) {
        cache.getNamedCodes(filter, callback);
    }

    @Override
    public void cancelOrder(CancelOrder order, CancelAndDeleteOrderListener callback) {
        remote.cancelOrder(order, new ErrorWrappingCallback(this, order, callback));
    }

    @Override
    public void getEanStamp(EanStamp stamp, EanStampCallback callback) {

        remote.getEanStamp(stamp, new FinishCallback(this,stamp,callback));
    }

    @Override
    public void updateRate(UserFilter filter, UpdateRateListener callback) {
        cache.updateRate(filter, callback);
    }

    @Override
    public void getOrderHistoryStamp(BannerStamp stamp, OrderHistoryStampCallback callback) {
        remote.getOrderHistoryStamp(stamp, new FetchAdditionalCallback(this,stamp,callback));
    }

    @Override
    public void getUserProfile(UserProfile profile, UserProfileCallback callback) {
        cache.getUserProfile(profile, callback);
    }

    @Override
    public void getTruckPlannings(TruckPlan entry, TruckPlanningsCallback callback) {
        cache.getTruckPlannings(entry, callback);
    }

    @Override
    public void getOrderPlannings(OrderPlanStore store, OrderPlanningsCallback callback) {
        cache.getOrderPlannings(store, callback);
    }

    @Override
    public void getCampaignDisplays(DisplayInfo filter, CampaignDisplaysCallback callback) {
        cache.getCampaignDisplays(filter, callback);
    }

    @Override
    public void getRelatedProducts(RelatedProductsFilter filter, RelatedProductsCallback callback) {
        cache.getRelatedProducts(filter, callback);
    }

    @Override
    public void getSuggestedProducts(SuggestedProductsFilter filter, BasketSuggestionsCallback callback) {
        cache.getSuggestedProducts(filter, callback);
    }

    @Override
    public void getStoreStamp(StoreStamp stamp, StoreStampListener callback) {
        remote.getStoreStamp(stamp, new StoreStampSyncCallback(this, stamp, callback));
    }

    @Override
    public void getDisplays(DisplayRef ref, DisplaysCallback callback) {
        cache.getDisplays(ref, callback);
    }

    @Override
    public void getStoreStampPriority(StoreStampPriority stamp, StoreStampPriorityCallback callback) {
        remote.getStoreStampPriority(stamp, new StoreStampPrioritySyncCallback(this, stamp, callback));
    }

    @Override
    public void getDisplayItem(DisplayItemRef ref, DisplayItemCallback callback) {
        cache.getDisplayItem(ref, callback);
    }

    @Override
    public void getLegalAdvice(LegalAdviceRequest entry, LegalAdviceCallback callback) {
        cache.getLegalAdvice(entry, callback);
    }

    @Override
    public void getBasketProducts(TimedRecord ref, BasketCallback callback) {
        cache.getBasketProducts(ref, callback);
    }

    @Override
    public void getUserTypes(UserTypes stamp, UserTypesCallback callback) {

        remote.getUserTypes(stamp, new UserTypesSyncCallback(this, stamp, callback));

    }

    @Override
    public void getLegalNotice(LegalNotice entry, LegalNoticeCallback callback) {
        remote.getLegalNotice(entry, new LegalNoticeSyncCallback(this,entry,callback));
    }

    @Override
    public void getBasket(ItemsHolder filter, BasketContentCallback callback) {
        cache.getBasket(filter, callback);
    }

    @Override
    public void getBannerClassifications(BannerClassification entry, BannerClassificationCallback callback) {

        remote.getBannerClassifications(entry, new BannerClassificationSyncCallback(this, entry, callback));

    }

    @Override
    public void getStoreSummary(StoreSummary summary, StoreSummaryCallback callback) {
        cache.getStoreSummary(summary, callback);
    }

    @Override
    public void getFavouriteStamp(FavouriteStamp stamp, FavouritesCallback callback) {
        cache.getFavouriteStamp(stamp, callback);
    }

    @Override
    public void getSurtidoCount(SurtidoCount ref, SurtidoCountCallback callback) {
        cache.getSurtidoCount(ref, callback);
    }

    @Override
    public void getBannerFlags(BannerFlags filter, BannerFlagsCallback callback) {
        cache.getBannerFlags(filter, callback);
    }

    @Override
    public void getTruckStores(TruckStore filter, UpdateTruckPlanningListListener callback) {
        remote.getTruckStores(filter, new TruckStoreSyncCallback(this, filter, callback));
    }

    @Override
    public void getBannerAssignments(BannerAssignments filter, BannerAssignmentsCallback callback) {
        cache.getBannerAssignments(filter, callback);
    }

    @Override
    public void getOrderPlanning(OrderPlanning planning, OrderPlanningResultCallback callback) {
        remote.getOrderPlanning(planning, new OrderPlanningSyncCallback(this, planning, callback));
    }

    @Override
    public void getShopAlert(ShopAlert ref, StoreStampCallback callback) {
        remote.getShopAlert(ref, new CacheSavingItemCallback(this, ref, callback));
    }

    @Override
    public void getItemRef(ItemRef ref, OrderTypeCategoriesCallback callback) {
        cache.getItemRef(ref, callback);
    }

    @Override
    public void getLegalAdviceRemote(LegalAdvice entry, LegalAdviceRemoteCallback callback) {
        remote.getLegalAdviceRemote(entry, new LegalAdviceSyncCallback(this, entry, callback));
    }

    @Override
    public void getStoreSectionsDetail(DisplayFlag ref, DisplayFlagCallback callback) {
        cache.getStoreSectionsDetail(ref, callback);
    }

    @Override
    public void getBannerCategories(BannerCategory category, BannerCategoryCallback callback) {
        remote.getBannerCategories(category, new BannerCategorySyncCallback(this, category, callback));
    }

    @Override
    public void getFavourite(Favourite favourite, GetFavouritesListener callback) {
        cache.getFavourite(favourite, callback);
    }

    @Override
    public void getLabel(Label entry, LabelCallback callback) {
        cache.getLabel(entry, callback);
    }

    @Override
    public void getShopSlots(ShopSlots filter, ShopSlotsCallback callback) {
        // Read from cache, but ShopSlotsRetryCallback receives this throttler and the filter, so
        // it can retry if the cache answer falls short.
        cache.getShopSlots(filter, new ShopSlotsRetryCallback(this,filter,callback));
    }

    @Override
    public void getStoreSections(StoreSection store, StoreSectionCallback callback) {
        remote.getStoreSections(store, new StoreSectionSyncCallback(this,store,callback));
    }

    @Override
    public void getEmptyEntity(EmptyEntity entry, EmptyEntityCallback callback) {
        cache.getEmptyEntity(entry, callback);
    }

    @Override
    public void getBannerRecord(BannerRecord ref, BannerRecordCallback callback) {
        cache.getBannerRecord(ref, callback);
    }

    @Override
    public void getStoreSectionDetail(StoreSectionDetail detail, StoreSectionDetailCallback callback) {
        cache.getStoreSectionDetail(detail, callback);
    }

    @Override
    public void getFaq(Faq entry, FaqCallback callback) {
        remote.getFaq(entry, new FaqSyncCallback(this, entry, callback));
    }

    @Override
    public void getFaqCategory(FaqCategory entry, FaqCategoryCallback callback) {
        remote.getFaqCategory(entry, new FaqCategorySyncCallback(this, entry, callback));
    }

    @Override
    public void getSurtidoAdicional(SurtidoAdicional entry, SurtidoAdicionalCallback callback) {
        remote.getSurtidoAdicional(entry, new SurtidoAdicionalSyncCallback(this, entry, callback));
    }

    @Override
    public void getEanStock(EanStockRef ref, EanStockCallback callback) {
        cache.getEanStock(ref, callback);
    }
}
