/*
 * Each method takes a request, or for a few operations a bare string or extra store and date
 * arguments, together with a callback interface nested here. The classes in this package wrap
 * these callbacks. Token callbacks turn a TokenCallback success into an authorized follow-up
 * request, and cache callbacks store a result locally before passing it on to the wrapped
 * callback. Most callbacks pair onSuccess with onError, but some report only a boolean and some
 * have no error method. The login, registration and password recovery callbacks use their own
 * error method names.
 */
package app.client.mobile.core.data.source;

import app.client.mobile.core.data.request.*;
import app.client.mobile.core.data.request.filter.CatalogFilter;
import app.client.mobile.core.data.response.*;
import app.client.mobile.core.data.response.error.ApiError;

/**
 * Data operations of the app; each result is delivered through the callback passed with the request.
 */
public interface DataSource
{
	void requestIncidents(IncidentsRequest request, IncidentsCallback callback);

	void requestPasswordChange(PasswordChangeRequest request, PasswordChangeCallback callback);

	void requestInvoices(InvoicesRequest request, InvoicesCallback callback);

	void requestStoreInfo(StoreInfoRequest request, StoreInfoCallback callback);

	void requestDeliveryNotes(DeliveryNotesRequest request, DeliveryNotesCallback callback);

	void requestSuppliers(SuppliersRequest request, SuppliersCallback callback);

	void requestPromotions(PromotionsRequest request, PromotionsCallback callback);

	void requestStockLevels(StockLevelsRequest request, StockLevelsCallback callback);

	void requestReturns(ReturnsRequest request, ReturnsCallback callback);

	void requestSalesReport(SalesReportRequest request, SalesReportCallback callback);

	void requestClaims(ClaimsRequest request, ClaimsCallback callback);

	void requestCategories(CategoriesRequest request, CategoriesCallback callback);

	/**
	 * Fetches order detail with an error path; loadCachedOrderDetail below takes the same request
	 * type but answers through a different callback.
	 */
	void requestOrderDetail(OrderDetailRequest request, OrderDetailCallback callback);

	/**
	 * CachedOrderDetailCallback has only a success method, so this operation has no error path.
	 */
	void loadCachedOrderDetail(OrderDetailRequest request, CachedOrderDetailCallback callback);

	void requestNotifications(NotificationsRequest request, NotificationsCallback callback);

	void requestNews(NewsRequest request, NewsCallback callback);

	void requestDocuments(DocumentsRequest request, DocumentsCallback callback);

	void requestMessages(MessagesRequest request, MessagesCallback callback);

	/**
	 * Failure arrives through LoginCallback.onLoginError, not an onError method, unlike the
	 * TokenCallback used by requestToken.
	 */
	void requestLogin(LoginRequest request, LoginCallback callback);

	void requestProfile(ProfileRequest request, ProfileCallback callback);

	void requestSettings(SettingsRequest request, SettingsCallback callback);

	void requestCalendar(CalendarRequest request, CalendarCallback callback);

	void requestPayments(PaymentsRequest request, PaymentsCallback callback);

	/**
	 * Failure arrives through onRegistrationError. The registration, recovery and verification
	 * callbacks all extend AccountCallback, but each names its error method differently.
	 */
	void requestRegistration(RegistrationRequest request, RegistrationCallback callback);

	void requestPasswordRecovery(PasswordRecoveryRequest request, PasswordRecoveryCallback callback);

	void requestAccountVerification(AccountVerificationRequest request, AccountVerificationCallback callback);

	/**
	 * VersionCallback has only onSuccess, so this operation cannot report an ApiError to its
	 * caller.
	 */
	void requestVersion(VersionRequest request, VersionCallback callback);

	void requestBalance(BalanceRequest request, BalanceCallback callback);

	/**
	 * SurveysCallback adds onEmpty beside onSuccess and onError, which gives an empty result its
	 * own path.
	 */
	void requestSurveys(SurveysRequest request, SurveysCallback callback);

	/**
	 * Shares CompletionCallback with clearCache; it reports only a boolean through onComplete and
	 * carries no ApiError.
	 */
	void checkSyncStatus(SyncStatusRequest request, CompletionCallback callback);

	void requestLogout(LogoutRequest request, LogoutCallback callback);

	/**
	 * Its callback receives only a boolean through onResult and has no error method.
	 */
	void requestTermsAcceptance(TermsAcceptanceRequest request, TermsAcceptanceCallback callback);

	/**
	 * In this package CartItemCacheCallback implements CartItemCallback and updates the local cart
	 * item from the request before forwarding the response.
	 */
	void requestCartItem(CartItemRequest request, CartItemCallback callback);

	/**
	 * FavoriteCacheCallback implements FavoriteCallback here. It saves the request's favorite flag
	 * locally and turns a success with a null request into an error.
	 */
	void requestFavorite(FavoriteRequest request, FavoriteCallback callback);

	void requestTasks(TasksRequest request, TasksCallback callback);

	void requestChecklists(ChecklistsRequest request, ChecklistsCallback callback);

	void requestAudits(AuditsRequest request, AuditsCallback callback);

	void requestCampaigns(CampaignsRequest request, CampaignsCallback callback);

	void requestBanners(BannersRequest request, BannersCallback callback);

	void requestPrices(PricesRequest request, PricesCallback callback);

	/**
	 * DraftsCallback has only onSuccess, so no ApiError can be delivered for this operation.
	 */
	void requestDrafts(DraftsRequest request, DraftsCallback callback);

	void requestContacts(ContactsRequest request, ContactsCallback callback);

	void requestFaqs(FaqsRequest request, FaqsCallback callback);

	void requestSchedules(SchedulesRequest request, SchedulesCallback callback);

	/**
	 * Shares CompletionCallback with checkSyncStatus, so a caller learns only the boolean outcome.
	 */
	void clearCache(ClearCacheRequest request, CompletionCallback callback);

	/**
	 * Confirmation, cancellation, password change and logout answer through onResult(boolean)
	 * together with onError, not through a response object.
	 */
	void requestOrderConfirmation(OrderConfirmationRequest request, OrderConfirmationCallback callback);

	void requestOrderCancellation(OrderCancellationRequest request, OrderCancellationCallback callback);

	/**
	 * Shares DocumentsCallback with requestDocuments, so one implementation can receive both
	 * listing and search results.
	 */
	void searchDocuments(DocumentSearchRequest request, DocumentsCallback callback);

	void requestReport(ReportRequest request, ReportsCallback callback);

	void requestStores(StoresRequest request, StoresCallback callback);

	void requestAssortment(AssortmentRequest request, AssortmentCallback callback);

	void requestTemplates(TemplatesRequest request, TemplatesCallback callback);

	void requestKpis(KpisRequest request, KpisCallback callback);

	void requestTrainings(TrainingsRequest request, TrainingsCallback callback);

	void requestAlerts(AlertsRequest request, AlertsCallback callback);

	void requestRoutes(RoutesRequest request, RoutesCallback callback);

	void requestTickets(TicketsRequest request, TicketsCallback callback);

	/**
	 * CartCacheCallback wraps CartCallback here and saves a non-null cart locally and in the
	 * repository cache before forwarding it.
	 */
	void requestCart(CartRequest request, CartCallback callback);

	void requestShipments(ShipmentsRequest request, ShipmentsCallback callback);

	/**
	 * BudgetCacheCallback wraps BudgetCallback in the same way for budgets.
	 */
	void requestBudget(BudgetRequest request, BudgetCallback callback);

	void requestVouchers(VouchersRequest request, VouchersCallback callback);

	void requestInventory(InventoryRequest request, InventoryCallback callback);

	void requestLosses(LossesRequest request, LossesCallback callback);

	void requestTransfers(TransfersRequest request, TransfersCallback callback);

	void requestLabels(LabelsRequest request, LabelsCallback callback);

	void requestDevices(DevicesRequest request, DevicesCallback callback);

	void requestEmployees(EmployeesRequest request, EmployeesCallback callback);

	/**
	 * Its HistoryDetailCallback receives one HistoryDetailPage at a time.
	 * HistoryDetailPagingCallback in this package caches each page and asks the repository for the
	 * next one until page reaches totalPages.
	 */
	void requestHistoryDetail(HistoryDetailRequest request, HistoryDetailCallback callback);

	/**
	 * TokenCallback is implemented by the catalog, history and order status token callbacks here.
	 * On success each builds its real request and sets its authorization from the returned token.
	 */
	void requestToken(TokenRequest request, TokenCallback callback);

	void requestStatements(StatementsRequest request, StatementsCallback callback);

	void requestDeposits(DepositsRequest request, DepositsCallback callback);

	/**
	 * Shares ReportsCallback with requestReport, so one implementation can receive both search and
	 * report results.
	 */
	void searchReports(ReportSearchRequest request, ReportsCallback callback);

	void requestPlanograms(PlanogramsRequest request, PlanogramsCallback callback);

	void requestQuotas(QuotasRequest request, QuotasCallback callback);

	void requestHolidays(HolidaysRequest request, HolidaysCallback callback);

	void requestSurcharges(SurchargesRequest request, SurchargesCallback callback);

	/**
	 * The store id travels both as an argument and inside the request; OrderStatusTokenCallback
	 * fills the request with the store id and the authorization before calling.
	 */
	void requestOrderStatus(Integer storeId, OrderStatusRequest request, OrderStatusCallback callback);

	/**
	 * HistoryTokenCallback calls this with the same store id and date that it also sets on the
	 * request, and handles the reply with HistoryResultCallback.
	 */
	void requestHistory(Integer storeId, String date, HistoryRequest request, HistoryCallback callback);

	/**
	 * CatalogTokenCallback passes null for filter and puts any filter inside the request, where it
	 * also sets mode 2.
	 */
	void requestCatalog(Integer storeId, boolean selected, CatalogRequest request, CatalogFilter filter, CatalogCallback callback);

	/**
	 * This method and the two below take a bare string instead of a request object.
	 */
	void requestSuggestions(String query, SuggestionsCallback callback);

	void requestBarcode(String code, BarcodeCallback callback);

	void requestPostalCode(String code, PostalCodeCallback callback);

	interface StoresCallback
	{
		void onError(ApiError error);

		void onSuccess(StoresResponse response);
	}

	interface AssortmentCallback
	{
		void onError(ApiError error);

		void onSuccess(AssortmentResponse response);
	}

	interface InventoryCallback
	{
		void onError(ApiError error);

		void onSuccess(InventoryResponse response);
	}

	interface InvoicesCallback
	{
		void onError(ApiError error);

		void onSuccess(InvoicesResponse response);
	}

	interface TransfersCallback
	{
		void onError(ApiError error);

		void onSuccess(TransfersResponse response);
	}

	interface DeliveryNotesCallback
	{
		void onError(ApiError error);

		void onSuccess(DeliveryNotesResponse response);
	}

	interface NotificationsCallback
	{
		void onSuccess(NotificationsResponse response);

		void onError(ApiError error);
	}

	interface StoreInfoCallback
	{
		void onError(ApiError error);

		void onSuccess(StoreInfoResponse response);
	}

	interface SchedulesCallback
	{
		void onError(ApiError error);

		void onSuccess(SchedulesResponse response);
	}

	interface FaqsCallback
	{
		void onError(ApiError error);

		void onSuccess(FaqsResponse response);
	}

	/**
	 * Unlike the other callbacks, its success delivers a Template rather than a response wrapper.
	 */
	interface TemplatesCallback
	{
		void onSuccess(Template template);

		void onError(ApiError error);
	}

	interface TrainingsCallback
	{
		void onError(ApiError error);

		void onSuccess(TrainingsResponse response);
	}

	interface ReturnsCallback
	{
		void onError(ApiError error);

		void onSuccess(ReturnsResponse response);
	}

	interface DevicesCallback
	{
		void onError(ApiError error);

		void onSuccess(DevicesResponse response);
	}

	interface MessagesCallback
	{
		void onSuccess(MessagesResponse response);

		void onError(ApiError error);
	}

	interface QuotasCallback
	{
		void onError(ApiError error);

		void onSuccess(QuotasResponse response);
	}

	interface PromotionsCallback
	{
		void onError(ApiError error);

		void onSuccess(PromotionsResponse response);
	}

	interface ContactsCallback
	{
		void onError(ApiError error);

		void onSuccess(ContactsResponse response);
	}

	interface StatementsCallback
	{
		void onError(ApiError error);

		void onSuccess(StatementsResponse response);
	}

	interface NewsCallback
	{
		void onSuccess(NewsResponse response);

		void onError(ApiError error);
	}

	interface SalesReportCallback
	{
		void onError(ApiError error);

		void onSuccess(SalesReportResponse response);
	}

	interface BalanceCallback
	{
		void onSuccess(BalanceResponse response);

		void onError(ApiError error);
	}

	interface DocumentsCallback
	{
		void onSuccess(DocumentsResponse response);

		void onError(ApiError error);
	}

	interface ReportsCallback
	{
		void onError(ApiError error);

		void onSuccess(ReportsResponse response);
	}

	interface OrderConfirmationCallback
	{
		void onError(ApiError error);

		void onResult(boolean result);
	}

	interface ProfileCallback
	{
		void onSuccess(ProfileResponse response);

		void onError(ApiError error);
	}

	interface PasswordChangeCallback
	{
		void onError(ApiError error);

		void onResult(boolean result);
	}

	interface LogoutCallback
	{
		void onError(ApiError error);

		void onResult(boolean result);
	}

	interface OrderCancellationCallback
	{
		void onError(ApiError error);

		void onResult(boolean result);
	}

	interface ChecklistsCallback
	{
		void onError(ApiError error);

		void onSuccess(ChecklistsResponse response);
	}

	interface TasksCallback
	{
		void onSuccess(TasksResponse response);

		void onError(ApiError error);
	}

	interface PasswordRecoveryCallback extends AccountCallback
	{
		void onSuccess(PasswordRecoveryResponse response);

		void onPasswordRecoveryError(ApiError error);
	}

	/**
	 * The only account callback whose failure method is plain onError.
	 */
	interface AccountVerificationCallback extends AccountCallback
	{
		void onSuccess(AccountVerificationResponse response);

		void onError(ApiError error);
	}

	interface RegistrationCallback extends AccountCallback
	{
		void onSuccess(RegistrationResponse response);

		void onRegistrationError(ApiError error);
	}

	// Common supertype of the account callbacks
	interface AccountCallback
	{
	}

	interface StockLevelsCallback
	{
		void onError(ApiError error);

		void onSuccess(StockLevelsResponse response);
	}

	interface CalendarCallback
	{
		void onSuccess(CalendarResponse response);

		void onError(ApiError error);
	}

	interface SuppliersCallback
	{
		void onError(ApiError error);

		void onSuccess(SuppliersResponse response);
	}

	interface LabelsCallback
	{
		void onError(ApiError error);

		void onSuccess(LabelsResponse response);
	}

	interface VouchersCallback
	{
		void onError(ApiError error);

		void onSuccess(VouchersResponse response);
	}

	interface TicketsCallback
	{
		void onError(ApiError error);

		void onSuccess(TicketsResponse response);
	}

	interface AlertsCallback
	{
		void onError(ApiError error);

		void onSuccess(AlertsResponse response);
	}

	interface ShipmentsCallback
	{
		void onError(ApiError error);

		void onSuccess(ShipmentsResponse response);
	}

	interface LossesCallback
	{
		void onError(ApiError error);

		void onSuccess(LossesResponse response);
	}

	interface KpisCallback
	{
		void onError(ApiError error);

		void onSuccess(KpisResponse response);
	}

	interface SettingsCallback
	{
		void onSuccess(SettingsResponse response);

		void onError(ApiError error);
	}

	interface BudgetCallback
	{
		void onError(ApiError error);

		void onSuccess(BudgetResponse response);
	}

	interface FavoriteCallback
	{
		void onError(ApiError error);

		void onSuccess(FavoriteResponse response);
	}

	interface ClaimsCallback
	{
		void onSuccess(ClaimsResponse response);

		void onError(ApiError error);
	}

	/**
	 * Implemented twice in this package: by HistoryDetailPagingCallback for page-by-page caching,
	 * and by HistoryDetailDoneCallback, which ignores the page and returns the original history
	 * response.
	 */
	interface HistoryDetailCallback
	{
		void onError(ApiError error);

		void onSuccess(HistoryDetailPage page);
	}

	interface CachedOrderDetailCallback
	{
		void onSuccess(CachedOrderDetailResponse response);
	}

	interface OrderDetailCallback
	{
		void onSuccess(OrderDetailResponse response);

		void onError(ApiError error);
	}

	interface CategoriesCallback
	{
		void onSuccess(CategoriesResponse response);

		void onError(ApiError error);
	}

	interface CartItemCallback
	{
		void onSuccess(CartItemResponse response);

		void onError(ApiError error);
	}

	interface HolidaysCallback
	{
		void onError(ApiError error);

		void onSuccess(HolidaysResponse response);
	}

	interface IncidentsCallback
	{
		void onError(ApiError error);

		void onSuccess(IncidentsResponse response);
	}

	interface DepositsCallback
	{
		void onError(ApiError error);

		void onSuccess(DepositsResponse response);
	}

	interface CartCallback
	{
		void onError(ApiError error);

		void onSuccess(CartResponse response);
	}

	interface PaymentsCallback
	{
		void onSuccess(PaymentsResponse response);

		void onError(ApiError error);
	}

	interface EmployeesCallback
	{
		void onError(ApiError error);

		void onSuccess(EmployeesResponse response);
	}

	/**
	 * Implemented by HistoryResultCallback, which calls onError with EmptyHistoryError when the
	 * response has no entries.
	 */
	interface HistoryCallback
	{
		void onError(ApiError error);

		void onSuccess(HistoryResponse response);
	}

	/**
	 * OrderStatusTokenCallback passes the caller's implementation unwrapped to the remote source,
	 * so it gets the raw reply with no local caching.
	 */
	interface OrderStatusCallback
	{
		void onError(ApiError error);

		void onSuccess(OrderStatusResponse response);
	}

	/**
	 * Implemented by CatalogResultCallback, which answers a catalog without products with onError
	 * and an EmptyCatalogError instead of calling onSuccess.
	 */
	interface CatalogCallback
	{
		void onSuccess(CatalogResponse response);

		void onError(ApiError error);
	}

	/**
	 * The token callbacks here end the chain through onError: they forward the error to their
	 * caller's callback and send no follow-up request.
	 */
	interface TokenCallback extends AuthCallback
	{
		void onError(ApiError error);

		void onSuccess(TokenResponse response);
	}

	/**
	 * Extends AuthCallback alongside TokenCallback, so code can hold either one as the shared
	 * supertype; its failure method is onLoginError.
	 */
	interface LoginCallback extends AuthCallback
	{
		void onSuccess(LoginResponse response);

		void onLoginError(ApiError error);
	}

	// Common supertype of the authentication callbacks
	interface AuthCallback
	{
	}

	interface CompletionCallback
	{
		void onComplete(boolean result);
	}

	interface PostalCodeCallback
	{
		void onError(ApiError error);

		void onSuccess(PostalCodeResponse response);
	}

	interface AuditsCallback
	{
		void onSuccess(AuditsResponse response);

		void onError(ApiError error);
	}

	interface PlanogramsCallback
	{
		void onError(ApiError error);

		void onSuccess(PlanogramsResponse response);
	}

	interface RoutesCallback
	{
		void onError(ApiError error);

		void onSuccess(RoutesResponse response);
	}

	interface VersionCallback
	{
		void onSuccess(VersionResponse response);
	}

	interface SurchargesCallback
	{
		void onError(ApiError error);

		void onSuccess(SurchargesResponse response);
	}

	interface DraftsCallback
	{
		void onSuccess(DraftsResponse response);
	}

	interface SuggestionsCallback
	{
		void onError(ApiError error);

		void onSuccess(SuggestionsResponse response);
	}

	interface TermsAcceptanceCallback
	{
		void onResult(boolean result);
	}

	interface BarcodeCallback
	{
		void onError(ApiError error);

		void onSuccess(BarcodeResponse response);
	}

	interface CampaignsCallback
	{
		void onError(ApiError error);

		void onSuccess(CampaignsResponse response);
	}

	interface PricesCallback
	{
		void onError(ApiError error);

		void onSuccess(PricesResponse response);
	}

	interface BannersCallback
	{
		void onError(ApiError error);

		void onSuccess(BannersResponse response);
	}

	interface SurveysCallback
	{
		void onEmpty();

		void onSuccess(SurveysResponse response);

		void onError(ApiError error);
	}
}
