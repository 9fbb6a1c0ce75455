/*
 * Sends the app's remote requests through one lazily created instance that owns a Retrofit client
 * built over OkHttp and the APIServices proxy it generates. Each implemented ApiCallbacks method
 * turns its request entity into a Call and enqueues it with a callback object that also receives
 * this repository. Any exception thrown while enqueueing becomes an error type specific to that
 * endpoint. Responses and failures are delivered later on the TaskExecutor thread pool. The
 * per-endpoint callbacks can call isSessionExpired to recognise an expired session in an error
 * body.
 */
package baseapp.dia.es.baseapp.data.repository.remote;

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
import app.async.TaskExecutor;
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
import app.cache.entity.DisplayInfo;
import app.cache.entity.UserFilter;
import app.cache.entity.EmptyModel;
import app.cache.entity.Paging;
import app.cache.entity.Favourite;
import app.cache.entity.ShopMid;
import app.cache.entity.HistoryFilter;
import app.cache.entity.DisplayRef;
import app.cache.entity.HistoryRef;
import app.cache.entity.ItemRef;
import app.cache.entity.OrderPlanStore;
import app.cache.entity.ShopRef;
import app.cache.entity.ShopMidHolder;
import app.cache.entity.ProductSlotEntry;
import app.cache.entity.UsernameHolder;
import app.cache.entity.ContactInfo;
import app.cache.entity.StoreSku;
import app.cache.entity.ProductSummary;
import app.cache.entity.SlotConfigBasic;
import app.cache.entity.SlotConfigPriority;
import app.cache.entity.SlotConfigStandard;
import app.cache.entity.EndpointReference;
import app.cache.entity.TruckPlan;
import app.cache.entity.ItemsHolder;
import app.cache.entity.ApiModel;
import app.cache.entity.StoreSkuEntry;
import app.cache.entity.SimpleReference;
import app.cache.entity.Label;
import app.cache.entity.TimedRecord;
import app.cache.entity.NamedCode;
import app.cache.entity.ShopUser;
import app.cache.entity.EmptyEntity;
import app.cache.entity.BannerClassification;
import app.cache.entity.BannerRecord;
import app.cache.entity.ItemDetail;
import app.cache.entity.BannerDetail;
import app.cache.entity.BannerEntry;
import app.cache.entity.BannerFlags;
import app.cache.entity.BannerIdHolder;
import app.cache.entity.IdHolder;
import app.cache.entity.DefaultEntity;
import app.cache.entity.DisplayFlag;
import app.cache.entity.IntHolder;
import app.cache.entity.DisplayName;
import app.cache.sync.ApiCallbacks;
import app.data.order.Contact;
import app.response.wrap.MessageBody;
import app.response.wrap.BannerSubscriptionError;
import app.response.wrap.HistoryOrdersError;
import app.response.wrap.CancelOrderError;
import app.response.wrap.OrderPlanningError;
import app.response.wrap.CancelSurtidoAdicionalOrderError;
import app.response.wrap.OrderTypeCategoriesError;
import app.response.wrap.SurtidoAdicionalCategoriesError;
import app.response.wrap.ChangeEmailError;
import app.response.wrap.UpdateProductsError;
import app.response.wrap.ChangePasswordError;
import app.response.wrap.SectionsError;
import app.response.wrap.TruckPlanningError;
import app.response.wrap.OrdersTimeZoneError;
import app.response.wrap.UpdateStocksError;
import app.response.wrap.LoginError;
import app.response.wrap.NoticeError;
import app.response.wrap.SurtidoAdicionalError;
import app.response.wrap.CreateOrderError;
import app.response.wrap.CampaignOrderError;
import app.response.wrap.SurtidoAdicionalOrderError;
import app.response.wrap.ResetPasswordError;
import app.response.wrap.SaveOrderError;
import app.response.wrap.UpdateBannersError;
import app.response.wrap.BannerClassificationsError;
import app.response.wrap.UpdateCategoriesError;
import app.response.wrap.UpdateDisplaysError;
import app.response.wrap.UpdateEansError;
import app.response.wrap.FaqCategoriesError;
import app.response.wrap.FaqsError;
import app.response.wrap.HelpVideosError;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RemoteRepository implements ApiCallbacks {

    /**
     * Every relative path declared in APIServices resolves against this base URL, unless the
     * system property franquicias.api.url names another.
     */
    private static final String BASE_URL_SERVICE = "https://orders.example";


    /**
     * Set once by the constructor from retrofit.create. Each endpoint method asks it for a new
     * Call.
     */
    private APIServices apiServices = null;
    private final Retrofit retrofit;

    /**
     * Holds the repository built by the first getInstance call. Nothing in this class clears it.
     */
    private static RemoteRepository instance;
    /**
     * Created on the first isSessionExpired call and reused by later checks.
     */
    private Gson gson;

    /**
     * Builds the repository, and with it the HTTP client, when instance is still null. Calls that
     * find it set return that same object, so the client settings chosen in the constructor stay
     * in effect.
     */
    public static RemoteRepository getInstance() {
        if (instance == null)
            instance = new RemoteRepository();

        return instance;
    }


    /**
     * Private, so getInstance is the only way to obtain a repository.
     */
    private RemoteRepository() {
        // Only the read timeout is raised; connect and write timeouts keep OkHttp's defaults. A
        // server that sends nothing for more than 30 seconds mid-response fails the call through
        // the callback's onFailure.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS);
        // Every request made by this client passes through AuthHeaderInterceptor, which is handed
        // this repository while the constructor is still running.
        builder.addInterceptor(new AuthHeaderInterceptor(this));

        // callbackExecutor makes Retrofit run onResponse and onFailure on the TaskExecutor pool
        // instead of Android's main thread, so listener code runs off the main thread. The Gson
        // converter turns JSON responses into the response classes named in APIServices.
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("franquicias.api.url", BASE_URL_SERVICE))
                .callbackExecutor(TaskExecutor.getThreadPool())
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        // The generated proxy returns a new Call for each method invocation, which is why every
        // endpoint method below builds its own Call just before enqueueing it.
        apiServices = retrofit.create(APIServices.class);

    }


    ////////////APIS////////////////

    @Override
    public void login(LoginCredentials loginCredentials, UserProfileCallback callback) {
        // Pattern shared by the implemented endpoint methods: build the Call, enqueue it with a
        // callback holding this repository and the listener, then return before any response
        // exists. The catch only sees exceptions thrown by enqueue itself. HTTP errors and network
        // failures reach the listener later through the callback instead.
        final Call<UserProfile> loginCall = apiServices.login(loginCredentials);
        try {
            loginCall.enqueue(new ActionResponseCallback(this, callback));
        } catch (Exception e) {
            // The exception's message becomes the LoginError text, and it is null when the
            // exception carries no message.
            callback.onError(new LoginError(e.getMessage()));
        }
    }


    @Override
    public void resetPwd(CustomerRef customerRef, DummyCallback callback) {
        // Same shape as login. Results go through ResetPwdCallback, and synchronous enqueue
        // failures become ResetPasswordError.
        final Call<DummyResponse> resetPwdCall = apiServices.resetPwd(customerRef);
        try {
            resetPwdCall.enqueue(new ResetPwdCallback(this, callback));
        } catch (Exception e) {
            callback.onError(new ResetPasswordError(e.getMessage()));
        }
    }

    @Override
    public void changePassword(PasswordUpdate passwordUpdate, ProfileCallback callback) {
        // The PasswordUpdate is the request body. ChangePwdCallback receives the
        // ProfileResponse, and enqueue failures become ChangePasswordError.
        final Call<ProfileResponse> disableCall = apiServices.changePwd(passwordUpdate);
        try {
            disableCall.enqueue(new ChangePwdCallback(this, callback));
        } catch (Exception e) {
            callback.onError(new ChangePasswordError(e.getMessage()));
        }
    }

    @Override
    public void changeEmail(EmailChange emailChange, ChangeEmailListener callback) {
        // The email change is answered with a WishlistResponse, which ChangeEmailCallback
        // receives. Enqueue failures become ChangeEmailError.
        final Call<WishlistResponse> disableCall = apiServices.changeEmail(emailChange);
        try {
            disableCall.enqueue(new ChangeEmailCallback(this, callback));
        } catch (Exception e) {
            callback.onError(new ChangeEmailError(e.getMessage()));
        }
    }

    @Override
    public void getStoreList(String barcode, StoreListListener callback) {
    }

    @Override
    public void updateProducts(ProductStamp product, ProductsCallback callback) {
        // Sends the ProductStamp and hands the ProductsPage answer to UpdateProductsCallback.
        // Enqueue failures become UpdateProductsError.
        final Call<ProductsPage> updateCall = apiServices.updateProducts(product);
        try {
            updateCall.enqueue(new UpdateProductsCallback(this, callback));
        } catch (Exception e) {
            callback.onError(new UpdateProductsError(e.getMessage()));
        }
    }

    @Override
    public void updateCategories(CategoryStamp category, SubcategoriesCallback callback) {
        // Sends the CategoryStamp and hands the SubcategoriesResponse to UpdateCategoriesCallback.
        // Enqueue failures become UpdateCategoriesError.
        final Call<SubcategoriesResponse> updateCall = apiServices.updateCategories(category);
        try {
            updateCall.enqueue(new UpdateCategoriesCallback(this, callback));
        } catch (Exception e) {
            callback.onError(new UpdateCategoriesError(e.getMessage()));
        }
    }


    @Override
    public void updateProductOrder(Integer storeMid, boolean flag, OrderRequest orderRequest, Contact contact, EntityCallback callback) {
        // The OrderRequest goes to the createOrder endpoint, and CreateOrderCallback receives the
        // EntityResponse. Enqueue failures become CreateOrderError.
        final Call<EntityResponse> orderCall = apiServices.createOrder(orderRequest);
        try {
            orderCall.enqueue(new CreateOrderCallback(this, callback));
        } catch (Exception e) {
            callback.onError(new CreateOrderError(e.getMessage()));
        }
    }
    @Override
    public void checkOrderRepeated(Integer storeMid, OrderPlan orderPlan, CheckOrderRepeatedListener callback) {
        // Sends the OrderPlan to checkOrderRepeated. The NoticeResponse goes to
        // CheckOrderRepeatedCallback, and enqueue failures become NoticeError, the same wrapper
        // updateAvisoLegal uses.
        final Call<NoticeResponse> orderRepeatCall = apiServices.checkOrderRepeated(orderPlan);
        try {
            orderRepeatCall.enqueue(new CheckOrderRepeatedCallback(this, callback));
        } catch (Exception e) {
            callback.onError(new NoticeError(e.getMessage()));
        }
    }

    @Override
    public void saveBasketOrder(Integer storeMid, String text, OrderDraft orderDraft, SaveOrderListener callback) {
        // The OrderDraft is answered with a LogoutResponse. SaveOrderCallback calls onResult only
        // when that response's info is present and not flagged as an error, and it reports an
        // expired session with code 99.
        final Call<LogoutResponse> orderSaveCall = apiServices.saveOrder(orderDraft);
        try {
            orderSaveCall.enqueue(new SaveOrderCallback(this, callback));
        } catch (Exception e) {
            callback.onError(new SaveOrderError(e.getMessage()));
        }
    }

    @Override
    public void updateDisplays(DisplayStamp displaysStamp, ApiCallbacks.UpdateDisplaysListener callback) {
        // UpdateDisplaysCallback passes the ItemsResponse on only when its info is present and not
        // flagged as an error. A body without info becomes the server-not-available message.
        final Call<ItemsResponse> updateCall = apiServices.updateDisplays(displaysStamp);
        try {
            updateCall.enqueue(new UpdateDisplaysCallback(this, callback));
        } catch (Exception e) {
            callback.onError(new UpdateDisplaysError(e.getMessage()));
        }
    }

    @Override
    public void placeDisplaysOrder(CampaignList campaignPlan, PlaceDisplaysOrderListener callback) {
        // The CampaignList goes to createCampaignOrder. CreateCampaignOrderCallback then yields
        // either the ReceiptResponse or a CampaignOrderError, with code 99 when the error body
        // reports an expired session.
        final Call<ReceiptResponse> orderCall = apiServices.createCampaignOrder(campaignPlan);
        try {
            orderCall.enqueue(new CreateCampaignOrderCallback(this, callback));
        } catch (Exception e) {
            callback.onError(new CampaignOrderError(e.getMessage()));
        }
    }

    @Override
    public void updateHistoryOrders(PurchaseHistory purchaseHistory, ApiCallbacks.UpdateHistoryOrdersListener callback) {
        // Sends the PurchaseHistory; the OrdersPage answer goes to AuthResultCallback. Enqueue
        // failures become HistoryOrdersError.
        final Call<OrdersPage> updateHistoryCall = apiServices.updateHistoryOrders(purchaseHistory);
        try {
            updateHistoryCall.enqueue(new AuthResultCallback(this, callback));
        } catch (Exception e) {
            callback.onError(new HistoryOrdersError(e.getMessage()));
        }
    }

    @Override
    public void cancelAndDeleteOrder(CancelOrder cancelDeleteHistory, CancelAndDeleteOrderListener callback) {
        // Sends the CancelOrder; the ReviewResponse answer goes to ErrorAwareResultCallback.
        // Enqueue failures become CancelOrderError.
        final Call<ReviewResponse> cancelOrderCall = apiServices.cancelAndDeleteOrder(cancelDeleteHistory);
        try {
            cancelOrderCall.enqueue(new ErrorAwareResultCallback(this, callback));
        } catch (Exception e) {
            callback.onError(new CancelOrderError(e.getMessage()));
        }
    }

    @Override
    public void updateEans(EanStamp eans, UpdateEansListener callback) {
        // Sends the EanStamp; the AffectedSkusResponse goes to StatusResultCallback. Enqueue
        // failures become UpdateEansError.
        final Call<AffectedSkusResponse> updateCall = apiServices.updateEans(eans);
        try {
            updateCall.enqueue(new StatusResultCallback(this, callback));
        } catch (Exception e) {
            callback.onError(new UpdateEansError(e.getMessage()));
        }
    }


    @Override
    public void updateBanners(BannerStamp banners, BannersListener callback) {
        // Sends the BannerStamp through updateBaners; the BannersResponse goes to
        // MessageResultCallback. Enqueue failures become UpdateBannersError.
        final Call<BannersResponse> updateCall = apiServices.updateBaners(banners);
        try {
            updateCall.enqueue(new MessageResultCallback(this, callback));
        } catch (Exception e) {
            callback.onError(new UpdateBannersError(e.getMessage()));
        }
    }

    @Override
    public void updateStocks(StoreStamp storeStamp, UpdateStocksListener callback) {
        // Sends the StoreStamp; the LiquidationsResponse goes to ItemResultCallback. Enqueue
        // failures become UpdateStocksError.
        final Call<LiquidationsResponse> updateStocksCall = apiServices.updateStocks(storeStamp);
        try {
            updateStocksCall.enqueue(new ItemResultCallback(this, callback));
        } catch (Exception e) {
            callback.onError(new UpdateStocksError(e.getMessage()));
        }
    }

    @Override
    public void updateSurtidoAdicional(StoreStampPriority storeStampPriority, UpdateSurtidoAdicionalListener callback) {

        // Sends the StoreStampPriority; the ProductLimits answer goes to CountResultCallback.
        // Enqueue failures become SurtidoAdicionalError.
        final Call<ProductLimits> updateSurtidoAdicionalCall = apiServices.updateSurtidoAdicional(storeStampPriority);
        try {
            updateSurtidoAdicionalCall.enqueue(new CountResultCallback(this, callback));
        } catch (Exception e) {
            callback.onError(new SurtidoAdicionalError(e.getMessage()));
        }

    }


    @Override
    public void placeSurtidoAdicionalOrder(StoreSkuFilter storeSkuFilter, ApiCallbacks.PlaceSurtidoAdicionalOrderListener callback) {
        // Sends the StoreSkuFilter; the ConfirmationResponse goes to TextResultCallback. Enqueue
        // failures become SurtidoAdicionalOrderError.
        final Call<ConfirmationResponse> orderCall = apiServices.placeSurtidoAdicionalOrder(storeSkuFilter);
        try {
            orderCall.enqueue(new TextResultCallback(this, callback));
        } catch (Exception e) {
            callback.onError(new SurtidoAdicionalOrderError(e.getMessage()));
        }
    }

    @Override
    public void cancelSurtidoAdicionalOrder(StoreSkuBatch storeSkuBatch, ApiCallbacks.CancelSurtidoAdicionalOrderListener callback) {
        // Sends the StoreSkuBatch; the CartResponse goes to RecordResultCallback. Enqueue failures
        // become CancelSurtidoAdicionalOrderError.
        final Call<CartResponse> cancelOrderCall = apiServices.cancelSurtidoAdicionalOrder(storeSkuBatch);
        try {
            cancelOrderCall.enqueue(new RecordResultCallback(this, callback));
        } catch (Exception e) {
            callback.onError(new CancelSurtidoAdicionalOrderError(e.getMessage()));
        }
    }

    @Override
    public void bannerSubscription(BannerRef banner, ApiCallbacks.BannerSubscriptionListener callback) {
        // Sends the BannerRef through bannerSubscriptionRequest; the SubscriptionResponse goes to
        // BooleanResultCallback. Enqueue failures become BannerSubscriptionError.
        final Call<SubscriptionResponse> bannerSubscriptionCall = apiServices.bannerSubscriptionRequest(banner);
        try {
            bannerSubscriptionCall.enqueue(new BooleanResultCallback(this, callback));
        } catch (Exception e) {
            callback.onError(new BannerSubscriptionError(e.getMessage()));
        }
    }

    @Override
    public void updateOrderTypeCategories(OrderTypeStamp categories, ApiCallbacks.TypesListener callback) {
        // Sends the OrderTypeStamp; the TypesResponse goes to ListResultCallback. Enqueue failures
        // become OrderTypeCategoriesError, the same wrapper updateActiveAlertsOrderType uses.
        final Call<TypesResponse> updateCall = apiServices.updateOrderTypeCategories(categories);
        try {
            updateCall.enqueue(new ListResultCallback(this, callback));
        } catch (Exception e) {
            callback.onError(new OrderTypeCategoriesError(e.getMessage()));
        }
    }


    @Override
    public void updateOrderTypeCategoriesSurtidoAdicional(SurtidoStamp categories, ApiCallbacks.TypeFilterCallback callback) {
        // Sends the SurtidoStamp; the TypeFilterResponse goes to ProfileResultCallback. Enqueue
        // failures become SurtidoAdicionalCategoriesError.
        final Call<TypeFilterResponse> updateCall = apiServices.updateOrderTypeCategoriesSurtidoAdicional(categories);
        try {
            updateCall.enqueue(new ProfileResultCallback(this, callback));
        } catch (Exception e) {
            callback.onError(new SurtidoAdicionalCategoriesError(e.getMessage()));
        }
    }

    @Override
    public void updateTruckPlanningList(TruckStore truckPlan, UpdateTruckPlanningListListener callback) {
        // The TruckStore goes to the getTruckPlanningList endpoint; the PlanningWrapper answer
        // goes to DetailResultCallback. Enqueue failures become TruckPlanningError.
        final Call<PlanningWrapper> updateCall = apiServices.getTruckPlanningList(truckPlan);
        try {
            updateCall.enqueue(new DetailResultCallback(this, callback));
        } catch (Exception e) {
            callback.onError(new TruckPlanningError(e.getMessage()));
        }
    }

    @Override
    public void updateOrderPlanningList(OrderPlanning categories, ApiCallbacks.PlanningListener callback) {
        // Sends the OrderPlanning; the PlanningResponse goes to SummaryResultCallback. Enqueue
        // failures become OrderPlanningError, the same wrapper sendActiveAlerts uses.
        final Call<PlanningResponse> updateCall = apiServices.updateOrderPlanning(categories);
        try {
            updateCall.enqueue(new SummaryResultCallback(this, callback));
        } catch (Exception e) {
            callback.onError(new OrderPlanningError(e.getMessage()));
        }
    }

    @Override
    public void updateActiveAlertsOrderType(ShopAlert categories, ApiCallbacks.TypesListener callback) {
        // Shares TypesListener and OrderTypeCategoriesError with
        // updateOrderTypeCategories. It sends a ShopAlert instead and reads TypeNamesResponse
        // through ArrayResultCallback.
        final Call<TypeNamesResponse> updateCall = apiServices.updateAlertOrderTypeCategories(categories);
        try {
            updateCall.enqueue(new ArrayResultCallback(this, callback));
        } catch (Exception e) {
            callback.onError(new OrderTypeCategoriesError(e.getMessage()));
        }
    }

    @Override
    public void sendActiveAlerts(UserTypes activeAlerts, ApiCallbacks.PingListener callback) {
        // Sends the UserTypes and reads a PingResponse through ValueResultCallback. Enqueue
        // failures reuse OrderPlanningError, the wrapper of updateOrderPlanningList.
        final Call<PingResponse> enviarAlertasCall = apiServices.sendActiveAlerts(activeAlerts);
        try {
            enviarAlertasCall.enqueue(new ValueResultCallback(this, callback));
        } catch (Exception e) {
            callback.onError(new OrderPlanningError(e.getMessage()));
        }
    }

    @Override
    public void updateHelpVideos(StoreHolder videoHelp, ApiCallbacks.VideoListCallback callback) {
        // The StoreHolder is the request body. VideoListResponseCallback receives the
        // VideoListResponse, and enqueue failures become HelpVideosError.
        final Call<VideoListResponse> updateCall = apiServices.updateHelpVideos(videoHelp);
        try {
            updateCall.enqueue(new VideoListResponseCallback(this, callback));
        } catch (Exception e) {
            callback.onError(new HelpVideosError(e.getMessage()));
        }
    }

    @Override
    public void updateBannerClassifications(BannerCategory banner, ApiCallbacks.CategoriesListener callback) {
        // The BannerCategory is the request body. CategoriesResponseCallback receives the
        // CategoriesResponse, and enqueue failures become BannerClassificationsError.
        final Call<CategoriesResponse> updateCall = apiServices.updateBannerClasifications(banner);
        try {
            updateCall.enqueue(new CategoriesResponseCallback(this, callback));
        } catch (Exception e) {
            callback.onError(new BannerClassificationsError(e.getMessage()));
        }
    }

    @Override
    public void getSchedule(ShopSlots shopSlots, ApiCallbacks.ScheduleCallback callback) {
        // getSchedule calls the checkOrdersTimeZone endpoint with the ShopSlots. The
        // ScheduleResponse goes to GenericResponseCallback, and enqueue failures become
        // OrdersTimeZoneError.
        final Call<ScheduleResponse> updateCall = apiServices.checkOrdersTimeZone(shopSlots);
        try {
            updateCall.enqueue(new GenericResponseCallback(this, callback));
        } catch (Exception e) {
            callback.onError(new OrdersTimeZoneError(e.getMessage()));
        }
    }


    @Override
    public void updateHomeSections(StoreSection section, SectionsCallback callback) {
        // The StoreSection is the request body. SectionsResponseCallback receives the
        // SectionsResponse, and enqueue failures become SectionsError.
        final Call<SectionsResponse> updateCall = apiServices.updateSections(section);
        try {
            updateCall.enqueue(new SectionsResponseCallback(this, callback));
        } catch (Exception e) {
            callback.onError(new SectionsError(e.getMessage()));
        }
    }

    @Override
    public void updateFaqs(Faq faq, FaqsCallback callback) {
        // The Faq is the request body. FaqsResponseCallback receives the FaqsResponse, and enqueue
        // failures become FaqsError.
        final Call<FaqsResponse> updateCall = apiServices.updateFaqs(faq);
        try {
            updateCall.enqueue(new FaqsResponseCallback(this, callback));
        } catch (Exception e) {
            callback.onError(new FaqsError(e.getMessage()));
        }
    }
    @Override
    public void updateFaqsCategories(FaqCategory categories, CategoryGroupsCallback callback) {
        // The FaqCategory is the request body. CategoryGroupsResponseCallback receives the
        // CategoryGroupsResponse, and enqueue failures become FaqCategoriesError.
        final Call<CategoryGroupsResponse> updateCall = apiServices.updateFaqsCategories(categories);
        try {
            updateCall.enqueue(new CategoryGroupsResponseCallback(this, callback));
        } catch (Exception e) {
            callback.onError(new FaqCategoriesError(e.getMessage()));
        }
    }


    @Override
    public void updateAvisoLegal(LegalNotice avisoLegal, AdviceCallback callback) {
        // The LegalNotice yields an AdviceResponse through UpdateAvisoLegalCallback. Enqueue
        // failures reuse NoticeError, as checkOrderRepeated does.
        final Call<AdviceResponse> sendCall = apiServices.updateAvisoLegal(avisoLegal);
        try {
            sendCall.enqueue(new UpdateAvisoLegalCallback(this, callback));
        } catch (Exception e) {
            callback.onError(new NoticeError(e.getMessage()));
        }
    }

    @Override
    public void getStorePermissions(String amount, StorePermissionsListener callback) {

    }

    @Override
    public void getUserProfile(String text, UserContactCallback callback) {

    }

    // The backend reports an expired session with this message in the error body.
    final boolean isSessionExpired(ResponseBody errorBody) {
        // Package-private, so the callback classes in this package can call it. The Gson instance
        // is built on the first check and kept for later ones.
        if (gson == null)
            gson = new Gson();

        try {
            // string() reads the whole body, and OkHttp lets a body be read only once. After this
            // check the same error body cannot be read again, which is why the callbacks fall back
            // to response.message().
            String aux = errorBody.string();
            // A body that Gson parses to null is caught by the null check below and gives false.
            MessageBody info = gson.fromJson(aux, MessageBody.class);
            // Only an exact, case-sensitive match counts. An error body whose message field holds
            // exactly that text gives true; any other text, even with different spacing, gives
            // false.
            return info != null && "Consumer is not authorized to access %resources".equals(info.getMessage());
        } catch (JsonSyntaxException | IOException e) {
            return false;
        }
    }

    @Override
    public void getDisplaysList(DisplayInfo specialNum, CampaignDisplaysCallback callback) {

    }



    @Override
    public void updateRate(UserFilter userFilter, UpdateRateListener callback) {

    }

    @Override
    public void getFaqsCategoriesList(EmptyModel emptyModel, FaqsCategoriesListener callback) {
    }

    @Override
    public void getFaqsList(Paging paging, FaqsListListener callback) {
    }

    @Override
    public void getFavourites(Favourite favourite, GetFavouritesListener callback) {

    }

    @Override
    public void getHelpVideosList(ShopMid shopMid, GetHelpVideosListListener callback) {
    }

    @Override
    public void getHistoryOrderDetail(HistoryFilter historyFilter, OrderDetailCallback callback) {

    }

    @Override
    public void getHistoryOrder(DisplayRef displayMid, OrdersCallback callback) {
    }

    @Override
    public void getSavedOrders(HistoryRef historyRef, CompletedOrdersCallback callback) {

    }

    @Override
    public void getHistorySavedOrders(HistoryRef historyRef, OrderCountCallback callback) {

    }

    @Override
    public void getProductDetail(ItemRef itemRef, GetHomeCategoriesListener callback) {

    }

    @Override
    public void getOrderPlanningList(OrderPlanStore categories, OrderPlanningListListener callback) {
    }

    @Override
    public void getOrderTypeCategories(ShopRef shopRef, OrderTypeCategoriesListener callback) {
    }

    @Override
    public void getOrderTypeCategoriesSurtidoAdicional(ShopMidHolder shopMidHolder, SurtidoAdicionalCategoriesListener callback) {

    }

    @Override
    public void getProducts(ProductSlotEntry productSlotEntry, ProductsListener callback) {

    }

    @Override
    public void getRate(UsernameHolder usernameHolder, RateListener callback) {

    }

    @Override
    public void getSkuFromEan(ContactInfo contactInfo, EanStockCallback callback) {

    }

    @Override
    public void getStock(StoreSku storeSku, StockListener callback) {

    }

    @Override
    public void getSuggestedProducts(ProductSummary productSlotEntry, SuggestedProductsListener callback) {

    }

    @Override
    public void getSurtidoActualList(SlotConfigBasic slotConfigBasic, SurtidoActualListener callback) {

    }

    @Override
    public void getSurtidoAvailableList(SlotConfigPriority slotConfigPriority, SurtidoAvailableListener callback) {

    }

    @Override
    public void getSurtidoPendingList(SlotConfigStandard slotConfigStandard, SurtidoPendingCallback callback) {

    }

    @Override
    public void getRemoteTimestamp(EndpointReference endpointReference, TimestampListener callback) {

    }

    @Override
    public void getTruckPlanningList(TruckPlan categories, OfferListCallback callback) {

    }

    @Override
    public void saveBasket(ItemsHolder categories, BasketItemCallback callback) {

    }

    @Override
    public void logout(ApiModel apiModel, LogoutResultCallback callback) {

    }

    @Override
    public void productQuery(StoreSkuEntry categories, ProductQueryListener callback) {

    }

    @Override
    public void checkLocalDataUpdateNeeded(SimpleReference simpleReference, CheckLocalDataUpdateNeededListener callback) {

    }

    @Override
    public void setBannerAsViewed(Label userTypes, SetBannerAsViewedListener callback) {

    }

    @Override
    public void setBasketItem(TimedRecord userTypes, SetBasketItemListener callback) {

    }

    @Override
    public void deleteRate(app.cache.entity.UserProfile userProfile, DeleteRateListener callback) {

    }

    @Override
    public void setFavouriteProduct(NamedCode namedCode, SetFavouriteProductListener callback) {

    }

    @Override
    public void getActiveAlertOrderTypes(ShopUser shopUser, OrderTypeCategoriesListener callback) {

    }

    @Override
    public void getAvisoLegal(EmptyEntity emptyEntity, AvisoLegalListener callback) {

    }

    @Override
    public void getBannerClasifications(BannerClassification bannerClassification, BannerClassificationsListener callback) {

    }

    @Override
    public void getBannerProductSku(BannerRecord bannerRecord, BannerProductSkuListener callback) {

    }

    @Override
    public void getBannerProductsByBackCategoriesAndTags(ItemDetail itemDetail, BannerProductsByCategoriesListener callback) {

    }

    @Override
    public void getBannerProducts(BannerDetail bannerDetail, BannerProductsListener callback) {

    }

    @Override
    public void getBanner(BannerEntry bannerDetail, BannerListener callback) {

    }

    @Override
    public void getBannersList(BannerFlags bannerFlags, BannersCallback callback) {

    }

    @Override
    public void getBannersSuggested(BannerIdHolder bannerIdHolder, BannersSuggestedListener callback) {

    }

    @Override
    public void getBasketInfo(IdHolder bannerIdHolder, BasketInfoListener callback) {

    }

    @Override
    public void getBasketProducts(DefaultEntity bannerClassification, BasketProductsListener callback) {

    }

    @Override
    public void getCampaignList(DisplayFlag displayFlag, DisplaysCallback callback) {

    }

    @Override
    public void getCategories(IntHolder intHolder, CategoriesCallback callback) {

    }

    @Override
    public void getDisplayDetail(DisplayName bannerDetail, DisplayItemCallback callback) {

    }


}
