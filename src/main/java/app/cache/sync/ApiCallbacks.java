/*
 * Defines the contract every data operation follows: a request entity goes in, and the answer
 * comes back through a nested single-purpose callback, never as a return value. Callback classes
 * in this package that hold a RequestThrottler owner sit between a remote answer and the caller's
 * callback. DisplayStampSyncCallback, FinishCallback, SyncPageCallback and others write that
 * answer into the LocalDataSource reached through the owner's cache, then forward it. ItemLoadStep
 * and SyncRequestStep chain two calls: a basket read through BasketProductsListener, then a remote
 * order call built from the basket's items. With these wrappers, cache writes finish before the
 * caller's onResult runs.
 */
package app.cache.sync;

import app.api.response.AddressResponse;
import app.api.response.AdviceResponse;
import app.api.response.AffectedSkusResponse;
import app.api.response.AlertsResponse;
import app.api.response.AmountResponse;
import app.api.response.BannerHolder;
import app.api.response.BannerMapResponse;
import app.api.response.BannersResponse;
import app.api.response.CartResponse;
import app.api.response.CategoriesResponse;
import app.api.response.CategoryGroupsResponse;
import app.api.response.CategoryList;
import app.api.response.ConfirmationResponse;
import app.api.response.DateRangeFilter;
import app.api.response.DisplayGroup;
import app.api.response.DisplayItemHolder;
import app.api.response.DummyResponse;
import app.api.response.EmptyResponse;
import app.api.response.EntityResponse;
import app.api.response.ExtendedItemsContainer;
import app.api.response.FaqsResponse;
import app.api.response.FeeSectionsResponse;
import app.api.response.FlagResponse;
import app.api.response.ItemCountResponse;
import app.api.response.ItemListResponse;
import app.api.response.ItemNodeList;
import app.api.response.ItemsResponse;
import app.api.response.SuggestedBannersResponse;
import app.api.response.LegalAdviceResponse;
import app.api.response.LiquidationsResponse;
import app.api.response.LogoutResponse;
import app.api.response.NodeList;
import app.api.response.NoticeResponse;
import app.api.response.NotificationHolder;
import app.api.response.NotificationsResponse;
import app.api.response.OfferListResponse;
import app.api.response.OrderHistoriesResponse;
import app.api.response.OrderResponse;
import app.api.response.OrderSummary;
import app.api.response.OrdersPage;
import app.api.response.PagedSectionsResponse;
import app.api.response.PingResponse;
import app.api.response.PlanningResponse;
import app.api.response.PlanningWrapper;
import app.api.response.ProductLimits;
import app.api.response.ProductList;
import app.api.response.ProductListResponse;
import app.api.response.ProductsPage;
import app.api.response.ProfileResponse;
import app.api.response.ReceiptResponse;
import app.api.response.ReviewResponse;
import app.api.response.SavedOrdersResponse;
import app.api.response.ScheduleResponse;
import app.api.response.SectionList;
import app.api.response.SectionsResponse;
import app.api.response.ShopListResponse;
import app.api.response.SimpleItemsContainer;
import app.api.response.StringListBuilder;
import app.api.response.SubcategoriesResponse;
import app.api.response.SyncResponse;
import app.api.response.TaxedSectionsResponse;
import app.api.response.TextFlagBase;
import app.api.response.TextWithFlag;
import app.api.response.TypeFilterResponse;
import app.api.response.TypeSummaryResponse;
import app.api.response.TypesListResponse;
import app.api.response.TypesResponse;
import app.api.response.UserContact;
import app.api.response.UserProfile;
import app.api.response.VideoList;
import app.api.response.VideoListResponse;
import app.api.response.WishlistResponse;
import app.cache.entity.ApiModel;
import app.cache.entity.BannerCategory;
import app.cache.entity.BannerClassification;
import app.cache.entity.BannerDetail;
import app.cache.entity.BannerEntry;
import app.cache.entity.BannerFlags;
import app.cache.entity.BannerIdHolder;
import app.cache.entity.BannerRecord;
import app.cache.entity.BannerRef;
import app.cache.entity.BannerStamp;
import app.cache.entity.CampaignList;
import app.cache.entity.CancelOrder;
import app.cache.entity.CategoryStamp;
import app.cache.entity.ContactInfo;
import app.cache.entity.CustomerRef;
import app.cache.entity.DefaultEntity;
import app.cache.entity.DisplayFlag;
import app.cache.entity.DisplayInfo;
import app.cache.entity.DisplayName;
import app.cache.entity.DisplayRef;
import app.cache.entity.DisplayStamp;
import app.cache.entity.EanStamp;
import app.cache.entity.EmailChange;
import app.cache.entity.EmptyEntity;
import app.cache.entity.EmptyModel;
import app.cache.entity.EndpointReference;
import app.cache.entity.Faq;
import app.cache.entity.FaqCategory;
import app.cache.entity.Favourite;
import app.cache.entity.HistoryFilter;
import app.cache.entity.HistoryRef;
import app.cache.entity.IdHolder;
import app.cache.entity.IntHolder;
import app.cache.entity.ItemDetail;
import app.cache.entity.ItemRef;
import app.cache.entity.ItemsHolder;
import app.cache.entity.Label;
import app.cache.entity.LegalNotice;
import app.cache.entity.LoginCredentials;
import app.cache.entity.NamedCode;
import app.cache.entity.OrderDraft;
import app.cache.entity.OrderPlan;
import app.cache.entity.OrderPlanStore;
import app.cache.entity.OrderPlanning;
import app.cache.entity.OrderRequest;
import app.cache.entity.OrderTypeStamp;
import app.cache.entity.Paging;
import app.cache.entity.PasswordUpdate;
import app.cache.entity.ProductSlotEntry;
import app.cache.entity.ProductStamp;
import app.cache.entity.ProductSummary;
import app.cache.entity.PurchaseHistory;
import app.cache.entity.ResponseList;
import app.cache.entity.ShopAlert;
import app.cache.entity.ShopMid;
import app.cache.entity.ShopMidHolder;
import app.cache.entity.ShopRef;
import app.cache.entity.ShopSlots;
import app.cache.entity.ShopUser;
import app.cache.entity.SimpleReference;
import app.cache.entity.SlotConfigBasic;
import app.cache.entity.SlotConfigPriority;
import app.cache.entity.SlotConfigStandard;
import app.cache.entity.StoreHolder;
import app.cache.entity.StoreSection;
import app.cache.entity.StoreSku;
import app.cache.entity.StoreSkuBatch;
import app.cache.entity.StoreSkuEntry;
import app.cache.entity.StoreSkuFilter;
import app.cache.entity.StoreStamp;
import app.cache.entity.StoreStampPriority;
import app.cache.entity.SurtidoStamp;
import app.cache.entity.TimedRecord;
import app.cache.entity.TruckPlan;
import app.cache.entity.TruckStore;
import app.cache.entity.UserFilter;
import app.cache.entity.UserTypes;
import app.cache.entity.UsernameHolder;
import app.data.order.Contact;
import app.response.wrap.BaseWrapper;

/**
 * The data operations, one method per operation. RemoteRepository, LocalDataSource and
 * RequestThrottler implement it; use cases call it. Each answer comes back through the nested
 * callback named in the signature: onResult with the payload, onError with a BaseWrapper, and
 * onEmpty for a login that finds no data. Callbacks without onError never hear of failures.
 */
public interface ApiCallbacks {

    // Server operations (RequestThrottler may answer some from the cache).
    void login(LoginCredentials credentials, UserProfileCallback callback);
    void resetPwd(CustomerRef customer, DummyCallback callback);
    void changePassword(PasswordUpdate update, ProfileCallback callback);
    void changeEmail(EmailChange change, ChangeEmailListener callback);
    void updateProducts(ProductStamp stamp, ProductsCallback callback);
    void updateCategories(CategoryStamp stamp, SubcategoriesCallback callback);
    /**
     * The boolean travels with the order: SyncRequestStep, building the request from the cached
     * basket, sets order mode 1 when it is true and 0 when false. It passes the same store id,
     * flag and contact both inside the request and as separate arguments. Example: store 12, flag
     * false and a null contact give a request for store 12 with mode 0 and no client set.
     */
    void updateProductOrder(Integer storeMid, boolean flag, OrderRequest order, Contact contact, EntityCallback callback);
    /**
     * ItemLoadStep calls this after reading the basket, with a plan holding the same store id and
     * the basket items converted by RequestThrottler.toOrderItems. The store id therefore reaches
     * the implementation twice, and both copies agree.
     */
    void checkOrderRepeated(Integer storeMid, OrderPlan plan, CheckOrderRepeatedListener callback);
    void saveBasketOrder(Integer storeMid, String name, OrderDraft draft, SaveOrderListener callback);
    /**
     * DisplayStampSyncCallback, built around a caller's listener of this type, saves a non-null
     * answer through saveDisplays with this stamp and records the answer against the stamp. On an
     * error it refreshes the stamp's timestamp. In every case the original listener is called
     * afterwards.
     */
    void updateDisplays(DisplayStamp stamp, UpdateDisplaysListener callback);
    /**
     * FinalizeCallback passes the list's store id and campaigns to the cache's updateDisplays on
     * every onResult, before forwarding. An error leaves the cache as it was.
     */
    void placeDisplaysOrder(CampaignList campaigns, PlaceDisplaysOrderListener callback);
    /**
     * Answers can be paged. SyncPageCallback saves every non-null page, but records the history
     * stamp only when the page count is null or equals the page just received. An error part way
     * through calls refreshTimestamp instead, and the pages already saved stay cached.
     */
    void updateHistoryOrders(PurchaseHistory history, UpdateHistoryOrdersListener callback);
    /**
     * ErrorWrappingCallback calls the cache's updateOrderStatus with this request's order id and
     * note on every onResult, null answers included, and never on onError.
     */
    void cancelAndDeleteOrder(CancelOrder order, CancelAndDeleteOrderListener callback);
    /**
     * FinishCallback stores a non-null answer with saveEans under this stamp and records the
     * stamp; it refreshes the stamp's timestamp on error. A null answer is only forwarded.
     */
    void updateEans(EanStamp stamp, UpdateEansListener callback);
    /**
     * Answers through BannersListener with a BannersResponse. getBannersList below uses the
     * separate BannersCallback with a BannerMapResponse, so one listener implementation cannot
     * serve both.
     */
    void updateBanners(BannerStamp stamp, BannersListener callback);
    void updateStocks(StoreStamp stamp, UpdateStocksListener callback);
    void updateSurtidoAdicional(StoreStampPriority stamp, UpdateSurtidoAdicionalListener callback);
    void placeSurtidoAdicionalOrder(StoreSkuFilter filter, PlaceSurtidoAdicionalOrderListener callback);
    void cancelSurtidoAdicionalOrder(StoreSkuBatch batch, CancelSurtidoAdicionalOrderListener callback);
    /**
     * The result is a primitive boolean and so never null, unlike the object results of the other
     * server calls.
     */
    void bannerSubscription(BannerRef banner, BannerSubscriptionListener callback);
    /**
     * Shares TypesListener with updateActiveAlertsOrderType, so one listener instance can be
     * handed to both calls.
     */
    void updateOrderTypeCategories(OrderTypeStamp stamp, TypesListener callback);
    /**
     * Unlike updateOrderTypeCategories, this answers through TypeFilterCallback with a
     * TypeFilterResponse.
     */
    void updateOrderTypeCategoriesSurtidoAdicional(SurtidoStamp stamp, TypeFilterCallback callback);
    void updateTruckPlanningList(TruckStore store, UpdateTruckPlanningListListener callback);
    void updateOrderPlanningList(OrderPlanning planning, PlanningListener callback);
    void updateActiveAlertsOrderType(ShopAlert alert, TypesListener callback);
    void sendActiveAlerts(UserTypes types, PingListener callback);
    void updateHelpVideos(StoreHolder store, VideoListCallback callback);
    void updateBannerClassifications(BannerCategory category, CategoriesListener callback);
    void getSchedule(ShopSlots slots, ScheduleCallback callback);
    void updateHomeSections(StoreSection section, SectionsCallback callback);
    void updateFaqs(Faq faq, FaqsCallback callback);
    void updateFaqsCategories(FaqCategory category, CategoryGroupsCallback callback);
    void updateAvisoLegal(LegalNotice notice, AdviceCallback callback);

    // Local operations, answered by the cache.
    void logout(ApiModel model, LogoutResultCallback callback);
    /**
     * This listener and TimestampListener have onResult only. A FlagResponse or an AmountResponse
     * is the sole channel for every outcome of these two cache reads.
     */
    void checkLocalDataUpdateNeeded(SimpleReference reference, CheckLocalDataUpdateNeededListener callback);
    void getRemoteTimestamp(EndpointReference reference, TimestampListener callback);
    /**
     * Answers through ProductsListener with an ExtendedItemsContainer; the server-side
     * updateProducts uses the separate ProductsCallback.
     */
    void getProducts(ProductSlotEntry entry, ProductsListener callback);
    void getCategories(IntHolder shop, CategoriesCallback callback);
    void getSuggestedProducts(ProductSummary summary, SuggestedProductsListener callback);
    /**
     * ItemLoadStep and SyncRequestStep implement this listener. They read the basket items from
     * the EmptyResponse, convert them with RequestThrottler.toOrderItems, then make a remote order
     * call. An onError goes straight to the waiting order callback and ends the chain with no
     * remote call.
     */
    void getBasketProducts(DefaultEntity entity, BasketProductsListener callback);
    /**
     * getStoreList, getStorePermissions and getUserProfile take a bare String key rather than a
     * cache entity.
     */
    void getStoreList(String username, StoreListListener callback);
    void getStorePermissions(String storeId, StorePermissionsListener callback);
    void getUserProfile(String username, UserContactCallback callback);
    void getHistoryOrder(DisplayRef ref, OrdersCallback callback);
    void getCampaignList(DisplayFlag flag, DisplaysCallback callback);
    void getDisplaysList(DisplayInfo info, CampaignDisplaysCallback callback);
    void getStock(StoreSku sku, StockListener callback);
    void getDisplayDetail(DisplayName name, DisplayItemCallback callback);
    /**
     * getSavedOrders and getHistorySavedOrders take the same HistoryRef type, but only
     * getSavedOrders can report an error, since OrderCountCallback has onResult alone.
     */
    void getSavedOrders(HistoryRef ref, CompletedOrdersCallback callback);
    void getHistorySavedOrders(HistoryRef ref, OrderCountCallback callback);
    void getHistoryOrderDetail(HistoryFilter filter, OrderDetailCallback callback);
    void getSkuFromEan(ContactInfo ean, EanStockCallback callback);
    void getBannersList(BannerFlags flags, BannersCallback callback);
    void getBannerProducts(BannerDetail detail, BannerProductsListener callback);
    void getBannerProductSku(BannerRecord record, BannerProductSkuListener callback);
    void getBannerProductsByBackCategoriesAndTags(ItemDetail item, BannerProductsByCategoriesListener callback);
    void getBanner(BannerEntry entry, BannerListener callback);
    /**
     * The SuggestedBannersResponse it delivers starts with a null items list, so getItems can
     * return null when nothing filled it.
     */
    void getBannersSuggested(BannerIdHolder holder, BannersSuggestedListener callback);
    void getSurtidoActualList(SlotConfigBasic config, SurtidoActualListener callback);
    void getSurtidoAvailableList(SlotConfigPriority config, SurtidoAvailableListener callback);
    void getSurtidoPendingList(SlotConfigStandard config, SurtidoPendingCallback callback);
    /**
     * Shares OrderTypeCategoriesListener with getActiveAlertOrderTypes, and both are answered with
     * a TypesListResponse.
     */
    void getOrderTypeCategories(ShopRef shop, OrderTypeCategoriesListener callback);
    void getOrderTypeCategoriesSurtidoAdicional(ShopMidHolder shop, SurtidoAdicionalCategoriesListener callback);
    void getTruckPlanningList(TruckPlan plan, OfferListCallback callback);
    void getOrderPlanningList(OrderPlanStore store, OrderPlanningListListener callback);
    void getActiveAlertOrderTypes(ShopUser user, OrderTypeCategoriesListener callback);
    void getFavourites(Favourite favourite, GetFavouritesListener callback);
    void getHelpVideosList(ShopMid shop, GetHelpVideosListListener callback);
    void getBannerClasifications(BannerClassification classification, BannerClassificationsListener callback);
    void setBannerAsViewed(Label label, SetBannerAsViewedListener callback);
    void getProductDetail(ItemRef item, GetHomeCategoriesListener callback);
    void getBasketInfo(IdHolder holder, BasketInfoListener callback);
    /**
     * setBasketItem and saveBasket report only a primitive boolean with no onError, so that
     * boolean is the only sign of how the write went.
     */
    void setBasketItem(TimedRecord record, SetBasketItemListener callback);
    void saveBasket(ItemsHolder items, BasketItemCallback callback);
    /**
     * setFavouriteProduct, updateRate and deleteRate have both a boolean result and onError. A
     * false result and an error reach the caller by separate paths.
     */
    void setFavouriteProduct(NamedCode code, SetFavouriteProductListener callback);
    void updateRate(UserFilter filter, UpdateRateListener callback);
    void getRate(UsernameHolder user, RateListener callback);
    /**
     * The entity type is written in full because the simple name UserProfile already refers to the
     * imported response type used by UserProfileCallback.
     */
    void deleteRate(app.cache.entity.UserProfile profile, DeleteRateListener callback);
    void getAvisoLegal(EmptyEntity entity, AvisoLegalListener callback);
    void getFaqsCategoriesList(EmptyModel model, FaqsCategoriesListener callback);
    void getFaqsList(Paging paging, FaqsListListener callback);
    void productQuery(StoreSkuEntry entry, ProductQueryListener callback);

    /**
     * This is the only callback here with onEmpty, so a login has three distinct outcomes and a
     * caller must implement all three.
     */
    interface UserProfileCallback {
        void onResult(UserProfile result);
        void onEmpty();
        void onError(BaseWrapper error);
    }

    interface DummyCallback {
        void onResult(DummyResponse result);
        void onError(BaseWrapper error);
    }

    interface ProfileCallback {
        void onResult(ProfileResponse result);
        void onError(BaseWrapper error);
    }

    interface ChangeEmailListener {
        void onResult(WishlistResponse result);
        void onError(BaseWrapper error);
    }

    interface ProductsCallback {
        void onResult(ProductsPage result);
        void onError(BaseWrapper error);
    }

    interface SubcategoriesCallback {
        void onResult(SubcategoriesResponse result);
        void onError(BaseWrapper error);
    }

    interface EntityCallback {
        void onResult(EntityResponse result);
        void onError(BaseWrapper error);
    }

    interface CheckOrderRepeatedListener {
        void onResult(NoticeResponse result);
        void onError(BaseWrapper error);
    }

    interface SaveOrderListener {
        void onResult(LogoutResponse result);
        void onError(BaseWrapper error);
    }

    /**
     * DisplayStampSyncCallback implements this, writing to the cache before delegating to the
     * caller's listener of this same type.
     */
    interface UpdateDisplaysListener {
        void onResult(ItemsResponse result);
        void onError(BaseWrapper error);
    }

    /**
     * FinalizeCallback implements this and keeps the CampaignList, so the cache update uses the
     * same store id and campaigns that were ordered.
     */
    interface PlaceDisplaysOrderListener {
        void onResult(ReceiptResponse result);
        void onError(BaseWrapper error);
    }

    /**
     * SyncPageCallback implements this and may be invoked repeatedly, once for each page received.
     */
    interface UpdateHistoryOrdersListener {
        void onResult(OrdersPage result);
        void onError(BaseWrapper error);
    }

    /**
     * ErrorWrappingCallback implements this; its onError passes the error on without touching the
     * cache or any timestamp.
     */
    interface CancelAndDeleteOrderListener {
        void onResult(ReviewResponse result);
        void onError(BaseWrapper error);
    }

    /**
     * FinishCallback implements this around a caller's listener of the same type.
     */
    interface UpdateEansListener {
        void onResult(AffectedSkusResponse result);
        void onError(BaseWrapper error);
    }

    interface BannersListener {
        void onResult(BannersResponse result);
        void onError(BaseWrapper error);
    }

    interface UpdateStocksListener {
        void onResult(LiquidationsResponse result);
        void onError(BaseWrapper error);
    }

    interface UpdateSurtidoAdicionalListener {
        void onResult(ProductLimits result);
        void onError(BaseWrapper error);
    }

    interface PlaceSurtidoAdicionalOrderListener {
        void onResult(ConfirmationResponse result);
        void onError(BaseWrapper error);
    }

    interface CancelSurtidoAdicionalOrderListener {
        void onResult(CartResponse result);
        void onError(BaseWrapper error);
    }

    interface BannerSubscriptionListener {
        void onResult(boolean result);
        void onError(BaseWrapper error);
    }

    interface TypesListener {
        void onResult(TypesResponse result);
        void onError(BaseWrapper error);
    }

    interface TypeFilterCallback {
        void onResult(TypeFilterResponse result);
        void onError(BaseWrapper error);
    }

    interface UpdateTruckPlanningListListener {
        void onResult(PlanningWrapper result);
        void onError(BaseWrapper error);
    }

    interface PlanningListener {
        void onResult(PlanningResponse result);
        void onError(BaseWrapper error);
    }

    interface PingListener {
        void onResult(PingResponse result);
        void onError(BaseWrapper error);
    }

    interface VideoListCallback {
        void onResult(VideoListResponse result);
        void onError(BaseWrapper error);
    }

    interface CategoriesListener {
        void onResult(CategoriesResponse result);
        void onError(BaseWrapper error);
    }

    interface ScheduleCallback {
        void onResult(ScheduleResponse result);
        void onError(BaseWrapper error);
    }

    interface SectionsCallback {
        void onResult(SectionsResponse result);
        void onError(BaseWrapper error);
    }

    interface FaqsCallback {
        void onResult(FaqsResponse result);
        void onError(BaseWrapper error);
    }

    interface CategoryGroupsCallback {
        void onResult(CategoryGroupsResponse result);
        void onError(BaseWrapper error);
    }

    interface AdviceCallback {
        void onResult(AdviceResponse result);
        void onError(BaseWrapper error);
    }

    /**
     * Has no onError, so logout reports only through this boolean.
     */
    interface LogoutResultCallback {
        void onResult(boolean result);
    }

    interface CheckLocalDataUpdateNeededListener {
        void onResult(FlagResponse result);
    }

    interface TimestampListener {
        void onResult(AmountResponse result);
    }

    interface ProductsListener {
        void onResult(ExtendedItemsContainer result);
        void onError(BaseWrapper error);
    }

    interface CategoriesCallback {
        void onResult(CategoryList result);
        void onError(BaseWrapper error);
    }

    interface SuggestedProductsListener {
        void onResult(AlertsResponse result);
        void onError(BaseWrapper error);
    }

    interface BasketProductsListener {
        void onResult(EmptyResponse result);
        void onError(BaseWrapper error);
    }

    interface StoreListListener {
        void onResult(ShopListResponse result);
        void onError(BaseWrapper error);
    }

    interface StorePermissionsListener {
        void onResult(StringListBuilder result);
        void onError(BaseWrapper error);
    }

    interface UserContactCallback {
        void onResult(UserContact result);
        void onError(BaseWrapper error);
    }

    interface OrdersCallback {
        void onResult(OrderHistoriesResponse result);
        void onError(BaseWrapper error);
    }

    interface DisplaysCallback {
        void onResult(SectionList result);
        void onError(BaseWrapper error);
    }

    interface CampaignDisplaysCallback {
        void onResult(DisplayGroup result);
        void onError(BaseWrapper error);
    }

    interface StockListener {
        void onResult(AddressResponse result);
        void onError(BaseWrapper error);
    }

    interface DisplayItemCallback {
        void onResult(DisplayItemHolder result);
        void onError(BaseWrapper error);
    }

    interface CompletedOrdersCallback {
        void onResult(SavedOrdersResponse result);
        void onError(BaseWrapper error);
    }

    interface OrderCountCallback {
        void onResult(ItemCountResponse result);
    }

    interface OrderDetailCallback {
        void onResult(OrderResponse result);
        void onError(BaseWrapper error);
    }

    interface EanStockCallback {
        void onResult(TextWithFlag result);
        void onError(BaseWrapper error);
    }

    interface BannersCallback {
        void onResult(BannerMapResponse result);
        void onError(BaseWrapper error);
    }

    interface BannerProductsListener {
        void onResult(NotificationsResponse result);
        void onError(BaseWrapper error);
    }

    interface BannerProductSkuListener {
        void onResult(TextFlagBase result);
        void onError(BaseWrapper error);
    }

    interface BannerProductsByCategoriesListener {
        void onResult(SimpleItemsContainer result);
        void onError(BaseWrapper error);
    }

    interface BannerListener {
        void onResult(BannerHolder result);
        void onError(BaseWrapper error);
    }

    interface BannersSuggestedListener {
        void onResult(SuggestedBannersResponse result);
        void onError(BaseWrapper error);
    }

    interface SurtidoActualListener {
        void onResult(TaxedSectionsResponse result);
        void onError(BaseWrapper error);
    }

    interface SurtidoAvailableListener {
        void onResult(FeeSectionsResponse result);
        void onError(BaseWrapper error);
    }

    interface SurtidoPendingCallback {
        void onResult(PagedSectionsResponse result);
        void onError(BaseWrapper error);
    }

    interface OrderTypeCategoriesListener {
        void onResult(TypesListResponse result);
        void onError(BaseWrapper error);
    }

    interface SurtidoAdicionalCategoriesListener {
        void onResult(TypeSummaryResponse result);
        void onError(BaseWrapper error);
    }

    interface OfferListCallback {
        void onResult(OfferListResponse result);
        void onError(BaseWrapper error);
    }

    interface OrderPlanningListListener {
        void onResult(ItemListResponse result);
        void onError(BaseWrapper error);
    }

    interface GetFavouritesListener {
        void onResult(ProductList result);
        void onError(BaseWrapper error);
    }

    interface GetHelpVideosListListener {
        void onResult(VideoList result);
        void onError(BaseWrapper error);
    }

    interface BannerClassificationsListener {
        void onResult(ResponseList result);
        void onError(BaseWrapper error);
    }

    interface SetBannerAsViewedListener {
        void onResult(SyncResponse result);
        void onError(BaseWrapper error);
    }

    interface GetHomeCategoriesListener {
        void onResult(ProductListResponse result);
        void onError(BaseWrapper error);
    }

    interface BasketInfoListener {
        void onResult(OrderSummary result);
        void onError(BaseWrapper error);
    }

    interface SetBasketItemListener {
        void onResult(boolean result);
    }

    interface BasketItemCallback {
        void onResult(boolean result);
    }

    interface SetFavouriteProductListener {
        void onResult(boolean result);
        void onError(BaseWrapper error);
    }

    interface UpdateRateListener {
        void onResult(boolean result);
        void onError(BaseWrapper error);
    }

    interface RateListener {
        void onResult(DateRangeFilter result);
        void onError(BaseWrapper error);
    }

    interface DeleteRateListener {
        void onResult(boolean result);
        void onError(BaseWrapper error);
    }

    interface AvisoLegalListener {
        void onResult(LegalAdviceResponse result);
        void onError(BaseWrapper error);
    }

    interface FaqsCategoriesListener {
        void onResult(NodeList result);
        void onError(BaseWrapper error);
    }

    interface FaqsListListener {
        void onResult(ItemNodeList result);
        void onError(BaseWrapper error);
    }

    interface ProductQueryListener {
        void onResult(NotificationHolder result);
        void onError(BaseWrapper error);
    }
}
