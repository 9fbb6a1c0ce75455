/*
 * Routes each API call either to a local cache data source or to a remote data source, and keeps
 * per-endpoint, per-store last-request times that decide when cached data is fresh enough to use.
 * Every get method reads from the cache, while most update and order calls go to the remote with a
 * wrapping callback that also receives this throttler, so the result can be handled on its way
 * back. Freshness is measured in seconds against a last-request time stored by the cache, which
 * must be a LocalDataSource because every timestamp helper casts it. Login is keyed under store
 * -1, and banner classifications, faqs and faq categories under store 0, in both the read and the
 * write paths. One shared instance is created by the first getInstance call.
 */
package app.cache.sync;

import app.di.ComponentFactory;
import app.di.LocaleResources;
import app.cache.entity.*;
import app.data.order.Contact;
import app.data.order.OrderItem;
import app.util.AppLog;
import app.api.response.BaseResponse;
import app.api.response.FlagResponse;
import app.response.wrap.BaseWrapper;
import app.session.SessionData;
import app.data.local.LocalDataSource;

import com.dia.comercial.franquicias.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the same ApiCallbacks interface as its two delegates, so callers can use it in place
 * of either one; both delegates are final and fixed when the instance is built.
 */
public class RequestThrottler implements ApiCallbacks {

    /**
     * Determines if we have data for certain request from Remote on cache.
     * If the data is missing, invoke the corresponding method on remote.
     */

    // This is for maximum request age
    private final long maxAgeSeconds = 7200; // 2 hours

    /**
     * Shared instance, assigned once inside the synchronized getInstance.
     */
    private static RequestThrottler instance;
    /**
     * Network delegate; the order calls and most update calls send their requests here.
     */
    final ApiCallbacks remote;
    /**
     * Local delegate. isCacheUsable, isWithinLifetime, isCacheFresh and the timestamp methods all
     * cast it to LocalDataSource, so any other implementation makes those calls throw
     * ClassCastException.
     */
    final ApiCallbacks cache;

    /**
     * Private, so getInstance is the only way to build one.
     */
    private RequestThrottler(ApiCallbacks remote, ApiCallbacks cache){
        this.remote=remote;
        this.cache=cache;
    }

    /**
     * Runs two checks in order: a one-week lifetime check that may delete the current store's shop
     * data, then the regular freshness test with the two-hour default. Login skips the weekly
     * check entirely.
     */
    private boolean isCacheUsable(ApiModel model) {
        final String endpoint = model.getEndpoint();
        // The store comes from the session, so the weekly check and delete apply to whichever shop
        // is currently selected.
        final int store = SessionData.getInstance().getCode();

        // Data of the store is discarded when this endpoint's data is older than 1 week
        if (!"login".equals(endpoint) && !isWithinLifetime(endpoint, 86400 * 7L, store)) {
            ((LocalDataSource) cache).deleteShopData(store);
        }

        // A null maxAge makes isCacheFresh use maxAgeSeconds; isCacheFresh may still replace the
        // store for login and the store-independent endpoints.
        return isCacheFresh(endpoint, null, SessionData.getInstance().getCode());
    }

    /**
     * Lazy singleton under the class lock: the arguments are used only by the first call, and
     * later calls return the existing instance whatever they pass.
     */
    public static synchronized RequestThrottler getInstance(ApiCallbacks remote, ApiCallbacks cache){
        if(instance==null){
            instance=new RequestThrottler(remote,cache);
        }
        return instance;
    }

    /**
     * A stored timestamp of 0 counts as within lifetime, so an endpoint with no recorded request
     * never triggers the weekly delete. Example with a maxAge of 604800: now 1,000,000 and
     * timestamp 300,000 give 700,000, which is not below the limit, so the result is false.
     */
    private boolean isWithinLifetime(String endpoint, Long maxAge, int store) {
        final long timestamp = ((LocalDataSource) cache).getLastRequest(endpoint, store);
        // Whole seconds, matching the stored timestamps it is compared with.
        final long now = System.currentTimeMillis() / 1000;

        return (timestamp == 0) || ((now - timestamp) < maxAge);
    }

    /**
     * True when now minus the stored last-request time for this endpoint and store is strictly
     * below maxAge. Example with the default 7200: now 10,000 and timestamp 3,000 give 7,000,
     * fresh; timestamp 2,000 gives 8,000, stale. Synchronized on this instance, so two callers
     * never run it at the same time.
     */
    public synchronized boolean isCacheFresh(String endpoint, Long maxAge, int store) {
        final long now = System.currentTimeMillis() / 1000;
        if (maxAge == null) {
            maxAge = maxAgeSeconds;
        }
        // Login is read under store -1, and setting maxAge to now makes it fresh whenever a
        // timestamp above 0 was stored: with timestamp 0 the difference equals now, which is not
        // below now.
        if (endpoint.equals("login")) {
            store = -1;
            maxAge = now;
        }

        // These endpoints are not bound to a store
        if(endpoint.equals("banner_clasifications") || endpoint.equals("faqs") || endpoint.equals("faqs_categories")){
            // Has to match the store 0 that recordResponse writes for these endpoints, or reads
            // and writes would use different keys.
            store = 0;
        }

        final long timestamp = ((LocalDataSource) cache).getLastRequest(endpoint, store);
        AppLog.logInfo("TIMESTAMPS", "NOW= " + now + " ; timestamp= " + timestamp);

        // A stored value of 0 makes the difference equal to now, so the endpoint counts as stale
        // for any maxAge up to now.
        long difference = now - timestamp;
        AppLog.logInfo("TIMESTAMPS", "DIFFERENCE = " + difference + " ; MAX=" + maxAge);

        AppLog.logInfo("LASTREQUEST", endpoint + " ; " + (difference < maxAge));
        return difference < maxAge;
    }

    /**
     * Saves the server's timestamp from the response info, not the local clock, as the endpoint's
     * last request time. response.getInfo() must not be null. A missing shop id is stored under
     * -1, the same key login uses.
     */
    public void recordResponse(ApiModel model, BaseResponse response) {
        // Type of model indicates the exact enpoint it came from
        final String endpoint = model.getEndpoint();
        final long timestamp = response.getInfo().getTimestamp();
        final Integer store = response.getInfo().getShopMid();
        int storeAux = store == null ? -1 : store;
        // The null check guards the equals call; the literal comparisons below are already
        // null-safe, and a null endpoint is still passed to saveTimestamp.
        if(endpoint!=null && endpoint.equals("login")) {
            storeAux = -1;
        }
        // The store-independent endpoints are saved under store 0, where isCacheFresh reads them.
        if("banner_clasifications".equals(endpoint) || "faqs".equals(endpoint) || "faqs_categories".equals(endpoint)) {
            storeAux = 0;
        }

        ((LocalDataSource) cache).saveTimestamp(endpoint, storeAux, timestamp);
    }

    /**
     * Asks the cache to mark a new last request for endpoint and store. Only login is given a
     * fixed store here; every other endpoint uses the store the caller passes, with no store-0
     * mapping.
     */
    public void updateTimestamp(String endpoint, int store) {
        // Login is always written under store -1 so that isCacheFresh finds it.
        if(endpoint!=null && "login".equals(endpoint)){
            store = -1;
        }
        ((LocalDataSource) cache).updateLastRequest(endpoint, store);
    }

    /**
     * Resets the stored timestamp of the model's endpoint for the current store.
     */
    void refreshTimestamp(ApiModel model) {
        // Must not be null, since equals is called on it directly.
        final String endpoint = model.getEndpoint();
        // Taken from the current session; only login is remapped, to -1, matching the key
        // isCacheFresh reads.
        int store = SessionData.getInstance().getCode();

        if(endpoint.equals("login")){
            store = -1;
        }

        ((LocalDataSource) cache).resetLastRequest(endpoint, store);
    }

    /**
     * Chooses between cache and remote with isCacheUsable on the credentials, so a login that is
     * recent enough is answered from local data with no network call.
     */
    @Override
    public void login(LoginCredentials credentials, UserProfileCallback callback) {


        // One saving callback serves both paths. The cached lookup falls back to it, and it also
        // receives the remote result directly.
        CacheSavingVCallback retryCallback = new CacheSavingVCallback(this, credentials, callback);

        // use cache only if the last request is recent enough
        if(isCacheUsable(credentials)){
            cache.login(credentials, new CompletionChainCallback(this,callback,credentials,retryCallback));
        }else {
            // When the cache can't be used and the password equals this fixed literal, no remote
            // call is made; the caller gets the localized session-timeout message with code 99
            // instead.
            if ("123456789123456789".equals(credentials.getPassword())) {
                String message = LocaleResources.getResources().getString(R.string.session_timeout);
                callback.onError(new BaseWrapper(message, 99));
            } else {
                // Remote results go straight to retryCallback, the same instance the cached path
                // was given to fall back on.
                remote.login(credentials, retryCallback);
            }
        }
    }

    /**
     * Always sent to the remote; the forwarding callback also receives this throttler.
     */
    @Override
    public void resetPwd(CustomerRef ref, DummyCallback callback) {

        remote.resetPwd(ref, new DummyForwardingCallback(this,callback));

    }

    /**
     * Unregisters from the push client before the local logout. Any exception, including one from
     * a null client, is logged and swallowed, so cache.logout still runs.
     */
    @Override
    public void logout(ApiModel model, LogoutResultCallback callback) {
        es.braratra.octopush.OctopushSdk octopushClient = ComponentFactory.getOctopushClient(null);
        try {
            octopushClient.unregister(new EmptyOctopushListener(this));

        } catch (Exception ex) {
            AppLog.logError("Octopush", ex);
        }
        // Logout itself is handled by the cache only; there is no remote logout call here.
        cache.logout(model, callback);
    }

    /**
     * Account changes go to the remote with the caller's own callback, so no wrapper sees the
     * result and nothing is recorded here.
     */
    @Override
    public void changePassword(PasswordUpdate record, ProfileCallback callback) {
        remote.changePassword(record, callback);
    }

    @Override
    public void changeEmail(EmailChange record, ChangeEmailListener callback) {
        remote.changeEmail(record, callback);
    }

    /**
     * Served only from the cache, with no freshness check on this path.
     */
    @Override
    public void getStoreList(String customer, StoreListListener callback) {
        cache.getStoreList(customer, callback);
    }

    @Override
    public void getUserProfile(String username, UserContactCallback callback) {
        cache.getUserProfile(username, callback);
    }

    /**
     * Reports true as soon as one entity's cache is unusable, and false only when all sixteen
     * pass. Each model is built to supply its endpoint name to isCacheUsable. Checks stop at the
     * first failure, so the weekly shop-data delete inside isCacheUsable runs only for the
     * endpoints checked up to and including the failing one.
     */
    @Override
    public void checkLocalDataUpdateNeeded(SimpleReference request, CheckLocalDataUpdateNeededListener callback) {

        // response means an update is needed; response2 means the cached data can be kept.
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

        // Products are checked first. Reordering these blocks changes which endpoints get their
        // weekly check and possible delete before an early return.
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

        // Order-type categories are checked before order planning, which is not the order the
        // models were created in.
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

        // Reached only after all sixteen checks have passed.
        callback.onResult(response2);
    }

    /**
     * Bulk syncs like this one go to the remote. The wrapping callback gets this throttler and the
     * stamp model, so it can call back into the throttler when the result arrives.
     */
    @Override
    public void updateProducts(ProductStamp productStamp, ProductsCallback callback) {

        remote.updateProducts(productStamp, new ProductsPageForwardingCallback(this,productStamp,callback));
    }

    /**
     * Answered by the cache, not the remote.
     */
    @Override
    public void getRemoteTimestamp(EndpointReference ref, TimestampListener callback) {

        cache.getRemoteTimestamp(ref, callback);
    }

    /**
     * Reads like this one go straight to the cache with the caller's callback. Staleness is
     * decided elsewhere, for example in checkLocalDataUpdateNeeded.
     */
    @Override
    public void getProducts(ProductSlotEntry slot, ProductsListener callback) {
        cache.getProducts(slot, callback);
    }

    @Override
    public void updateCategories(CategoryStamp categoryStamp, SubcategoriesCallback callback) {

        remote.updateCategories(categoryStamp, new CategoriesForwardingCallback(this,categoryStamp,callback));
    }

    @Override
    public void getCategories(IntHolder summary, CategoriesCallback callback) {
        cache.getCategories(summary, callback);
    }

    @Override
    public void updateOrderTypeCategories(OrderTypeStamp orderTypeStamp, TypesListener callback) {
        remote.updateOrderTypeCategories(orderTypeStamp, new OrderTypeCategoriesForwardingCallback(this,orderTypeStamp,callback));
    }

    @Override
    public void getOrderTypeCategories(ShopRef shopRef, OrderTypeCategoriesListener callback) {
        cache.getOrderTypeCategories(shopRef, callback);
    }

    @Override
    public void updateOrderTypeCategoriesSurtidoAdicional(SurtidoStamp stamp, TypeFilterCallback callback) {
        remote.updateOrderTypeCategoriesSurtidoAdicional(stamp, new SurtidoAdicionalCategoriesForwardingCallback(this,stamp,callback));
    }

    @Override
    public void getOrderTypeCategoriesSurtidoAdicional(ShopMidHolder ref, SurtidoAdicionalCategoriesListener callback) {
        cache.getOrderTypeCategoriesSurtidoAdicional(ref, callback);
    }

    /**
     * Unlike the other syncs, this forwarding callback gets only this throttler and no request
     * model.
     */
    @Override
    public void updateHelpVideos(StoreHolder stamp, VideoListCallback callback) {
        remote.updateHelpVideos(stamp, new HelpVideosForwardingCallback(this, callback));
    }

    @Override
    public void getSavedOrders(HistoryRef filter, CompletedOrdersCallback callback) {
        cache.getSavedOrders(filter, callback);
    }

    @Override
    public void getHistorySavedOrders(HistoryRef filter, OrderCountCallback callback) {
        cache.getHistorySavedOrders(filter, callback);
    }

    @Override
    public void getStorePermissions(String username, StorePermissionsListener callback) {
        cache.getStorePermissions(username,callback);
    }

    @Override
    public void getHistoryOrderDetail(HistoryFilter filter, OrderDetailCallback callback) {
        cache.getHistoryOrderDetail(filter, callback);
    }

    @Override
    public void getSurtidoActualList(SlotConfigBasic ref, SurtidoActualListener callback) {
        cache.getSurtidoActualList(ref, callback);
    }

    @Override
    public void getBasketProducts(DefaultEntity filter, BasketProductsListener callback) {
        cache.getBasketProducts(filter, callback);
    }

    /**
     * A null request means the order is built from local data: the store's basket is read from the
     * cache, and SyncRequestStep continues with store, allOrders and contact.
     */
    @Override
    public void updateProductOrder(Integer store, boolean allOrders, OrderRequest request, Contact contact, EntityCallback callback) {
        if(request==null){
            DefaultEntity filter=new DefaultEntity();
            // The store number goes into the filter's product id field; checkOrderRepeated and
            // saveBasketOrder build the same filter.
            filter.setProductId(store);
            cache.getBasketProducts(filter, new SyncRequestStep(this,store,allOrders,contact,callback));
        }else {
            // With a request supplied, the remote gets null where the contact would go, and the
            // caller's callback is passed without a wrapper.
            remote.updateProductOrder(store, allOrders, request,null,callback);
        }
    }

    @Override
    public void checkOrderRepeated(Integer store, OrderPlan request, CheckOrderRepeatedListener callback) {
        // Same pattern as updateProductOrder. A null plan means the default entity for the store is
        // loaded from cache, and ItemLoadStep continues from there.
        if(request==null){
            DefaultEntity filter=new DefaultEntity();
            filter.setProductId(store);
            cache.getBasketProducts(filter, new ItemLoadStep(this,store,callback));
        }else {
            remote.checkOrderRepeated(store, request, callback);
        }
    }

    /**
     * A null draft loads the store's basket from the cache and UploadStep continues with the order
     * id; otherwise the draft goes to the remote as given.
     */
    @Override
    public void saveBasketOrder(Integer store, String orderId, OrderDraft draft, SaveOrderListener callback) {
        if(draft==null){
            DefaultEntity filter=new DefaultEntity();
            filter.setProductId(store);
            cache.getBasketProducts(filter, new UploadStep(this,store,orderId,callback));

        }else {
            remote.saveBasketOrder(store, orderId, draft, callback);
        }
    }

    /**
     * Copies the sku, amount and added timestamp of each product detail into a new OrderItem,
     * keeping the list order. An empty input gives an empty list, and a null input throws
     * NullPointerException at the loop. Package-private, so only classes in this package can call
     * it.
     */
    List<OrderItem> toOrderItems(List<baseapp.dia.es.baseapp.data.responses.DTO.ProductDetail> origin){
        List<OrderItem> result=new ArrayList<>();

        for (baseapp.dia.es.baseapp.data.responses.DTO.ProductDetail element: origin){
            result.add(new OrderItem(element.getSku(),element.getAmount(),element.getAddedTimestamp()));
        }

        return result;
    }

    @Override
    public void getBannersList(BannerFlags filter, BannersCallback callback) {
        cache.getBannersList(filter, callback);
    }

    @Override
    public void getBannerProducts(BannerDetail filter, BannerProductsListener callback) {
        cache.getBannerProducts(filter, callback);
    }

    @Override
    public void updateDisplays(DisplayStamp stamp, UpdateDisplaysListener callback) {
        remote.updateDisplays(stamp, new DisplayStampSyncCallback(this, stamp, callback));
    }

    @Override
    public void getBannerProductsByBackCategoriesAndTags(ItemDetail entry, BannerProductsByCategoriesListener callback) {
        cache.getBannerProductsByBackCategoriesAndTags(entry, callback);
    }

    @Override
    public void getBanner(BannerEntry ref, BannerListener callback) {
        cache.getBanner(ref, callback);
    }

    @Override
    public void getBannersSuggested(BannerIdHolder ref, BannersSuggestedListener callback) {
        cache.getBannersSuggested(ref, callback);
    }

    /**
     * Sent to the remote; FinalizeCallback also gets the campaign list request.
     */
    @Override
    public void placeDisplaysOrder(CampaignList request, PlaceDisplaysOrderListener callback) {

        remote.placeDisplaysOrder(request, new FinalizeCallback(this,request,callback));
    }

    @Override
    public void getStock(StoreSku entry, StockListener callback) {
        cache.getStock(entry, callback);
    }

    @Override
    public void getSurtidoAvailableList(SlotConfigPriority ref, SurtidoAvailableListener callback) {
        cache.getSurtidoAvailableList(ref, callback);
    }

    @Override
    public void cancelSurtidoAdicionalOrder(StoreSkuBatch ref, CancelSurtidoAdicionalOrderListener callback) {
        // The callback receives both this throttler and the batch reference that was cancelled.
        remote.cancelSurtidoAdicionalOrder(ref, new FetchSyncCallback(this, ref, callback));
    }

    @Override
    public void updateHistoryOrders(PurchaseHistory ref, UpdateHistoryOrdersListener callback) {
        remote.updateHistoryOrders(ref, new SyncPageCallback(this, ref, callback));
    }

    @Override
    public void setFavouriteProduct(NamedCode filter, SetFavouriteProductListener callback) {
        cache.setFavouriteProduct(filter, callback);
    }

    @Override
    public void cancelAndDeleteOrder(CancelOrder order, CancelAndDeleteOrderListener callback) {
        // ErrorWrappingCallback receives the order along with this throttler.
        remote.cancelAndDeleteOrder(order, new ErrorWrappingCallback(this, order, callback));
    }

    @Override
    public void updateEans(EanStamp stamp, UpdateEansListener callback) {

        remote.updateEans(stamp, new FinishCallback(this,stamp,callback));
    }

    /**
     * Despite its name, this goes to the cache and not to the remote.
     */
    @Override
    public void updateRate(UserFilter filter, UpdateRateListener callback) {
        cache.updateRate(filter, callback);
    }

    @Override
    public void updateBanners(BannerStamp stamp, BannersListener callback) {
        remote.updateBanners(stamp, new CacheSavingItemCallback(this,stamp,callback));
    }

    @Override
    public void deleteRate(app.cache.entity.UserProfile profile, DeleteRateListener callback) {
        cache.deleteRate(profile, callback);
    }

    @Override
    public void getTruckPlanningList(TruckPlan entry, OfferListCallback callback) {
        cache.getTruckPlanningList(entry, callback);
    }

    @Override
    public void getOrderPlanningList(OrderPlanStore store, OrderPlanningListListener callback) {
        cache.getOrderPlanningList(store, callback);
    }

    @Override
    public void getDisplaysList(DisplayInfo filter, CampaignDisplaysCallback callback) {
        cache.getDisplaysList(filter, callback);
    }

    @Override
    public void getBasketInfo(IdHolder filter, BasketInfoListener callback) {
        cache.getBasketInfo(filter, callback);
    }

    @Override
    public void getSuggestedProducts(ProductSummary filter, SuggestedProductsListener callback) {
        cache.getSuggestedProducts(filter, callback);
    }

    @Override
    public void updateStocks(StoreStamp stamp, UpdateStocksListener callback) {
        remote.updateStocks(stamp, new CacheSavingWaCallback(this, stamp, callback));
    }

    @Override
    public void getHistoryOrder(DisplayRef ref, OrdersCallback callback) {
        cache.getHistoryOrder(ref, callback);
    }

    @Override
    public void updateSurtidoAdicional(StoreStampPriority stamp, UpdateSurtidoAdicionalListener callback) {
        remote.updateSurtidoAdicional(stamp, new CacheSavingXaCallback(this, stamp, callback));
    }

    @Override
    public void getDisplayDetail(DisplayName ref, DisplayItemCallback callback) {
        cache.getDisplayDetail(ref, callback);
    }

    @Override
    public void getSurtidoPendingList(SlotConfigStandard entry, SurtidoPendingCallback callback) {
        cache.getSurtidoPendingList(entry, callback);
    }

    @Override
    public void setBasketItem(TimedRecord ref, SetBasketItemListener callback) {
        cache.setBasketItem(ref, callback);
    }

    @Override
    public void sendActiveAlerts(UserTypes stamp, PingListener callback) {

        // Sent to the remote; the saving callback gets the user types model along with this
        // throttler.
        remote.sendActiveAlerts(stamp, new CacheSavingListCallback(this, stamp, callback));

    }

    @Override
    public void updateAvisoLegal(LegalNotice entry, AdviceCallback callback) {
        remote.updateAvisoLegal(entry, new LegalAdviceForwardingCallback(this,entry,callback));
    }

    @Override
    public void saveBasket(ItemsHolder filter, BasketItemCallback callback) {
        cache.saveBasket(filter, callback);
    }

    @Override
    public void getBannerClasifications(BannerClassification entry, BannerClassificationsListener callback) {

        cache.getBannerClasifications(entry, callback);

    }

    @Override
    public void getActiveAlertOrderTypes(ShopUser summary, OrderTypeCategoriesListener callback) {
        cache.getActiveAlertOrderTypes(summary, callback);
    }

    @Override
    public void getHelpVideosList(ShopMid stamp, GetHelpVideosListListener callback) {
        cache.getHelpVideosList(stamp, callback);
    }

    @Override
    public void getRate(UsernameHolder ref, RateListener callback) {
        cache.getRate(ref, callback);
    }

    @Override
    public void getFaqsCategoriesList(EmptyModel filter, FaqsCategoriesListener callback) {
        cache.getFaqsCategoriesList(filter, callback);
    }

    @Override
    public void updateTruckPlanningList(TruckStore filter, UpdateTruckPlanningListListener callback) {
        remote.updateTruckPlanningList(filter, new CacheSavingYaCallback(this, filter, callback));
    }

    @Override
    public void getFaqsList(Paging filter, FaqsListListener callback) {
        cache.getFaqsList(filter, callback);
    }

    @Override
    public void updateOrderPlanningList(OrderPlanning planning, PlanningListener callback) {
        remote.updateOrderPlanningList(planning, new CacheSavingRaCallback(this, planning, callback));
    }

    @Override
    public void updateActiveAlertsOrderType(ShopAlert ref, TypesListener callback) {
        remote.updateActiveAlertsOrderType(ref, new CacheSavingSaCallback(this, ref, callback));
    }

    @Override
    public void getProductDetail(ItemRef ref, GetHomeCategoriesListener callback) {
        cache.getProductDetail(ref, callback);
    }

    @Override
    public void bannerSubscription(BannerRef entry, BannerSubscriptionListener callback) {
        // Remote subscription call; the callback receives the banner reference along with this
        // throttler.
        remote.bannerSubscription(entry, new CacheClearBooleanCallback(this, entry, callback));
    }

    @Override
    public void getCampaignList(DisplayFlag ref, DisplaysCallback callback) {
        cache.getCampaignList(ref, callback);
    }

    @Override
    public void updateBannerClassifications(BannerCategory category, CategoriesListener callback) {
        remote.updateBannerClassifications(category, new CacheSavingJaCallback(this, category, callback));
    }

    @Override
    public void getFavourites(Favourite favourite, GetFavouritesListener callback) {
        cache.getFavourites(favourite, callback);
    }

    @Override
    public void setBannerAsViewed(Label entry, SetBannerAsViewedListener callback) {
        cache.setBannerAsViewed(entry, callback);
    }

    @Override
    public void getSchedule(ShopSlots filter, ScheduleCallback callback) {
        // Read from cache, but RetryOnEmptyCallback receives this throttler and the filter, so
        // it can ask the remote with the days the cache answered.
        cache.getSchedule(filter, new RetryOnEmptyCallback(this,filter,callback));
    }

    /**
     * Home sections sync from the remote; ForwardingCallback gets the section model.
     */
    @Override
    public void updateHomeSections(StoreSection store, SectionsCallback callback) {
        remote.updateHomeSections(store, new ForwardingCallback(this,store,callback));
    }

    @Override
    public void getAvisoLegal(EmptyEntity entry, AvisoLegalListener callback) {
        cache.getAvisoLegal(entry, callback);
    }

    @Override
    public void getBannerProductSku(BannerRecord ref, BannerProductSkuListener callback) {
        cache.getBannerProductSku(ref, callback);
    }

    @Override
    public void productQuery(StoreSkuEntry detail, ProductQueryListener callback) {
        cache.productQuery(detail, callback);
    }

    @Override
    public void updateFaqs(Faq entry, FaqsCallback callback) {
        // Faqs and faq categories sync from the remote with forwarding callbacks that receive
        // their models.
        remote.updateFaqs(entry, new FaqsForwardingCallback(this, entry, callback));
    }

    @Override
    public void updateFaqsCategories(FaqCategory entry, CategoryGroupsCallback callback) {
        remote.updateFaqsCategories(entry, new FaqCategoriesForwardingCallback(this, entry, callback));
    }

    @Override
    public void placeSurtidoAdicionalOrder(StoreSkuFilter entry, PlaceSurtidoAdicionalOrderListener callback) {
        // Surtido adicional orders go to the remote; the callback also gets the filter.
        remote.placeSurtidoAdicionalOrder(entry, new FetchAdditionalCallback(this, entry, callback));
    }

    @Override
    public void getSkuFromEan(ContactInfo ref, EanStockCallback callback) {
        // Answered by the cache with the caller's own callback.
        cache.getSkuFromEan(ref, callback);
    }
}
