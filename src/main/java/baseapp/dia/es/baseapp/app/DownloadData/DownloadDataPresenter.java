/*
 * Coordinates the store data download behind DownloadDataActivity. Each load...Data method adds
 * one to requestedCount and pushes progress to the view. Some then send a TimestampUseCase request
 * for an EndpointReference built from the session store code and a key; the matching callback
 * feeds the returned amount as the timestamp of a second request. Others send their single request
 * straight away unless stopped. The callbacks share this object's package-visible state: the two
 * counters, currentPage, gson and the stopped flag. finishIfComplete opens the main screen when
 * completedCount catches up with requestedCount.
 */
package baseapp.dia.es.baseapp.app.DownloadData;

import android.content.Context;

import com.google.gson.Gson;

import app.di.ComponentFactory;
import app.cache.entity.BannerCategory;
import app.cache.entity.BannerStamp;
import app.cache.entity.CategoryStamp;
import app.cache.entity.DisplayStamp;
import app.cache.entity.EanStamp;
import app.cache.entity.EndpointReference;
import app.cache.entity.Faq;
import app.cache.entity.FaqCategory;
import app.cache.entity.LegalNotice;
import app.cache.entity.OrderPlanning;
import app.cache.entity.OrderTypeStamp;
import app.cache.entity.PurchaseHistory;
import app.cache.entity.ProductStamp;
import app.cache.entity.ShopAlert;
import app.cache.entity.StoreHolder;
import app.cache.entity.StoreSection;
import app.cache.entity.StoreStamp;
import app.cache.entity.StoreStampPriority;
import app.cache.entity.SurtidoStamp;
import app.cache.entity.TruckStore;
import app.session.SessionData;
import app.util.PreferencesStore;
import app.async.TaskExecutor;
import app.usecase.UpdateHistoryOrdersUseCase;
import app.usecase.BannerListUseCase;
import app.usecase.UpdateTruckPlanningListUseCase;
import app.usecase.TimestampUseCase;
import app.usecase.UpdateActiveAlertsOrderTypeUseCase;
import app.usecase.UpdateAvisoLegalUseCase;
import app.usecase.UpdateCategoriesUseCase;
import app.usecase.UpdateClassificationsUseCase;
import app.usecase.UpdateDisplaysUseCase;
import app.usecase.UpdateEansUseCase;
import app.usecase.UpdateFaqsCategoriesUseCase;
import app.usecase.UpdateFaqsUseCase;
import app.usecase.UpdateHelpVideosUseCase;
import app.usecase.UpdateHomeSectionsUC;
import app.usecase.UpdateOrderPlanningListUC;
import app.usecase.UpdateOrderTypeCategoriesSurtidoAdicionalUC;
import app.usecase.UpdateOrderTypeCategoriesUC;
import app.usecase.UpdateProductsUC;
import app.usecase.UpdateStocks;
import app.usecase.UpdateSurtidoAdicional;

public final class DownloadDataPresenter implements DownloadDataContract {

    /**
     * Package-visible so the callbacks can report errors, progress and navigation through it.
     */
    DownloadDataView view;
    private Context context;
    /**
     * Every request in this class goes through this executor, paired with a callback built around
     * this presenter.
     */
    private TaskExecutor networkClient;
    private UpdateCategoriesUseCase pricesRequest;
    private UpdateDisplaysUseCase categoriesRequest;
    private UpdateHistoryOrdersUseCase productsRequest;
    private UpdateEansUseCase displaysRequest;
    private BannerListUseCase eansRequest;
    private UpdateStocks liquidationRequest;
    private UpdateSurtidoAdicional additionalRequest;
    private UpdateOrderTypeCategoriesUC orderTypeCategoriesRequest;
    private UpdateOrderTypeCategoriesSurtidoAdicionalUC promosRequest;
    private UpdateTruckPlanningListUseCase checkAccountRequest;
    private UpdateOrderPlanningListUC orderPlanningRequest;
    private UpdateActiveAlertsOrderTypeUseCase activeAlertsRequest;
    private UpdateHelpVideosUseCase helpVideosRequest;
    private UpdateClassificationsUseCase classificationsRequest;
    private UpdateHomeSectionsUC homeSectionsRequest;
    private UpdateFaqsUseCase faqsRequest;
    private UpdateFaqsCategoriesUseCase faqCategoriesRequest;
    private UpdateAvisoLegalUseCase legalNoticeRequest;
    /**
     * One timestamp use case per two-step load, matched by position to the createTimestamp
     * arguments in the activity and paired with a key and a callback in its load...Data method.
     */
    private TimestampUseCase productsTimestamp;
    private TimestampUseCase categoriesTimestamp;
    private TimestampUseCase displaysTimestamp;
    private TimestampUseCase historyTimestamp;
    private TimestampUseCase eansTimestamp;
    private TimestampUseCase bannersTimestamp;
    private TimestampUseCase liquidationTimestamp;
    private TimestampUseCase additionalTimestamp;

    /**
     * Page number sent by loadPagedHistory. It starts at 1 and PagedLoadCallback advances it
     * before each follow-up page request.
     */
    int currentPage = 1;
    /**
     * Progress counters shown by the view. requestedCount grows by one per load...Data call and by
     * the extra pages PagedLoadCallback learns of; PagedLoadCallback raises completedCount once
     * per page reply.
     */
    int requestedCount = 0;
    int completedCount = 0;
    /**
     * Used by PagedLoadCallback to parse error messages as VersionInfo.
     */
    final Gson gson;
    /**
     * Set by stop and never cleared. Callbacks and the direct loads check it before starting more
     * work.
     */
    boolean stopped = false;


    /**
     * Only stores its arguments and creates the Gson instance; no request is sent until a load
     * method is called.
     */
    public DownloadDataPresenter(DownloadDataView view, Context context, TaskExecutor networkClient,
                                 UpdateCategoriesUseCase pricesRequest, UpdateDisplaysUseCase categoriesRequest,
                                 UpdateHistoryOrdersUseCase productsRequest, UpdateEansUseCase displaysRequest, BannerListUseCase eansRequest,
                                 UpdateStocks liquidationRequest, UpdateSurtidoAdicional additionalRequest,
                                 UpdateOrderTypeCategoriesUC orderTypeCategoriesRequest, UpdateOrderTypeCategoriesSurtidoAdicionalUC promosRequest,
                                 UpdateTruckPlanningListUseCase checkAccountRequest, UpdateOrderPlanningListUC orderPlanningRequest,
                                 UpdateActiveAlertsOrderTypeUseCase activeAlertsRequest, UpdateHelpVideosUseCase helpVideosRequest,
                                 UpdateClassificationsUseCase classificationsRequest, UpdateHomeSectionsUC homeSectionsRequest,
                                 UpdateFaqsUseCase faqsRequest, UpdateFaqsCategoriesUseCase faqCategoriesRequest,
                                 UpdateAvisoLegalUseCase legalNoticeRequest, TimestampUseCase productsTimestamp,
                                 TimestampUseCase categoriesTimestamp, TimestampUseCase displaysTimestamp,
                                 TimestampUseCase historyTimestamp, TimestampUseCase eansTimestamp,
                                 TimestampUseCase bannersTimestamp, TimestampUseCase liquidationTimestamp,
                                 TimestampUseCase additionalTimestamp) {
        this.view = view;
        this.context = context;
        this.networkClient = networkClient;
        this.pricesRequest = pricesRequest;
        this.categoriesRequest = categoriesRequest;
        this.productsRequest = productsRequest;
        this.displaysRequest = displaysRequest;
        this.eansRequest = eansRequest;
        this.liquidationRequest = liquidationRequest;
        this.additionalRequest = additionalRequest;
        this.orderTypeCategoriesRequest = orderTypeCategoriesRequest;
        this.promosRequest = promosRequest;
        this.checkAccountRequest = checkAccountRequest;
        this.orderPlanningRequest = orderPlanningRequest;
        this.activeAlertsRequest = activeAlertsRequest;
        this.helpVideosRequest = helpVideosRequest;
        this.classificationsRequest = classificationsRequest;
        this.homeSectionsRequest = homeSectionsRequest;
        this.faqsRequest = faqsRequest;
        this.faqCategoriesRequest = faqCategoriesRequest;
        this.legalNoticeRequest = legalNoticeRequest;
        this.productsTimestamp = productsTimestamp;
        this.categoriesTimestamp = categoriesTimestamp;
        this.displaysTimestamp = displaysTimestamp;
        this.historyTimestamp = historyTimestamp;
        this.eansTimestamp = eansTimestamp;
        this.bannersTimestamp = bannersTimestamp;
        this.liquidationTimestamp = liquidationTimestamp;
        this.additionalTimestamp = additionalTimestamp;
        this.gson = new Gson();
    }

    @Override
    public void loadHistoryData() {

        // Sumo a la progress bar
        this.requestedCount++;
        this.view.updateProgress(this.completedCount, this.requestedCount);

        // Two-step load: the "history" timestamp reply reaches HistoryCallback, which calls
        // loadProducts with it. Unlike the direct loads, this timestamp request is sent even when
        // stopped; the callback checks the flag instead.
        EndpointReference stamp = new EndpointReference(SessionData.getInstance().getCode(), "history");

        TimestampUseCase.Params request = new TimestampUseCase.Params(stamp);
        this.networkClient.execute(this.historyTimestamp, request, new HistoryCallback(DownloadDataPresenter.this));
    }

    private void loadCompanyInfo () {

        // The UpdateAvisoLegal request carries a new LegalNotice with no fields set, and
        // MenuStepCallback handles the reply.
        LegalNotice legalNoticeCompanyInfo = new LegalNotice();

        UpdateAvisoLegalUseCase.UpdateAvisoLegalParams request = new UpdateAvisoLegalUseCase.UpdateAvisoLegalParams(legalNoticeCompanyInfo);
        MenuStepCallback callback = new MenuStepCallback(DownloadDataPresenter.this);
        this.networkClient.execute(this.legalNoticeRequest, request, callback);
    }

    @Override
    public void loadCompanyInfoData() {

        // Sumo a la progress bar
        this.requestedCount++;
        this.view.updateProgress(this.completedCount, this.requestedCount);

        // The count is raised before the stopped check, so it is raised even when no request is
        // sent.
        if (!this.stopped) {
            this.loadCompanyInfo ();
        }
    }

    private void loadLoggedUser () {

        ShopAlert shopAlert = new ShopAlert();
        // The alert request is scoped to the session store and to the user name stored in
        // preferences under "logued_user".
        shopAlert.setStore(SessionData.getInstance().getCode());
        shopAlert.setUserName(PreferencesStore.getString(DownloadDataPresenter.this.context, "logued_user"));

        UpdateActiveAlertsOrderTypeUseCase.UpdateActiveAlertsOrderTypeParams request = new UpdateActiveAlertsOrderTypeUseCase.UpdateActiveAlertsOrderTypeParams(shopAlert);
        ImageStepCallback callback = new ImageStepCallback(DownloadDataPresenter.this);
        this.networkClient.execute(this.activeAlertsRequest, request, callback);
    }

    @Override
    public void loadUserData() {

        // Sumo a la progress bar
        this.requestedCount++;
        this.view.updateProgress(this.completedCount, this.requestedCount);

        if (!this.stopped) {
            this.loadLoggedUser();
        }
    }

    /**
     * Sends the UpdateTruckPlanningListUseCase request for the session's store.
     */
    private void loadVersion () {

        // Identifico la tienda
        TruckStore store = new TruckStore();
        store.setStoreId(SessionData.getInstance().getCode());

        UpdateTruckPlanningListUseCase.Request request = new UpdateTruckPlanningListUseCase.Request(store);
        CategoryStepCallback callback = new CategoryStepCallback(DownloadDataPresenter.this);
        DownloadDataPresenter.this.networkClient.execute(this.checkAccountRequest, request, callback);
    }

    @Override
    public void loadVersionData() {

        // Sumo a la progress bar
        this.requestedCount++;
        this.view.updateProgress(this.completedCount, this.requestedCount);

        // Sends the UpdateTruckPlanningListUseCase request through loadVersion.
        if (!this.stopped) {
            this.loadVersion();
        }
    }

    /**
     * Sends UpdateDisplaysUseCase with a DisplayStamp for the session store and the given
     * timestamp, and ProductStepCallback handles the reply. It is package-visible, so the
     * callbacks in this package can reach it.
     */
    final void loadCategories (Long timestamp) {

        DisplayStamp displayStamp = new DisplayStamp();
        displayStamp.setStoreId(SessionData.getInstance().getCode());
        displayStamp.setTimestamp(timestamp);

        UpdateDisplaysUseCase.Params request = new UpdateDisplaysUseCase.Params(displayStamp);
        ProductStepCallback callback = new ProductStepCallback(DownloadDataPresenter.this);
        this.networkClient.execute(this.categoriesRequest, request, callback);
    }

    @Override
    public void loadDisplaysData() {

        // Sumo a la progress bar
        this.requestedCount++;
        this.view.updateProgress(this.completedCount, this.requestedCount);

        // Two-step load keyed "displays"; the timestamp reply goes to DownloadResultCallback.
        EndpointReference stamp = new EndpointReference(SessionData.getInstance().getCode(), "displays");

        TimestampUseCase.Params request = new TimestampUseCase.Params(stamp);
        this.networkClient.execute(this.displaysTimestamp, request, new DownloadResultCallback(DownloadDataPresenter.this));
    }

    @Override
    public void loadProductsData() {

        // Sumo a la progress bar
        this.requestedCount++;
        this.view.updateProgress(this.completedCount, this.requestedCount);

        // Two-step load keyed "products"; ConfigStepCallback receives the timestamp reply.
        EndpointReference stamp = new EndpointReference(SessionData.getInstance().getCode(), "products");

        TimestampUseCase.Params request = new TimestampUseCase.Params(stamp);
        this.networkClient.execute(this.productsTimestamp, request, new ConfigStepCallback(DownloadDataPresenter.this));
    }

    @Override
    public void loadPageData() {

        // Sumo a la progress bar
        this.requestedCount++;
        this.view.updateProgress(this.completedCount, this.requestedCount);

        if (!this.stopped) {
            // A zero timestamp is sent directly, without fetching one first.
            this.loadPage(0l);
        }
    }

    @Override
    public void loadEansData() {

        // Sumo a la progress bar
        this.requestedCount++;
        this.view.updateProgress(this.completedCount, this.requestedCount);

        // The "eans" timestamp reply reaches EansCallback, which passes its amount to
        // loadDisplays.
        EndpointReference stamp = new EndpointReference(SessionData.getInstance().getCode(), "eans");

        TimestampUseCase.Params request = new TimestampUseCase.Params(stamp);
        this.networkClient.execute(this.eansTimestamp, request, new EansCallback(DownloadDataPresenter.this));
    }

    @Override
    public void loadBannersData() {

        // Sumo a la progress bar
        this.requestedCount++;
        this.view.updateProgress(this.completedCount, this.requestedCount);

        if (!this.stopped) {
            this.loadBanners();
        }
    }

    @Override
    public void onShopRejected() {
        // The activity calls this after the shop-load dialog is dismissed.
        this.view.openStoreSelector();
    }

    @Override
    public synchronized void stop() {
        // Once this is true, success callbacks skip their follow-up requests and the direct loads
        // send nothing.
        this.stopped = true;
    }

    private void loadStatusReport () {

        // The UpdateHelpVideosUseCase request is scoped to the session store, and
        // SectionStepCallback gets the reply.
        StoreHolder store = new StoreHolder();
        store.setStore(SessionData.getInstance().getCode());

        UpdateHelpVideosUseCase.Params request = new UpdateHelpVideosUseCase.Params(store);
        this.networkClient.execute(this.helpVideosRequest, request, new SectionStepCallback(DownloadDataPresenter.this));
    }

    @Override
    public void loadStatus() {

        // Sumo a la progress bar
        this.requestedCount++;
        this.view.updateProgress(this.completedCount, this.requestedCount);

        if (!this.stopped) {
            this.loadStatusReport();
        }
    }

    @Override
    public void loadAdditionalData() {

        // Sumo a la progress bar
        this.requestedCount++;
        this.view.updateProgress(this.completedCount, this.requestedCount);

        // The "additional" timestamp reply goes to AdditionalCallback, which calls loadAdditional
        // with it.
        EndpointReference stamp =  new EndpointReference(SessionData.getInstance().getCode(), "additional");

        TimestampUseCase.Params request = new TimestampUseCase.Params(stamp);
        this.networkClient.execute(this.additionalTimestamp, request, new AdditionalCallback(DownloadDataPresenter.this));
    }

    @Override
    public void loadPromosData() {

        // Sumo a la progress bar
        this.requestedCount++;
        this.view.updateProgress(this.completedCount, this.requestedCount);

        if (!this.stopped) {
            // As in loadPageData, zero is sent as the timestamp without a prior timestamp request.
            this.loadPromos(0l);
        }
    }

    @Override
    public void loadPromotionsData() {

        // Sumo a la progress bar
        this.requestedCount++;
        this.view.updateProgress(this.completedCount, this.requestedCount);

        if (!this.stopped) {
            // Sends the UpdateFaqsCategoriesUseCase request through loadPromotions.
            this.loadPromotions();
        }
    }

    @Override
    public void loadClassificationsData() {

        // Sumo a la progress bar
        this.requestedCount++;
        this.view.updateProgress(this.completedCount, this.requestedCount);

        if (!this.stopped) {
            // Sends the UpdateClassificationsUseCase request through loadLiquidationData.
            this.loadLiquidationData();
        }
    }

    @Override
    public void loadCategoriesData() {

        // Sumo a la progress bar
        this.requestedCount++;
        this.view.updateProgress(this.completedCount, this.requestedCount);

        // The "categories" timestamp reply goes to ConfigRetryStepCallback.
        EndpointReference stamp = new EndpointReference(SessionData.getInstance().getCode(), "categories");

        TimestampUseCase.Params request = new TimestampUseCase.Params(stamp);
        this.networkClient.execute(this.categoriesTimestamp, request, new ConfigRetryStepCallback(DownloadDataPresenter.this));
    }

    private void loadStores () {

        // The UpdateHomeSectionsUC request is scoped to the session store, and ColorStepCallback
        // gets the reply.
        StoreSection storeSection = new StoreSection();
        storeSection.setStoreId(SessionData.getInstance().getCode());

        UpdateHomeSectionsUC.Request request = new UpdateHomeSectionsUC.Request(storeSection);
        this.networkClient.execute(this.homeSectionsRequest, request, new ColorStepCallback(DownloadDataPresenter.this));
    }

    @Override
    public void loadStoresData() {

        // Sumo a la progress bar
        this.requestedCount++;
        this.view.updateProgress(this.completedCount, this.requestedCount);

        if (!this.stopped) {
            this.loadStores();
        }
    }

    @Override
    public void loadBannersStamps() {

        // Sumo a la progress bar
        this.requestedCount++;
        this.view.updateProgress(this.completedCount, this.requestedCount);

        // The key "baners" is passed into EndpointReference as written. Its reply goes to
        // BannersCallback, which calls loadEans.
        EndpointReference stamp = new EndpointReference(SessionData.getInstance().getCode(), "baners");

        TimestampUseCase.Params request = new TimestampUseCase.Params(stamp);
        this.networkClient.execute(this.bannersTimestamp, request, new BannersCallback(DownloadDataPresenter.this));
    }

    @Override
    public void loadLiquidationStamps() {

        // Sumo a la progress bar
        this.requestedCount++;
        this.view.updateProgress(this.completedCount, this.requestedCount);

        // The "liquidation" timestamp reply reaches LiquidationCallback, which calls
        // loadLiquidation with its amount.
        EndpointReference stamp = new EndpointReference(SessionData.getInstance().getCode(), "liquidation");

        TimestampUseCase.Params request = new TimestampUseCase.Params(stamp);
        this.networkClient.execute(this.liquidationTimestamp, request, new LiquidationCallback(DownloadDataPresenter.this));
    }

    @Override
    public void loadInventoryData() {

        // Sumo a la progress bar
        this.requestedCount++;
        this.view.updateProgress(this.completedCount, this.requestedCount);

        if (!this.stopped) {
            // Sends the UpdateFaqsUseCase request through loadInventory.
            this.loadInventory();
        }
    }

    /**
     * Second step of the "additional" load, called from AdditionalCallback with the fetched
     * timestamp. It sends UpdateSurtidoAdicional with a StoreStampPriority and uses
     * InvoiceStepCallback for the reply.
     */
    final void loadAdditional (Long timestamp) {

        // Identifico la tienda
        StoreStampPriority storeStamp = new StoreStampPriority();
        storeStamp.setStoreId(SessionData.getInstance().getCode());
        storeStamp.setTimestamp(timestamp);

        UpdateSurtidoAdicional.Request request = new UpdateSurtidoAdicional.Request(storeStamp);
        InvoiceStepCallback callback = new InvoiceStepCallback(DownloadDataPresenter.this);
        this.networkClient.execute(this.additionalRequest, request, callback);
    }

    /**
     * Requests one page of UpdateProductsUC for the session store, using currentPage and a
     * quantity of 2000. A fresh use case comes from ComponentFactory on every call.
     * PagedLoadCallback keeps the same timestamp so that each following page request reuses it;
     * for example, a reply for page 1 of 3 leads to a second call here with currentPage 2.
     */
    final void loadPagedHistory(final Long timestamp) {

        UpdateProductsUC productsUseCase = ComponentFactory.createUpdateProducts(this.context);

        ProductStamp stamp = new ProductStamp();
        stamp.setPage(this.currentPage);
        stamp.setQuantity(2000);
        stamp.setStore(SessionData.getInstance().getCode());
        stamp.setTimestamp(timestamp);

        UpdateProductsUC.Request request = new UpdateProductsUC.Request(stamp);
        this.networkClient.execute(productsUseCase, request, new PagedLoadCallback(DownloadDataPresenter.this, timestamp));
    }

    /**
     * Second step of the "liquidation" load, called from LiquidationCallback. It sends
     * UpdateStocks with a StoreStamp and uses OrderStepCallback for the reply.
     */
    final void loadLiquidation (Long timestamp) {

        // Identifico la tienda
        StoreStamp storeStamp = new StoreStamp();
        storeStamp.setStoreId(SessionData.getInstance().getCode());
        storeStamp.setTimestamp(timestamp);

        UpdateStocks.Request request = new UpdateStocks.Request(storeStamp);
        OrderStepCallback callback = new OrderStepCallback(DownloadDataPresenter.this);
        this.networkClient.execute(this.liquidationRequest, request, callback);
    }

    private void loadLiquidationData () {

        // The classifications request carries a new BannerCategory with no fields set, and
        // ThemeStepCallback gets the reply.
        BannerCategory bannerCategory = new BannerCategory();

        UpdateClassificationsUseCase.Params request = new UpdateClassificationsUseCase.Params(bannerCategory);
        this.networkClient.execute(this.classificationsRequest, request, new ThemeStepCallback(DownloadDataPresenter.this));
    }

    private void loadInventory () {

        // The request carries a new Faq with no fields set, and FontStepCallback gets the reply.
        Faq faq = new Faq();

        UpdateFaqsUseCase.Params request = new UpdateFaqsUseCase.Params(faq);
        this.networkClient.execute(this.faqsRequest, request, new FontStepCallback(DownloadDataPresenter.this));
    }

    /**
     * Second step of the "eans" load, called from EansCallback. It sends UpdateEansUseCase with an
     * EanStamp and uses StockStepCallback for the reply.
     */
    final void loadDisplays (Long timestamp) {

        // Identifico la tienda
        EanStamp displayStamp = new EanStamp();
        displayStamp.setStore(SessionData.getInstance().getCode());
        displayStamp.setTimestamp(timestamp);

        UpdateEansUseCase.Params request = new UpdateEansUseCase.Params(displayStamp);
        StockStepCallback callback = new StockStepCallback(DownloadDataPresenter.this);
        this.networkClient.execute(this.displaysRequest, request, callback);
    }

    /**
     * Sends UpdateOrderTypeCategoriesUC for the session store. Only loadPageData calls it, and
     * always with zero.
     */
    private void loadPage(Long timestamp) {

        // Identifico la tienda
        OrderTypeStamp orderStamp = new OrderTypeStamp();
        orderStamp.setTimestamp(timestamp);
        orderStamp.setStore(SessionData.getInstance().getCode());

        UpdateOrderTypeCategoriesUC.Request request = new UpdateOrderTypeCategoriesUC.Request(orderStamp);
        ShopStepCallback callback = new ShopStepCallback(DownloadDataPresenter.this);
        this.networkClient.execute(this.orderTypeCategoriesRequest, request, callback);
    }

    /**
     * Second step of the "baners" load, called from BannersCallback. It sends BannerListUseCase
     * with a BannerStamp and uses CustomerStepCallback for the reply.
     */
    final void loadEans (Long timestamp) {

        // Identifico la tienda
        BannerStamp bannerStamp = new BannerStamp();
        bannerStamp.setStoreId(SessionData.getInstance().getCode());
        bannerStamp.setTimestamp(timestamp);

        BannerListUseCase.Params request = new BannerListUseCase.Params(bannerStamp);
        CustomerStepCallback callback = new CustomerStepCallback(DownloadDataPresenter.this);
        this.networkClient.execute(this.eansRequest, request, callback);
    }

    /**
     * Sends UpdateOrderTypeCategoriesSurtidoAdicionalUC for the session store. Only loadPromosData
     * calls it, and always with zero.
     */
    private void loadPromos(Long timestamp) {

        // Identifico la tienda
        SurtidoStamp surtidoStamp = new SurtidoStamp();
        surtidoStamp.setTimestamp(timestamp);
        surtidoStamp.setStore(SessionData.getInstance().getCode());

        UpdateOrderTypeCategoriesSurtidoAdicionalUC.Request request = new UpdateOrderTypeCategoriesSurtidoAdicionalUC.Request(surtidoStamp);
        BannerStepCallback callback = new BannerStepCallback(DownloadDataPresenter.this);
        this.networkClient.execute(this.promosRequest, request, callback);
    }

    private void loadPromotions () {

        // The request carries a new FaqCategory with no fields set, and ContactStepCallback gets
        // the reply.
        FaqCategory faqCategory = new FaqCategory();

        UpdateFaqsCategoriesUseCase.Params request = new UpdateFaqsCategoriesUseCase.Params(faqCategory);
        this.networkClient.execute(this.faqCategoriesRequest, request, new ContactStepCallback(DownloadDataPresenter.this));
    }

    private void loadBanners () {

        // The UpdateOrderPlanningListUC request is scoped to the session store, and
        // LanguageStepCallback gets the reply.
        OrderPlanning orderPlanning = new OrderPlanning();
        orderPlanning.setStore(SessionData.getInstance().getCode());

        UpdateOrderPlanningListUC.Request request = new UpdateOrderPlanningListUC.Request(orderPlanning);
        this.networkClient.execute(this.orderPlanningRequest, request, new LanguageStepCallback(DownloadDataPresenter.this));
    }

    /**
     * Second request of the "history" step, called from HistoryCallback; it sends UpdateHistoryOrdersUseCase.
     */
    final void loadProducts(Long timestamp) {

        // Identifico la tienda
        PurchaseHistory history = new PurchaseHistory();
        history.setStoreId(SessionData.getInstance().getCode());
        history.setTimestamp(timestamp);

        UpdateHistoryOrdersUseCase.Request request = new UpdateHistoryOrdersUseCase.Request(history);
        PriceStepCallback callback = new PriceStepCallback(DownloadDataPresenter.this);
        this.networkClient.execute(this.productsRequest, request, callback);
    }

    /**
     * Sends UpdateCategoriesUseCase with a CategoryStamp for the session store and the given
     * timestamp, and CatalogStepCallback gets the reply.
     */
    final void loadPrices(Long timestamp) {

        // Identifico la tienda
        CategoryStamp categoryStamp = new CategoryStamp();
        categoryStamp.setTimestamp(timestamp);
        categoryStamp.setStoreId(SessionData.getInstance().getCode());

        UpdateCategoriesUseCase.Params request = new UpdateCategoriesUseCase.Params(categoryStamp);
        CatalogStepCallback callback = new CatalogStepCallback(DownloadDataPresenter.this);
        this.networkClient.execute(this.pricesRequest, request, callback);
    }

    /**
     * Opens the main screen only when the counters are exactly equal. For example, 22 completed of
     * 22 requested opens it, while 21 of 22 does nothing. PagedLoadCallback calls this after the
     * last page.
     */
    final void finishIfComplete() {

        if (this.completedCount == this.requestedCount)
            this.view.openMainScreen();
    }
}
