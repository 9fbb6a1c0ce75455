/*
 * Declares the remote API as a Retrofit service interface. Each method maps to an HTTP POST on a
 * relative path, sends its single argument as the request body through the configured converter,
 * and returns a Call typed with the response class to parse. A Call does nothing until it is
 * executed or enqueued. Several response types match the Callback classes in this package:
 * NoticeResponse for CheckOrderRepeatedCallback, EntityResponse for CreateOrderCallback,
 * ProductsPage for UpdateProductsCallback, SubcategoriesResponse for UpdateCategoriesCallback,
 * AdviceResponse for UpdateAvisoLegalCallback and DummyResponse for ResetPwdCallback.
 */
package baseapp.dia.es.baseapp.data.repository.remote;

import app.cache.entity.BannerCategory;
import app.cache.entity.BannerRef;
import app.cache.entity.BannerStamp;
import app.cache.entity.CampaignList;
import app.cache.entity.CancelOrder;
import app.cache.entity.CategoryStamp;
import app.cache.entity.CustomerRef;
import app.cache.entity.DisplayStamp;
import app.cache.entity.EanStamp;
import app.cache.entity.EmailChange;
import app.cache.entity.Faq;
import app.cache.entity.FaqCategory;
import app.cache.entity.LegalNotice;
import app.cache.entity.LoginCredentials;
import app.cache.entity.OrderDraft;
import app.cache.entity.OrderPlan;
import app.cache.entity.OrderPlanning;
import app.cache.entity.OrderRequest;
import app.cache.entity.OrderTypeStamp;
import app.cache.entity.PasswordUpdate;
import app.cache.entity.ProductStamp;
import app.cache.entity.PurchaseHistory;
import app.cache.entity.ShopAlert;
import app.cache.entity.ShopSlots;
import app.cache.entity.StoreHolder;
import app.cache.entity.StoreSection;
import app.cache.entity.StoreSkuBatch;
import app.cache.entity.StoreSkuFilter;
import app.cache.entity.StoreStamp;
import app.cache.entity.StoreStampPriority;
import app.cache.entity.SurtidoStamp;
import app.cache.entity.TruckStore;
import app.cache.entity.UserTypes;
import app.api.response.AdviceResponse;
import app.api.response.AffectedSkusResponse;
import app.api.response.BannersResponse;
import app.api.response.CartResponse;
import app.api.response.CategoriesResponse;
import app.api.response.CategoryGroupsResponse;
import app.api.response.ConfirmationResponse;
import app.api.response.DummyResponse;
import app.api.response.EntityResponse;
import app.api.response.FaqsResponse;
import app.api.response.ItemsResponse;
import app.api.response.LiquidationsResponse;
import app.api.response.LogoutResponse;
import app.api.response.NoticeResponse;
import app.api.response.OrdersPage;
import app.api.response.PingResponse;
import app.api.response.PlanningResponse;
import app.api.response.PlanningWrapper;
import app.api.response.ProductLimits;
import app.api.response.ProductsPage;
import app.api.response.ProfileResponse;
import app.api.response.ReceiptResponse;
import app.api.response.ReviewResponse;
import app.api.response.ScheduleResponse;
import app.api.response.SectionsResponse;
import app.api.response.SubcategoriesResponse;
import app.api.response.SubscriptionResponse;
import app.api.response.TypeFilterResponse;
import app.api.response.TypeNamesResponse;
import app.api.response.TypesResponse;
import app.api.response.UserProfile;
import app.api.response.VideoListResponse;
import app.api.response.WishlistResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Interface defining Retrofit API Services contract
 */
public interface APIServices {

    @POST("rest/types") Call<TypesResponse> updateOrderTypeCategories(@Body OrderTypeStamp orderTypeStamp);

    @POST("rest/order/check") Call<NoticeResponse> checkOrderRepeated(@Body OrderPlan orderPlan);

    @POST("rest/order/list") Call<OrdersPage> updateHistoryOrders(@Body PurchaseHistory purchaseHistory);

    /**
     * createOrder and saveOrder share the rest/order/create path. They send different bodies,
     * OrderRequest and OrderDraft, and parse the reply as different types, EntityResponse and
     * LogoutResponse.
     */
    @POST("rest/order/create") Call<EntityResponse> createOrder(@Body OrderRequest order);

    @POST("rest/order/create") Call<LogoutResponse> saveOrder(@Body OrderDraft order);

    @POST("rest/products") Call<ProductsPage> updateProducts(@Body ProductStamp productStamp);

    @POST("rest/login") Call<UserProfile> login(@Body LoginCredentials credentials);

    /**
     * The account calls pair with their callbacks by type. changeEmail's WishlistResponse is what
     * ChangeEmailCallback expects, and changePwd's ProfileResponse is what ChangePwdCallback
     * expects. resetPwd needs only a CustomerRef as its body.
     */
    @POST("rest/account/email") Call<WishlistResponse> changeEmail(@Body EmailChange emailChange);

    @POST("rest/account/password") Call<ProfileResponse> changePwd(@Body PasswordUpdate passwordUpdate);

    @POST("rest/account/reset") Call<DummyResponse> resetPwd(@Body CustomerRef reference);

    /**
     * A leading slash makes Retrofit resolve the path against the host root rather than the base
     * URL's path. With a base URL ending in /api/, "rest/types" reaches /api/rest/types but this
     * call reaches /rest/secciones. The same holds for every slash-prefixed path below.
     */
    @POST("/rest/secciones") Call<SectionsResponse> updateSections(@Body StoreSection storeSection);

    @POST("rest/categories") Call<SubcategoriesResponse> updateCategories(@Body CategoryStamp categoryStamp);

    /**
     * Both FAQ calls name their body parameter authKey, but the types differ: Faq for the list and
     * FaqCategory for the categories.
     */
    @POST("/rest/faq/list") Call<FaqsResponse> updateFaqs(@Body Faq authKey);

    @POST("/rest/faq/categories") Call<CategoryGroupsResponse> updateFaqsCategories(@Body FaqCategory authKey);

    @POST("rest/banner/listV2") Call<BannersResponse> updateBaners(@Body BannerStamp bannerStamp);

    @POST("rest/banner/suscription") Call<SubscriptionResponse> bannerSubscriptionRequest(@Body BannerRef bannerRef);

    @POST("rest/liquidation/list") Call<LiquidationsResponse> updateStocks(@Body StoreStamp storeStamp);

    /**
     * The additional-assortment calls use four paths: types, which is slash-prefixed, plus list,
     * save and cancel, which are not. Each has its own body and response type.
     */
    @POST("/rest/additional/types") Call<TypeFilterResponse> updateOrderTypeCategoriesSurtidoAdicional(@Body SurtidoStamp surtidoStamp);

    @POST("rest/additional/list") Call<ProductLimits> updateSurtidoAdicional(@Body StoreStampPriority storeStampPriority);

    @POST("rest/additional/save") Call<ConfirmationResponse> placeSurtidoAdicionalOrder(@Body StoreSkuFilter skuFilter);

    @POST("rest/order/delete") Call<ReviewResponse> cancelAndDeleteOrder(@Body CancelOrder cancelOrder);

    @POST("rest/additional/cancel") Call<CartResponse> cancelSurtidoAdicionalOrder(@Body StoreSkuBatch skuBatch);

    @POST("/rest/video/list") Call<VideoListResponse> updateHelpVideos(@Body StoreHolder storeHolder);

    @POST("rest/orderSchedule") Call<ScheduleResponse> checkOrdersTimeZone(@Body ShopSlots shopSlots);

    /**
     * The two planning calls are separate endpoints: orderPlanning takes an OrderPlanning and
     * parses PlanningResponse, while truckPlanning takes a TruckStore and parses PlanningWrapper.
     */
    @POST("rest/orderPlanning") Call<PlanningResponse> updateOrderPlanning(@Body OrderPlanning orderPlanning);

    @POST("rest/truckPlanning") Call<PlanningWrapper> getTruckPlanningList(@Body TruckStore truckStore);

    @POST("rest/campaign/list") Call<ItemsResponse> updateDisplays(@Body DisplayStamp displayStamp);

    @POST("rest/campaign/orders") Call<ReceiptResponse> createCampaignOrder(@Body CampaignList campaignList);

    /**
     * activeAlerts and sendActiveAlerts are distinct paths with unrelated bodies, ShopAlert and
     * UserTypes.
     */
    @POST("rest/activeAlerts") Call<TypeNamesResponse> updateAlertOrderTypeCategories(@Body ShopAlert shopAlert);

    @POST("rest/eans") Call<AffectedSkusResponse> updateEans(@Body EanStamp eanStamp);

    @POST("/rest/legal") Call<AdviceResponse> updateAvisoLegal(@Body LegalNotice legalNotice);

    @POST("/rest/banner/categories") Call<CategoriesResponse> updateBannerClasifications(@Body BannerCategory bannerCategory);

    @POST("rest/sendActiveAlerts") Call<PingResponse> sendActiveAlerts(@Body UserTypes userTypes);
}
