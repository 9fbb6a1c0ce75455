/*
 * Static factory methods build each use case. Every create method passes its Context to
 * AppConfig.createApiClient and hands the returned RequestThrottler to the use case constructor,
 * so the Context's only use is reaching LocalDataSource.getInstance. The class keeps no instance
 * state; the one shared value is the lazily built push SDK client held in a static field. Because
 * AppConfig extends this class, these static methods can also be called through AppConfig, while
 * they in turn call AppConfig's own static createApiClient, so the client wiring for every use
 * case is set in one place.
 */
package app.di;

import android.content.Context;

import app.usecase.BannerListUseCase;
import app.usecase.BannerProductSkuUseCase;
import app.usecase.ProductsUseCase;
import app.usecase.UpdateClassificationsUseCase;
import app.usecase.BannerProductsByCategoriesUseCase;
import app.usecase.RateUseCase;
import app.usecase.UpdateCategoriesUseCase;
import app.usecase.BannerProductsUseCase;
import app.usecase.TimestampUseCase;
import app.usecase.GetBannerUseCase;
import app.usecase.GetSkuFromEanUseCase;
import app.usecase.UpdateDisplaysUseCase;
import app.usecase.UpdateEansUseCase;
import app.usecase.GetStockUseCase;
import app.usecase.GetBannersListUseCase;
import app.usecase.UpdateFaqsCategoriesUseCase;
import app.usecase.GetStorePermissionsUseCase;
import app.usecase.GetBannersSuggestedUseCase;
import app.usecase.UpdateFaqsUseCase;
import app.usecase.GetSuggestedProductsUseCase;
import app.usecase.GetBasketInfoUseCase;
import app.usecase.UpdateHelpVideosUseCase;
import app.usecase.GetSurtidoActualListUseCase;
import app.usecase.GetBasketProductsUseCase;
import app.usecase.UpdateHistoryOrdersUseCase;
import app.usecase.GetSurtidoAvailableListUseCase;
import app.usecase.UpdateHomeSectionsUC;
import app.usecase.GetCampaignListUC;
import app.usecase.GetSurtidoPendingListUC;
import app.usecase.UpdateOrderPlanningListUC;
import app.usecase.GetCategoriesUC;
import app.usecase.GetTruckPlanningListUC;
import app.usecase.UpdateOrderTypeCategoriesSurtidoAdicionalUC;
import app.usecase.GetDisplayDetailUC;
import app.usecase.UserProfileUC;
import app.usecase.UpdateOrderTypeCategoriesUC;
import app.usecase.GetDisplaysListUC;
import app.usecase.LogoutUC;
import app.usecase.UpdateProductsUC;
import app.usecase.ProductOrderUpdate;
import app.usecase.SaveBasketUseCase;
import app.usecase.FaqsCategoriesList;
import app.usecase.UpdateRate;
import app.usecase.PlaceDisplaysOrder;
import app.usecase.BannerSubscription;
import app.usecase.FaqsList;
import app.usecase.UpdateStocks;
import app.usecase.PlaceSurtidoAdicionalOrder;
import app.usecase.CancelAndDeleteOrder;
import app.usecase.GetFavourites;
import app.usecase.UpdateSurtidoAdicional;
import app.usecase.ProductQuery;
import app.usecase.CancelSurtidoAdicionalOrder;
import app.usecase.GetHelpVideosListUseCase;
import app.usecase.UpdateTruckPlanningListUseCase;
import app.usecase.ResetPwdUseCase;
import app.usecase.ChangeEmailUseCase;
import app.usecase.GetHistoryOrderDetailUseCase;
import app.usecase.SaveBasketOrderUseCase;
import app.usecase.ChangePwdUseCase;
import app.usecase.GetHistoryOrderUseCase;
import app.usecase.SendActiveAlertsUseCase;
import app.usecase.CheckLocalDataUpdateNeededUseCase;
import app.usecase.GetHistorySavedOrdersUseCase;
import app.usecase.SetBannerAsViewedUseCase;
import app.usecase.CheckOrderRepeatedUseCase;
import app.usecase.GetSavedOrdersUseCase;
import app.usecase.SetBasketItemUseCase;
import app.usecase.GetScheduleUseCase;
import app.usecase.ProductDetailUseCase;
import app.usecase.SetFavouriteProductUseCase;
import app.usecase.DeleteRateUseCase;
import app.usecase.LoginUseCase;
import app.usecase.StoreListUseCase;
import app.usecase.GetActiveAlertOrderTypeUseCase;
import app.usecase.GetOrderPlanningListUseCase;
import app.usecase.UpdateActiveAlertsOrderTypeUseCase;
import app.usecase.GetAvisoLegalUseCase;
import app.usecase.GetOrderTypeCategoriesSurtidoAdicionalUseCase;
import app.usecase.UpdateAvisoLegalUseCase;
import app.usecase.GetBannerClasificationsUseCase;
import app.usecase.GetOrderTypeCategoriesUseCase;

import baseapp.dia.es.baseapp.app.pushNotifications.CustomizedOctopushReceiver;

import es.braratra.octopush.OctopushSdk;

public class ComponentFactory {

    /**
     * Holds the single push SDK client shared by all callers; it stays null until
     * getOctopushClient is first called with a non-null context.
     */
    private static OctopushSdk octopushClient;

    /**
     * Each create method constructs its use case with new, so two calls give two independent
     * objects; this one builds a UserProfileUC.
     */
    public static UserProfileUC createUserProfile(Context applicationContext) {
        return new UserProfileUC(AppConfig.createApiClient(applicationContext));
    }

    /**
     * The applicationContext argument reaches LocalDataSource.getInstance only through AppConfig;
     * LoginUseCase receives just the resulting client.
     */
    public static LoginUseCase createLogin(Context applicationContext) {
        return new LoginUseCase(AppConfig.createApiClient(applicationContext));
    }

    /**
     * LogoutUC gets a fresh instance on each call, so state held by one logout object does not
     * carry over to the next.
     */
    public static LogoutUC createLogout(Context applicationContext) {
        return new LogoutUC(AppConfig.createApiClient(applicationContext));
    }

    /**
     * A null context is passed straight through to AppConfig; this class does no check of its own.
     */
    public static GetCampaignListUC createGetCampaignList(Context applicationContext) {
        return new GetCampaignListUC(AppConfig.createApiClient(applicationContext));
    }

    /**
     * From here on the parameter is named context rather than applicationContext, but the wiring
     * is identical.
     */
    public static GetCategoriesUC createGetCategories(Context context) {
        return new GetCategoriesUC(AppConfig.createApiClient(context));
    }

    /**
     * Builds a GetDisplaysListUC around the throttler created for the given context.
     */
    public static GetDisplaysListUC createGetDisplaysList(Context context) {
        return new GetDisplaysListUC(AppConfig.createApiClient(context));
    }

    /**
     * GetDisplayDetailUC is constructed the same way, with no extra dependencies passed in.
     */
    public static GetDisplayDetailUC createGetDisplayDetail(Context context) {
        return new GetDisplayDetailUC(AppConfig.createApiClient(context));
    }

    /**
     * Returns a new GetTruckPlanningListUC that shares nothing with earlier instances except what
     * the throttler itself shares.
     */
    public static GetTruckPlanningListUC createGetTruckPlanningList(Context context) {
        return new GetTruckPlanningListUC(AppConfig.createApiClient(context));
    }

    /**
     * The use case takes the RequestThrottler as its only constructor argument, as in every create
     * method here.
     */
    public static GetSurtidoPendingListUC createGetSurtidoPendingList(Context context) {
        return new GetSurtidoPendingListUC(AppConfig.createApiClient(context));
    }

    public static GetSurtidoAvailableListUseCase createGetSurtidoAvailableList(Context context) {
        return new GetSurtidoAvailableListUseCase(AppConfig.createApiClient(context));
    }

    /**
     * GetBasketInfoUseCase and the basket products method below are built independently, each with
     * its own createApiClient call.
     */
    public static GetBasketInfoUseCase createGetBasketInfo(Context context) {
        return new GetBasketInfoUseCase(AppConfig.createApiClient(context));
    }

    public static GetBasketProductsUseCase createGetBasketProducts(Context context) {
        return new GetBasketProductsUseCase(AppConfig.createApiClient(context));
    }

    /**
     * Creates the use case for updating history orders; the Context is not stored here.
     */
    public static UpdateHistoryOrdersUseCase createUpdateHistoryOrders(Context context) {
        return new UpdateHistoryOrdersUseCase(AppConfig.createApiClient(context));
    }

    public static GetSurtidoActualListUseCase createGetSurtidoActualList(Context context) {
        return new GetSurtidoActualListUseCase(AppConfig.createApiClient(context));
    }

    /**
     * Builds the client lazily on the first call that passes a non-null context and returns that
     * same object afterwards. A null context before then returns null and leaves the field unset,
     * so a later call with a real context still builds it.
     */
    public static OctopushSdk getOctopushClient(Context applicationContext) {
        if (octopushClient == null && applicationContext != null) {
            OctopushSdk.Builder builder = new OctopushSdk.Builder<>(applicationContext);
            // The SDK is given CustomizedOctopushReceiver as its service class before build() is
            // called.
            builder.setServiceClass(CustomizedOctopushReceiver.class);
            octopushClient = builder.build();
        }

        // Once the client is built, later calls ignore their context argument, whether it is a
        // different context or null.
        return octopushClient;
    }


    /**
     * The remaining create methods follow the same rule: call createApiClient, then construct the
     * use case.
     */
    public static GetSuggestedProductsUseCase createGetSuggestedProducts(Context context) {
        return new GetSuggestedProductsUseCase(AppConfig.createApiClient(context));
    }

    /**
     * Returns a new GetStorePermissionsUseCase per call.
     */
    public static GetStorePermissionsUseCase createGetStorePermissions(Context context) {
        return new GetStorePermissionsUseCase(AppConfig.createApiClient(context));
    }


    /**
     * GetStockUseCase is built directly on the throttler; the cached push client above plays no
     * part in it.
     */
    public static GetStockUseCase createGetStock(Context context) {
        return new GetStockUseCase(AppConfig.createApiClient(context));
    }

    public static UpdateDisplaysUseCase createUpdateDisplays(Context context) {
        return new UpdateDisplaysUseCase(AppConfig.createApiClient(context));
    }

    /**
     * TimestampUseCase gets the same kind of client as every other use case in this class.
     */
    public static TimestampUseCase createTimestamp(Context context) {
        return new TimestampUseCase(AppConfig.createApiClient(context));
    }

    public static RateUseCase createRate(Context context) {
        return new RateUseCase(AppConfig.createApiClient(context));
    }

    /**
     * ProductsUseCase, like the others, is constructed on demand rather than cached in a field.
     */
    public static ProductsUseCase createProducts(Context context) {
        return new ProductsUseCase(AppConfig.createApiClient(context));
    }

    public static GetBannersListUseCase createGetBannersList(Context context) {
        return new GetBannersListUseCase(AppConfig.createApiClient(context));
    }

    /**
     * Builds a GetBannerUseCase; a separate method further down builds the banner list use case.
     */
    public static GetBannerUseCase createGetBanner(Context context) {
        return new GetBannerUseCase(AppConfig.createApiClient(context));
    }

    /**
     * The EAN-to-SKU lookup use case is wired like the rest, with one client argument.
     */
    public static GetSkuFromEanUseCase createGetSkuFromEan(Context context) {
        return new GetSkuFromEanUseCase(AppConfig.createApiClient(context));
    }

    /**
     * Creates an UpdateCategoriesUseCase around a freshly requested client.
     */
    public static UpdateCategoriesUseCase createUpdateCategories(Context context) {
        return new UpdateCategoriesUseCase(AppConfig.createApiClient(context));
    }

    public static BannerProductsUseCase createBannerProducts(Context context) {
        return new BannerProductsUseCase(AppConfig.createApiClient(context));
    }

    public static BannerListUseCase createBannerList(Context context) {
        return new BannerListUseCase(AppConfig.createApiClient(context));
    }

    /**
     * The banner-products-by-category variant receives no extra parameters beyond the client.
     */
    public static BannerProductsByCategoriesUseCase createBannerProductsByCategories(Context context) {
        return new BannerProductsByCategoriesUseCase(AppConfig.createApiClient(context));
    }

    public static UpdateEansUseCase createUpdateEans(Context context) {
        return new UpdateEansUseCase(AppConfig.createApiClient(context));
    }

    /**
     * Returns a new UpdateClassificationsUseCase for each call.
     */
    public static UpdateClassificationsUseCase createUpdateClassifications(Context context) {
        return new UpdateClassificationsUseCase(AppConfig.createApiClient(context));
    }

    public static GetBannersSuggestedUseCase createGetBannersSuggested(Context context) {
        return new GetBannersSuggestedUseCase(AppConfig.createApiClient(context));
    }

    public static BannerProductSkuUseCase createBannerProductSku(Context context) {
        return new BannerProductSkuUseCase(AppConfig.createApiClient(context));
    }

    /**
     * UpdateAvisoLegalUseCase and GetAvisoLegalUseCase are created by separate methods, each
     * calling createApiClient on its own.
     */
    public static UpdateAvisoLegalUseCase createUpdateAvisoLegal(Context context) {
        return new UpdateAvisoLegalUseCase(AppConfig.createApiClient(context));
    }

    public static GetBannerClasificationsUseCase createGetBannerClasifications(Context context) {
        return new GetBannerClasificationsUseCase(AppConfig.createApiClient(context));
    }

    public static UpdateActiveAlertsOrderTypeUseCase createUpdateActiveAlertsOrderType(Context context) {
        return new UpdateActiveAlertsOrderTypeUseCase(AppConfig.createApiClient(context));
    }

    public static GetAvisoLegalUseCase createGetAvisoLegal(Context context) {
        return new GetAvisoLegalUseCase(AppConfig.createApiClient(context));
    }

    /**
     * StoreListUseCase is built on the client derived from the context passed here.
     */
    public static StoreListUseCase createStoreList(Context context) {
        return new StoreListUseCase(AppConfig.createApiClient(context));
    }

    public static GetActiveAlertOrderTypeUseCase createGetActiveAlertOrderType(Context context) {
        return new GetActiveAlertOrderTypeUseCase(AppConfig.createApiClient(context));
    }

    /**
     * Returns a fresh SetFavouriteProductUseCase; two callers never share one instance through
     * this method.
     */
    public static SetFavouriteProductUseCase createSetFavouriteProduct(Context context) {
        return new SetFavouriteProductUseCase(AppConfig.createApiClient(context));
    }

    public static DeleteRateUseCase createDeleteRate(Context context) {
        return new DeleteRateUseCase(AppConfig.createApiClient(context));
    }

    /**
     * SetBasketItemUseCase is constructed the same way as the basket save methods below.
     */
    public static SetBasketItemUseCase createSetBasketItem(Context context) {
        return new SetBasketItemUseCase(AppConfig.createApiClient(context));
    }

    /**
     * Builds the GetScheduleUseCase, with the client for the given context as its only dependency.
     */
    public static GetScheduleUseCase createGetSchedule(Context context) {
        return new GetScheduleUseCase(AppConfig.createApiClient(context));
    }

    public static SetBannerAsViewedUseCase createSetBannerAsViewed(Context context) {
        return new SetBannerAsViewedUseCase(AppConfig.createApiClient(context));
    }

    public static CheckOrderRepeatedUseCase createCheckOrderRepeated(Context context) {
        return new CheckOrderRepeatedUseCase(AppConfig.createApiClient(context));
    }

    public static SendActiveAlertsUseCase createSendActiveAlerts(Context context) {
        return new SendActiveAlertsUseCase(AppConfig.createApiClient(context));
    }

    /**
     * The check-for-local-update use case receives only the client; this method makes no decision
     * itself.
     */
    public static CheckLocalDataUpdateNeededUseCase createCheckLocalDataUpdateNeeded(Context context) {
        return new CheckLocalDataUpdateNeededUseCase(AppConfig.createApiClient(context));
    }

    public static SaveBasketOrderUseCase createSaveBasketOrder(Context context) {
        return new SaveBasketOrderUseCase(AppConfig.createApiClient(context));
    }

    /**
     * The password-change, password-reset and email-change use cases each get a separate client
     * request.
     */
    public static ChangePwdUseCase createChangePwd(Context context) {
        return new ChangePwdUseCase(AppConfig.createApiClient(context));
    }

    public static ResetPwdUseCase createResetPwd(Context context) {
        return new ResetPwdUseCase(AppConfig.createApiClient(context));
    }

    public static ChangeEmailUseCase createChangeEmail(Context context) {
        return new ChangeEmailUseCase(AppConfig.createApiClient(context));
    }

    /**
     * ProductQuery has no UseCase suffix but is created exactly like the others.
     */
    public static ProductQuery createProductQuery(Context context) {
        return new ProductQuery(AppConfig.createApiClient(context));
    }

    /**
     * Cancel and place methods for SurtidoAdicional orders each build their own object.
     */
    public static CancelSurtidoAdicionalOrder createCancelSurtidoAdicionalOrder(Context context) {
        return new CancelSurtidoAdicionalOrder(AppConfig.createApiClient(context));
    }

    public static PlaceSurtidoAdicionalOrder createPlaceSurtidoAdicionalOrder(Context context) {
        return new PlaceSurtidoAdicionalOrder(AppConfig.createApiClient(context));
    }

    /**
     * CancelAndDeleteOrder is returned new on every call.
     */
    public static CancelAndDeleteOrder createCancelAndDeleteOrder(Context context) {
        return new CancelAndDeleteOrder(AppConfig.createApiClient(context));
    }

    public static PlaceDisplaysOrder createPlaceDisplaysOrder(Context context) {
        return new PlaceDisplaysOrder(AppConfig.createApiClient(context));
    }

    /**
     * BannerSubscription receives the throttler and nothing else.
     */
    public static BannerSubscription createBannerSubscription(Context context) {
        return new BannerSubscription(AppConfig.createApiClient(context));
    }

    public static ProductOrderUpdate createProductOrderUpdate(Context context) {
        return new ProductOrderUpdate(AppConfig.createApiClient(context));
    }

    /**
     * SaveBasketUseCase differs from SaveBasketOrderUseCase above; each has its own factory
     * method.
     */
    public static SaveBasketUseCase createSaveBasket(Context context) {
        return new SaveBasketUseCase(AppConfig.createApiClient(context));
    }

    /**
     * FaqsCategoriesList and FaqsList below are separate from the FAQ update use cases further
     * down.
     */
    public static FaqsCategoriesList createFaqsCategoriesList(Context context) {
        return new FaqsCategoriesList(AppConfig.createApiClient(context));
    }

    public static FaqsList createFaqsList(Context context) {
        return new FaqsList(AppConfig.createApiClient(context));
    }

    /**
     * The FAQ category update use case is built on a client requested for this context.
     */
    public static UpdateFaqsCategoriesUseCase createUpdateFaqsCategories(Context context) {
        return new UpdateFaqsCategoriesUseCase(AppConfig.createApiClient(context));
    }

    public static UpdateFaqsUseCase createUpdateFaqs(Context context) {
        return new UpdateFaqsUseCase(AppConfig.createApiClient(context));
    }

    /**
     * Returns a new UpdateHelpVideosUseCase per call.
     */
    public static UpdateHelpVideosUseCase createUpdateHelpVideos(Context context) {
        return new UpdateHelpVideosUseCase(AppConfig.createApiClient(context));
    }

    /**
     * UpdateHomeSectionsUC is built like the others; the context reaches only the local data
     * source.
     */
    public static UpdateHomeSectionsUC createUpdateHomeSections(Context context) {
        return new UpdateHomeSectionsUC(AppConfig.createApiClient(context));
    }

    /**
     * Order planning has an update method and a get method, and each returns its own object.
     */
    public static UpdateOrderPlanningListUC createUpdateOrderPlanningList(Context context) {
        return new UpdateOrderPlanningListUC(AppConfig.createApiClient(context));
    }

    public static GetOrderPlanningListUseCase createGetOrderPlanningList(Context context) {
        return new GetOrderPlanningListUseCase(AppConfig.createApiClient(context));
    }

    /**
     * The order type category update and get use cases are created independently.
     */
    public static UpdateOrderTypeCategoriesUC createUpdateOrderTypeCategories(Context context) {
        return new UpdateOrderTypeCategoriesUC(AppConfig.createApiClient(context));
    }

    public static GetOrderTypeCategoriesUseCase createGetOrderTypeCategories(Context context) {
        return new GetOrderTypeCategoriesUseCase(AppConfig.createApiClient(context));
    }

    /**
     * The SurtidoAdicional order type category use cases follow the same pair of update and get
     * methods.
     */
    public static UpdateOrderTypeCategoriesSurtidoAdicionalUC createUpdateOrderTypeCategoriesSurtidoAdicional(Context context) {
        return new UpdateOrderTypeCategoriesSurtidoAdicionalUC(AppConfig.createApiClient(context));
    }

    public static GetOrderTypeCategoriesSurtidoAdicionalUseCase createGetOrderTypeCategoriesSurtidoAdicional(Context context) {
        return new GetOrderTypeCategoriesSurtidoAdicionalUseCase(AppConfig.createApiClient(context));
    }

    /**
     * ProductDetailUseCase is returned new with the client for this context.
     */
    public static ProductDetailUseCase createProductDetail(Context context) {
        return new ProductDetailUseCase(AppConfig.createApiClient(context));
    }

    public static UpdateSurtidoAdicional createUpdateSurtidoAdicional(Context context) {
        return new UpdateSurtidoAdicional(AppConfig.createApiClient(context));
    }

    /**
     * Saved orders and history saved orders come from two separate methods, each with its own
     * object.
     */
    public static GetSavedOrdersUseCase createGetSavedOrders(Context context) {
        return new GetSavedOrdersUseCase(AppConfig.createApiClient(context));
    }

    public static GetHistorySavedOrdersUseCase createGetHistorySavedOrders(Context context) {
        return new GetHistorySavedOrdersUseCase(AppConfig.createApiClient(context));
    }

    /**
     * Creates UpdateTruckPlanningListUseCase, the counterpart of the get method near the top of
     * this class.
     */
    public static UpdateTruckPlanningListUseCase createUpdateTruckPlanningList(Context context) {
        return new UpdateTruckPlanningListUseCase(AppConfig.createApiClient(context));
    }

    public static GetHistoryOrderUseCase createGetHistoryOrder(Context context) {
        return new GetHistoryOrderUseCase(AppConfig.createApiClient(context));
    }

    /**
     * UpdateStocks is built with a single client argument.
     */
    public static UpdateStocks createUpdateStocks(Context context) {
        return new UpdateStocks(AppConfig.createApiClient(context));
    }

    public static GetHelpVideosListUseCase createGetHelpVideosList(Context context) {
        return new GetHelpVideosListUseCase(AppConfig.createApiClient(context));
    }

    /**
     * UpdateRate is created separately from RateUseCase and DeleteRateUseCase.
     */
    public static UpdateRate createUpdateRate(Context context) {
        return new UpdateRate(AppConfig.createApiClient(context));
    }

    /**
     * GetFavourites receives a newly requested client on every call.
     */
    public static GetFavourites createGetFavourites(Context context) {
        return new GetFavourites(AppConfig.createApiClient(context));
    }

    /**
     * UpdateProductsUC is wired the same way as the use cases above it.
     */
    public static UpdateProductsUC createUpdateProducts(Context context) {
        return new UpdateProductsUC(AppConfig.createApiClient(context));
    }

    /**
     * The last factory method builds GetHistoryOrderDetailUseCase in the same way.
     */
    public static GetHistoryOrderDetailUseCase createGetHistoryOrderDetail(Context context) {
        return new GetHistoryOrderDetailUseCase(AppConfig.createApiClient(context));
    }
}
