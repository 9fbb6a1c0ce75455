/*
 * Keeps a per-shop SQLite cache of API data and answers ApiCallbacks requests from it. getInstance
 * creates a single instance, which stores its helper in the static dbHelper. Read methods build a
 * selection with bound arguments, turn each cursor row into a response object and give the result
 * to the listener before returning. Product queries usually join products with basket on both sku
 * and shop_mid, so each row carries its basket quantity. Two shared builders, loadBasketProducts
 * and loadSurtidoAdicional, turn the caller's filter object into WHERE, ORDER BY and LIMIT clauses
 * and pick the response type from a mode number. Save methods write parsed responses with INSERT
 * OR REPLACE, mostly in one transaction and often after deleting the shop's older rows, while the
 * timestamps table records per endpoint and shop when each dataset was synced.
 */
package app.data.local;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;

import app.api.response.AddressResponse;
import app.api.response.AdviceResponse;
import app.api.response.AffectedSkusResponse;
import app.api.response.AlertsResponse;
import app.api.response.AmountResponse;
import app.api.response.BannerHolder;
import app.api.response.BannerMapResponse;
import app.api.response.BannersResponse;
import app.api.response.CategoriesResponse;
import app.api.response.CategoryGroupsResponse;
import app.api.response.CategoryList;
import app.api.response.DateRangeFilter;
import app.api.response.DisplayGroup;
import app.api.response.DisplayItemHolder;
import app.api.response.EmptyResponse;
import app.api.response.ExtendedItemsContainer;
import app.api.response.FaqsResponse;
import app.api.response.FeeSectionsResponse;
import app.api.response.ItemCountResponse;
import app.api.response.ItemListResponse;
import app.api.response.ItemNodeList;
import app.api.response.SuggestedBannersResponse;
import app.api.response.ItemsResponse;
import app.api.response.LegalAdviceResponse;
import app.api.response.LiquidationsResponse;
import app.api.response.NodeList;
import app.api.response.NotificationHolder;
import app.api.response.NotificationsResponse;
import app.api.response.OfferListResponse;
import app.api.response.OrderHistoriesResponse;
import app.api.response.OrderResponse;
import app.api.response.OrdersPage;
import app.api.response.PagedSectionsResponse;
import app.api.response.PlanningResponse;
import app.api.response.PlanningWrapper;
import app.api.response.ProductLimits;
import app.api.response.ProductList;
import app.api.response.ProductListResponse;
import app.api.response.ProductsPage;
import app.api.response.ItemsContainer;
import app.api.response.SavedOrdersResponse;
import app.api.response.ScheduleResponse;
import app.api.response.SectionList;
import app.api.response.SectionsResponse;
import app.api.response.SectionsWithTotal;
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
import app.cache.entity.ProductSlot;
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
import app.cache.entity.SlotConfig;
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
import app.cache.sync.ApiCallbacks;
import app.data.order.Contact;
import app.data.order.Product.ProductType;
import app.data.order.Product;
import app.data.order.PromoLine;
import app.di.LocaleResources;
import app.response.wrap.BanerError;
import app.response.wrap.BanerListError;
import app.response.wrap.BannerClassificationsError;
import app.response.wrap.BannerViewedError;
import app.response.wrap.BaseWrapper;
import app.response.wrap.BasketError;
import app.response.wrap.FavouritesError;
import app.response.wrap.HelpVideosError;
import app.response.wrap.HomeSectionsError;
import app.response.wrap.OrderPlanningsError;
import app.response.wrap.OrderTypeCategoriesError;
import app.response.wrap.OrderTypeCategoriesSurtidoError;
import app.response.wrap.OrderTypesError;
import app.response.wrap.ProductListError;
import app.response.wrap.ProductStockError;
import app.response.wrap.StockProductError;
import app.response.wrap.SurtidoAdicionalError;
import app.response.wrap.TruckPlanningsError;
import app.response.wrap.TypesListError;
import app.response.wrap.FaqCategoriesError;
import app.response.wrap.FaqsError;
import app.session.SessionData;
import app.util.AppLog;
import app.response.wrap.BannersError;
import app.response.wrap.CampaignDisplaysError;
import app.response.wrap.DisplayItemError;
import app.response.wrap.DisplaysError;
import app.response.wrap.EanStockError;
import app.response.wrap.OrderDetailError;
import app.response.wrap.OrdersError;
import app.response.wrap.SavedOrdersError;

import baseapp.dia.es.baseapp.data.responses.DTO.ArticleType;
import baseapp.dia.es.baseapp.data.responses.DTO.ArticleTypeLite;
import baseapp.dia.es.baseapp.data.responses.DTO.Banner;
import baseapp.dia.es.baseapp.data.responses.DTO.BannerFiles;
import baseapp.dia.es.baseapp.data.responses.DTO.CampaignInfo;
import baseapp.dia.es.baseapp.data.responses.DTO.CartLine;
import baseapp.dia.es.baseapp.data.responses.DTO.Category;
import baseapp.dia.es.baseapp.data.responses.DTO.DaySchedule;
import baseapp.dia.es.baseapp.data.responses.DTO.DisplaytItem;
import baseapp.dia.es.baseapp.data.responses.DTO.Faq;
import baseapp.dia.es.baseapp.data.responses.DTO.FaqCategory;
import baseapp.dia.es.baseapp.data.responses.DTO.BannerFileItem;
import baseapp.dia.es.baseapp.data.responses.DTO.FileItem;
import baseapp.dia.es.baseapp.data.responses.DTO.ImageItem;
import baseapp.dia.es.baseapp.data.responses.DTO.Leaflet;
import baseapp.dia.es.baseapp.data.responses.DTO.LiquidationData;
import baseapp.dia.es.baseapp.data.responses.DTO.Order;
import baseapp.dia.es.baseapp.data.responses.DTO.OrderItem;
import baseapp.dia.es.baseapp.data.responses.DTO.ProductCode;
import baseapp.dia.es.baseapp.data.responses.DTO.ProductDetail;
import baseapp.dia.es.baseapp.data.responses.DTO.Section;
import baseapp.dia.es.baseapp.data.responses.DTO.ShopInfo;
import baseapp.dia.es.baseapp.data.responses.DTO.ShopLiquidation;
import baseapp.dia.es.baseapp.data.responses.DTO.Tags;
import baseapp.dia.es.baseapp.data.responses.DTO.OrderTimeSlot;
import baseapp.dia.es.baseapp.data.responses.DTO.TimeSlot;
import baseapp.dia.es.baseapp.data.responses.DTO.Video;
import baseapp.dia.es.baseapp.data.responses.DTO.VideoData;

import com.dia.comercial.franquicias.R;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Reads cached rows from the local SQLite database and answers each ApiCallbacks request on the
 * calling thread. If a read throws, the callback gets the matching error object. An empty result
 * gets an empty response rather than an error, except in getHistoryOrderDetail, which reports no_data.
 * <p>
 * Answers the ApiCallbacks requests from the local SQLite tables. Each method reports its result
 * only through the callback it is given, on the calling thread, and returns nothing. The static
 * dbHelper must be assigned before any method here runs.
 * <p>
 * Answers the ApiCallbacks requests from the local SQLite cache. Every loader reports an empty
 * result as a success with an empty list. An exception while reading rows is reported through
 * onError.
 * <p>
 * Data source backed by the local SQLite database.
 * <p>
 * SQLite-backed store for data from the API responses. Multi-row saves run inside one transaction,
 * so a batch is committed whole or not at all.
 * <p>
 * Local data source: writes shop data such as categories, EANs, banners, displays,
 * stock and surtido into the local database.
 * <p>
 * SQLite cache behind the ApiCallbacks interface. The save methods replace the rows they own, and
 * the read methods answer their listener directly on the calling thread. The per-shop tables are
 * keyed by the shop_mid column.
 */
public class LocalDataSource implements ApiCallbacks {

    /**
     * Number of days after its start date that isRecent still treats a date as recent. With 3, a
     * date parsed as midnight of day D counts as recent until midnight of day D+3.
     */
    private static final int DAYS_VALID_LIMIT = 3;
    /**
     * Created on the first getInstance call and then reused. Later calls return it unchanged and
     * ignore the Context they pass.
     */
    private static LocalDataSource instance;
    /**
     * Every query in this class uses this helper's readable database.
     * Shared by every instance. It must be set before any method here runs.
     * Every method reads this static helper, so it must be assigned before the first call or the
     * call fails with a NullPointerException.
     */
    private static AppDatabaseHelper dbHelper;
    //TAG for Log
    private final String TAG = "LocalDataSource";

    /**
     * Runs only through getInstance. The helper goes into a static field, so every method reads
     * the same AppDatabaseHelper, whichever instance it is called on.
     */
    private LocalDataSource(Context context) {
        dbHelper = AppDatabaseHelper.getInstance(context);
    }

    /**
     * Lazy singleton. Only the Context of the first call reaches AppDatabaseHelper.getInstance,
     * because later calls skip the constructor.
     */
    public static LocalDataSource getInstance(Context context) {
        if (instance == null) {

            instance = new LocalDataSource(context);
        }
        return instance;
    }

    /**
     * Parses a "yyyy-MM-dd" value, moves it DAYS_VALID_LIMIT days forward and checks that the
     * current time is still before that point. DateFormat.parse(String) reads from the start of
     * the text and ignores anything after the match, so a full "yyyy-MM-dd HH:mm:ss" value is read
     * as its date only. Text that cannot be parsed returns false after logging. A null argument is
     * not a ParseException, so it is not caught here.
     */
    private boolean isRecent(String date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        try {
            Calendar refDate = Calendar.getInstance();
            refDate.setTime(dateFormat.parse(date));
            // Calendar.add carries across month and year ends, so a date two days before a month
            // end plus 3 lands on the first day of the next month.
            refDate.add(Calendar.DAY_OF_MONTH, DAYS_VALID_LIMIT);

            // Strict comparison: at exactly the limit instant the date already counts as old.
            return System.currentTimeMillis() < refDate.getTimeInMillis();
        } catch (ParseException e) {
            AppLog.logError("ParseError", e);
            return false;
        }
    }

    /**
     * Counts the shop's surtido_adicional rows whose tab is 1. loadSurtidoAdicional uses this for
     * the mode 1 tax value and subtracts it again when working out the mode 3 fee.
     */
    private long countSurtidoAdicional(SQLiteDatabase db, int shopMid) {
        final String whereClause = String.format(LocaleResources.createSpanishLocale(),
                "%s = ? AND %s = ?", "shop_mid",
                "tab");

        return DatabaseUtils.queryNumEntries(db, "surtido_adicional", whereClause,
                new String[]{String.valueOf(shopMid), String.valueOf(1)});
    }

    /**
     * Counts the shop's tab 2 rows twice, once with type "A" and once with type "B", using two
     * queryNumEntries calls with the same WHERE clause and different arguments.
     */
    private long[] countSurtidoAdicionalByType(SQLiteDatabase db, int shopMid) {
        final String whereClause = String.format(LocaleResources.createSpanishLocale(),
                "%s = ? AND %s = ? AND %s = ?", "shop_mid",
                "tab",
                "type");
        String[] argsA = new String[]{String.valueOf(shopMid), String.valueOf(2), "A"};
        String[] argsB = new String[]{String.valueOf(shopMid), String.valueOf(2), "B"};

        long suggested = DatabaseUtils.queryNumEntries(db,
                "surtido_adicional", whereClause, argsA);
        long favorites = DatabaseUtils.queryNumEntries(db,
                "surtido_adicional", whereClause, argsB);

        // Index 0 holds the "A" count and index 1 the "B" count. loadSurtidoAdicional depends on
        // this order when it fills limit, offset and fee.
        long[] r = new long[]{suggested, favorites};
        return r;
    }

    /**
     * Returns the stored timestamp for the endpoint and shop pair, or 0 when no row exists.
     * getRemoteTimestamp passes this value on unchanged, so 0 is what callers see for a dataset
     * that was never saved.
     */
    public long getTimestamp(String endpoint, int shopMid) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        String[] selectItems = {"timestamp"};
        String[] selectArgs = {endpoint, String.valueOf(shopMid)};
        String selection = "endpoint" + " = ? AND "
                + "shop_mid" + " = ?";

        Cursor c = db.query("timestamps", selectItems,
                selection, selectArgs, null, null, null, null);
        // Only the first matching row is read. getColumnIndexOrThrow throws if the column is
        // missing, and in that case the cursor is not closed on this path.
        if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            long timestamp = c.getLong(c.getColumnIndexOrThrow("timestamp"));
            c.close();
            return timestamp;
        } else {
            if (c != null) c.close();
            return 0;
        }
    }

    /**
     * Reads last_request, which saveTimestamp and updateLastRequest store as whole seconds
     * (currentTimeMillis / 1000). Any comparison must use seconds, not milliseconds. A missing row
     * gives 0, the same value resetLastRequest writes.
     */
    public long getLastRequest(String endpoint, int shopMid) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        String[] selectItems = {"last_request"};
        String[] selectArgs = {endpoint, String.valueOf(shopMid)};
        String selection = "endpoint" + " = ? AND "
                + "shop_mid" + " = ?";

        Cursor c = db.query("timestamps", selectItems,
                selection, selectArgs, null, null, null, null);
        if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            long lastRequest = c.getLong(c.getColumnIndexOrThrow("last_request"));
            c.close();
            return lastRequest;
        } else {
            if (c != null) c.close();
            return 0;
        }
    }

    /**
     * Sets last_request to the current time in seconds on an existing row only. If there is no
     * timestamps row for the pair, the update changes nothing and no row is created. Only
     * saveTimestamp creates rows.
     */
    public void updateLastRequest(String endpoint, int shopMid) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        String[] whereParams = {String.valueOf(shopMid), endpoint};
        ContentValues values = new ContentValues();
        values.put("last_request", System.currentTimeMillis() / 1000);

        db.update("timestamps", values, "shop_mid"
                + " = ? AND " + "endpoint" + " = ?", whereParams);
    }

    /**
     * Offline login. It finds the cached login row by username and LEFT JOINs the user's stores,
     * so a user with no stored shops still gives one row, whose store columns are NULL. The
     * profile is built from the first row, and each row becomes one ShopInfo. A user that is not
     * cached gets onEmpty instead of onError.
     */
    @Override
    public void login(LoginCredentials credentials, UserProfileCallback callback) {

        SQLiteDatabase db = dbHelper.getReadableDatabase();

        String[] selectionArgs = {credentials.getUsername()};
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        queryBuilder.setTables("login LEFT JOIN stores ON login.user = stores.user");

        // Passing null as the projection returns all columns of both tables. Columns that share a
        // name, such as user, may therefore appear twice in the cursor.
        Cursor c = queryBuilder.query(db, null, "login.user = ?", selectionArgs,
                null, null, null);
        if (c != null && c.getCount() > 0) {
            try {
                c.moveToFirst();

                // The session token is set before the profile is built. If building UserProfile or
                // ShopInfo throws, the token has already been replaced even though the callback
                // gets onError.
                SessionData.getInstance().setToken(c.getString(c.getColumnIndexOrThrow("token")));

                UserProfile profile = new UserProfile(c);
                List<ShopInfo> shops = new ArrayList<>();
                // A do-while is used because moveToFirst has already placed the cursor on row one,
                // and that row must also become a shop.
                do {
                    shops.add(new ShopInfo(c));
                } while (c.moveToNext());
                c.close();

                profile.setShops(shops);

                callback.onResult(profile);
            } catch (Exception e) {
                AppLog.logWarning(LocaleResources.getResources().getString(R.string.
                        data_read_error), e);
                c.close();
                callback.onError(new BaseWrapper(e.getMessage(), null));
            }
        } else {
            if (c != null) c.close();
            callback.onEmpty();
        }
    }

    /**
     * Resets last_request for the given endpoint under shop_mid -1 and reports whether such a row
     * existed. The result is false when no timestamps row was stored with shop id -1.
     */
    @Override
    public void logout(ApiModel args, LogoutResultCallback callback) {

        if (resetLastRequest(args.getEndpoint(), -1))
            callback.onResult(true);
        else callback.onResult(false);
    }

    /**
     * Reads the cached login row for the user name. A null name and a missing user both end in
     * onError, with different messages: the generic error or no_data.
     */
    @Override
    public void getUserProfile(String name, UserContactCallback callback) {

        if (name == null) {
            callback.onError(new BaseWrapper(LocaleResources.getResources().getString(R.string.
                    error_generico), null));
            return;
        }

        SQLiteDatabase db = dbHelper.getReadableDatabase();

        String selection = "login.user" + " = ?";
        String[] selectionArgs = {name};
        Cursor c = db.query("login", null, selection,
                selectionArgs, null, null, null);
        if (c != null && c.getCount() > 0) {
            try {
                c.moveToFirst();
                UserContact user = new UserContact(c);
                c.close();
                callback.onResult(user);
            } catch (Exception e) {
                AppLog.logWarning(LocaleResources.getResources().getString(R.string.data_read_error), e);
                c.close();
                callback.onError(new BaseWrapper(e.getMessage(), null));
            }
        } else {
            if (c != null) c.close();
            callback.onError(new BaseWrapper(LocaleResources.getResources().getString(R.string.no_data), null));
        }
    }

    @Override
    public void getStoreList(String username, StoreListListener callback) {

        SQLiteDatabase db = dbHelper.getReadableDatabase();

        // Matches the stores rows that saveLogin wrote for this user. The list is ordered by the
        // shop column, which saveLogin fills from ShopInfo.getShopType().
        String selection = "user" + " = ?";
        String[] selectionArgs = {username};
        Cursor c = db.query("stores", null, selection,
                selectionArgs, null, null, "shop" + " ASC");
        if (c != null && c.getCount() > 0) {
            try {
                c.moveToFirst();

                ShopListResponse response = new ShopListResponse();
                List<ShopInfo> list = new ArrayList<>();
                do {
                    ShopInfo s = new ShopInfo(c);
                    list.add(s);
                } while (c.moveToNext());
                c.close();

                response.setShops(list);

                callback.onResult(response);
            } catch (Exception e) {
                AppLog.logWarning(LocaleResources.getResources().getString(R.string.data_read_error), e);
                c.close();
                callback.onError(new BaseWrapper(e.getMessage(), null));
            }
        } else {
            if (c != null) c.close();
            callback.onError(new BaseWrapper(LocaleResources.getResources().getString(R.string.no_data), null));
        }
    }

    /**
     * Answers from the local timestamps table alone, with no network call. When nothing is stored
     * the amount is 0.
     */
    @Override
    public void getRemoteTimestamp(EndpointReference refData, TimestampListener callback) {

        long timestamp = getTimestamp(refData.getEndpoint(), refData.getReferenceId());

        AmountResponse response = new AmountResponse();
        response.setAmount(timestamp);

        callback.onResult(response);
    }

    /**
     * Builds a two-level category tree. Top-level rows are those whose parent_id is 3, and each
     * one gets the rows whose parent_id equals its entity id as subcategories. If any top-level
     * category has no children, the whole list is replaced by an empty one. For example, with
     * three top categories where the second has none, the loop stops there and the callback gets
     * an empty CategoryList as a success.
     */
    @Override
    public void getCategories(IntHolder shopIdRef, CategoriesCallback callback) {

        SQLiteDatabase db = dbHelper.getReadableDatabase();

        // The parent id 3 is written as a literal in the SQL, so only the shop id is a bound
        // argument.
        String selection = "shop_mid" +
                " = ? AND " + "parent_id"
                + " == 3";
        String[] selectionArgs = {String.valueOf(shopIdRef.getIdentifier())};
        Cursor c = db.query("categories", null, selection, selectionArgs,
                null, null, null);

        CategoryList categoryList = new CategoryList();
        List<Category> categories = new ArrayList<>();

        if (c != null && c.getCount() > 0) {
            try {
                c.moveToFirst();
                do {
                    Category cat = new Category(c);
                    categories.add(cat);
                } while (c.moveToNext());
                c.close();

                // Each top-level category costs one extra query, so a shop with N top categories
                // runs N+1 queries in all.
                for (Category category : categories) {

                    // The parent's entity id is spliced into the SQL text. selectionArgs is reused
                    // for the single remaining placeholder, the shop id.
                    Cursor subCursor = db.query("categories", null,
                            "shop_mid" +
                                    " = ? AND " + "parent_id"
                                    + " == " + category.getEntityId(), selectionArgs, null, null, null);

                    if (subCursor != null && subCursor.getCount() > 0) {
                        subCursor.moveToFirst();

                        List<Category> subcateg = new ArrayList<>();
                        do {
                            Category cat = new Category(subCursor);
                            subcateg.add(cat);
                        } while (subCursor.moveToNext());
                        subCursor.close();

                        category.setSubcategories(subcateg);
                    } else {
                        if (subCursor != null) subCursor.close();
                        // Resetting to an empty list before the break means a partly filled tree
                        // is never returned.
                        categories = new ArrayList<>();
                        break;
                    }
                }
                categoryList.setCategories(categories);

                callback.onResult(categoryList);
            } catch (Exception e) {
                AppLog.logWarning(LocaleResources.getResources().getString(R.
                        string.data_read_error), e);
                c.close();
                callback.onError(new BaseWrapper(e.getMessage()));
            }
        } else {
            if (c != null) c.close();
            categoryList.setCategories(categories);
            callback.onResult(categoryList);
        }
    }

    /**
     * Looks up one product by shop and sku, with its basket quantity from the LEFT OUTER JOIN.
     * basket.cantidad is NULL when the product is not in the basket. Rows whose tipo is the text
     * '0' or the text 'null' are excluded. If nothing matches, the listener gets a no_data error
     * instead of an empty result.
     */
    @Override
    public void productQuery(StoreSkuEntry productParams, ProductQueryListener queryListener) {

        SQLiteDatabase db = dbHelper.getReadableDatabase();

        String[] selectItems = {"products" + ".*",
                "basket" + "." + "cantidad"};

        // "null" is bound as a string, so it matches the stored text 'null', not SQL NULL. A row
        // whose tipo is SQL NULL fails both != tests anyway, because a comparison with NULL is
        // never true in SQLite.
        String[] selectionArgs = {
                String.valueOf(productParams.getStoreId()),
                productParams.getSku(), "0", "null"};

        // The join uses both sku and shop_mid, so a basket row of another shop with the same sku
        // does not attach a quantity here.
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        queryBuilder.setTables("products" +
                " LEFT OUTER JOIN " + "basket" +
                " ON " + "products" + "." + "sku" +
                " = " + "basket" + "." + "sku" +
                " AND " + "products" + "." + "shop_mid" +
                " = " + "basket" + "." + "shop_mid");

        Cursor c = queryBuilder.query(db, selectItems,
                "products" + "." +
                        "shop_mid" +
                        " = ? AND " + "products" + "." +
                        "sku" +
                        " = ? AND " + "tipo" + " != ?" +
                        " AND " + "products" + "." +
                        "tipo" + " != ?",
                selectionArgs, null, null, null, null);

        if (c != null && c.getCount() > 0) {
            try {
                c.moveToFirst();

                NotificationHolder pd = new NotificationHolder();
                pd.setNotification(new ProductDetail(c));
                c.close();
                queryListener.onResult(pd);
            } catch (Exception e) {
                AppLog.logWarning(LocaleResources.getResources().getString(R.string.
                        data_read_error), e);
                c.close();
                queryListener.onError(new BaseWrapper(e.getMessage()));
            }
        } else {
            if (c != null) c.close();
            queryListener.onError(new BaseWrapper(LocaleResources.getResources().getString(R.string.no_data)));
        }
    }

    /**
     * shopMid arrives as a String and is bound as given. The listener gets the permission strings
     * in the order the rows come back. If the shop has no permission rows, it gets a no_data
     * error.
     */
    @Override
    public void getStorePermissions(String shopMid, StorePermissionsListener callback) {

        SQLiteDatabase db = dbHelper.getReadableDatabase();

        Cursor c = db.query("store_permissions", null, "shop_mid" + " = ?",
                new String[]{shopMid}, null, null, null);
        if (c != null && c.getCount() > 0) {
            try {
                c.moveToFirst();

                StringListBuilder permissions = new StringListBuilder();
                do {
                    permissions.addValue(c.getString(c.getColumnIndexOrThrow("permission")));
                } while (c.moveToNext());
                c.close();

                callback.onResult(permissions);
            } catch (Exception e) {
                AppLog.logWarning(LocaleResources.getResources().getString(R.string.
                        data_read_error), e);
                c.close();
                callback.onError(new BaseWrapper(e.getMessage()));
            }
        } else {
            if (c != null) c.close();
            callback.onError(new BaseWrapper(LocaleResources.getResources().getString(R.string.no_data)));
        }
    }

    /**
     * Stores one basket line. getPriority is the shop id, getLabel the sku, getCount the quantity
     * and getWeight total_bultos. A count of 0 deletes the line. Any other count inserts or
     * replaces it, keeping the original added_timestamp when the sku is already in the basket.
     */
    @Override
    public void setBasketItem(TimedRecord item, SetBasketItemListener basketCallback) {

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        long createdAt = item.getCreatedAt();

        // The existing-row lookup matches the sku alone, in any shop. Keeping the earlier
        // added_timestamp means a quantity change does not move the item in lists ordered by
        // added_timestamp DESC.
        Cursor c = db.query("basket",
                new String[]{"added_timestamp"},
                "sku" + " = ?", new String[]{item.getLabel()},
                null, null, null);
        if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            try {
                createdAt = c.getLong(c.getColumnIndexOrThrow("added_timestamp"));
            } catch (Exception e) {
                createdAt = item.getCreatedAt();
            }
        }
        if (c != null) c.close();

        // The delete reports true even when no row matched, so a zero count for an item that is
        // not in the basket still reports success.
        if (item.getCount() == 0) {
            db.delete("basket", "shop_mid" +
                            " = ? AND " + "sku" + " = ?",
                    new String[]{String.valueOf(item.getPriority()), item.getLabel()});
            basketCallback.onResult(true);
        } else {
            ContentValues values = new ContentValues();
            values.put("shop_mid", item.getPriority());
            values.put("sku", item.getLabel());
            values.put("cantidad", item.getCount());
            values.put("total_bultos", item.getWeight());
            values.put("added_timestamp", createdAt);

            // insertWithOnConflict returns -1 when the insert fails. With CONFLICT_REPLACE, an
            // existing line with the same key is removed and written again with the new values.
            long r = db.insertWithOnConflict("basket", null,
                    values, SQLiteDatabase.CONFLICT_REPLACE);

            if (r != -1)
                basketCallback.onResult(true);
            else basketCallback.onResult(false);
        }
    }

    /**
     * Writes many basket lines with one compiled INSERT OR REPLACE inside one transaction. When
     * isEnabled is true, clearBasket first empties the basket of every shop. The callback always
     * gets true, including when items is null, in which case only the optional clearing happens.
     */
    @Override
    public void saveBasket(ItemsHolder basketRequest, BasketItemCallback basketCallback) {

        // The clear runs before the transaction starts, so it is committed even if the inserts
        // that follow fail.
        if (basketRequest.isEnabled())
            clearBasket();

        List<TimedRecord> items = basketRequest.getItems();

        SQLiteDatabase db = dbHelper.getWritableDatabase();

        SQLiteStatement insertStmt = null;
        if (items != null) {
            // The numbered placeholders follow this column list. ?4 is added_timestamp and ?5
            // total_bultos, and the bind calls below use the same numbers.
            insertStmt = db.compileStatement(" INSERT OR REPLACE INTO " + "basket" +
                    " (" + "shop_mid" + "," + "sku"
                    + "," + "cantidad" + ","
                    + "added_timestamp" + ","
                    + "total_bultos" + ") VALUES "
                    + " (?1,?2,?3,?4,?5)");

            db.beginTransaction();

            // Android's bind methods throw IllegalArgumentException for a null string, so each
            // bind falls back to NULL for that column instead of dropping the row.
            for (TimedRecord item : items) {
                try {
                    insertStmt.bindLong(1, item.getPriority());
                } catch (IllegalArgumentException e) {
                    AppLog.logError(TAG, e);
                    insertStmt.bindNull(1);
                }
                try {
                    insertStmt.bindString(2, item.getLabel());
                } catch (IllegalArgumentException e) {
                    AppLog.logError(TAG, e);
                    insertStmt.bindNull(2);
                }
                try {
                    insertStmt.bindLong(3, item.getCount());
                } catch (IllegalArgumentException e) {
                    AppLog.logError(TAG, e);
                    insertStmt.bindNull(3);
                }
                try {
                    insertStmt.bindLong(4, item.getCreatedAt());
                } catch (IllegalArgumentException e) {
                    AppLog.logError(TAG, e);
                    insertStmt.bindNull(4);
                }
                try {
                    insertStmt.bindDouble(5, item.getWeight());
                } catch (IllegalArgumentException e) {
                    AppLog.logError(TAG, e);
                    insertStmt.bindNull(5);
                }
                // clearBindings resets every parameter, so a NULL bound for one row cannot carry
                // into the next.
                insertStmt.executeInsert();
                insertStmt.clearBindings();
            }
            db.setTransactionSuccessful();
            db.endTransaction();

            insertStmt.close();
        }
        basketCallback.onResult(true);
    }

    /**
     * Returns "1" when the stored product row for this shop and sku has a non-empty favourite
     * value other than "0", and "0" in every other case, including no row and a read error. The
     * product parameter is only reassigned locally, so the caller's object is not changed here.
     */
    private String getProductFlag(Integer shopMid, ProductDetail product) {

        SQLiteDatabase db = dbHelper.getReadableDatabase();

        String selection = "shop_mid" +
                " = ? AND " + "sku"
                + " = ?";
        ArrayList<String> args = new ArrayList<>();
        args.add(String.valueOf(shopMid));
        args.add(product.getSku());

        // The distinct query with an empty limit string returns every matching row, but only the
        // first is read.
        Cursor c = db.query(true, "products", null, selection,
                args.toArray(new String[0]), null, null, null, "");

        if (c != null && c.getCount() > 0) {
            try {
                c.moveToFirst();

                product = new ProductDetail(c);
                c.close();

                // Any non-empty favourite other than "0" becomes "1". For example, a stored "2" is
                // reported as "1".
                if (product.getFavorite() != null && !product.getFavorite().isEmpty() &&
                        !"0".equals(product.getFavorite())) {
                    return "1";
                }

                return "0";
            } catch (Exception e) {
                AppLog.logWarning(LocaleResources.getResources().getString(R.string.
                        data_read_error), e);
                if (c != null && !c.isClosed())
                    c.close();
                return "0";
            }
        }

        if (c != null) c.close();
        return "0";
    }

    /**
     * Filtering, sorting and paging all come from productSlotEntry. See loadBasketProducts for how
     * the slot, position, quantity and minimum are used in mode 1.
     */
    @Override
    public void getProducts(ProductSlotEntry productSlotEntry, ProductsListener alertsCallback) {
        // Mode 1 of loadBasketProducts is used for the product list.
        loadBasketProducts(productSlotEntry, alertsCallback, 1);
    }

    /**
     * Runs the basket listing with no filter for the shop in focusId. Minimum -1 and quantity 0
     * only matter in mode 1, so here they have no effect: mode 2 builds an empty LIMIT.
     * StockSummaryCallback receives the basket rows and forwards them to stockCallback.
     */
    @Override
    public void getBasketInfo(IdHolder focusId, BasketInfoListener stockCallback) {

        ProductSlot pe = new DefaultEntity();
        pe.setSlot((Product) null);
        pe.setMinimum(-1);
        pe.setQuantity(0);
        pe.setProductId(focusId.getIdentifier());

        // Mode 2 makes basket the left table, so only products that are in the basket come back.
        loadBasketProducts(pe , new StockSummaryCallback(this, stockCallback), 2);
    }

    /**
     * Lists the shop's products marked sugerido = 1 that are not in the basket, sorted by name and
     * capped at getTotal() rows when that is positive. If none match, the listener still gets a
     * success with an empty AlertsResponse.
     */
    @Override
    public void getSuggestedProducts(ProductSummary productSummary, SuggestedProductsListener basketSuggestionsCallback) {

        SQLiteDatabase db = dbHelper.getReadableDatabase();

        final String selection;
        String[] selectItems;

        selectItems = new String[]{"products" + ".*",
                "basket" + "." + "cantidad"};

        final ArrayList<String> selectArgs = new ArrayList<>();

        selectArgs.add(String.valueOf(productSummary.getCode()));
        selectArgs.add("0");
        selectArgs.add("null");
        String categorias = "sugerido" + " = ?";
        selectArgs.add("1");
        // After the LEFT OUTER JOIN, basket.sku is NULL exactly when no basket row matched. This
        // condition therefore keeps only products that are not in the basket.
        categorias += " AND " + "basket" + ".sku IS NULL";

        selection = "products" + "." +
                "shop_mid" +
                " = ? AND " + "tipo" + " != ?" +
                " AND " + "tipo" + " != ?" +
                " AND " + categorias;

        String sortOrder;
        sortOrder = "nombre" + " ASC";

        String limit = "";
        // SQLite reads "0,N" as offset 0 and N rows. A total of 5 gives "0,5", the first five
        // names. A total of 0 or less leaves the limit empty, and every row is returned.
        if (productSummary.getTotal() > 0)
            limit = 0 + "," + productSummary.getTotal();

        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        queryBuilder.setTables("products" +
                " LEFT OUTER JOIN " + "basket" +
                " ON " + "products" + "." + "sku" +
                " = " + "basket" + "." + "sku" +
                " AND " + "products" + "." + "shop_mid" +
                " = " + "basket" + "." + "shop_mid");

        Cursor c = queryBuilder.query(db, selectItems, selection,
                selectArgs.toArray(new String[0]), null, null, sortOrder, limit);

        if (c != null && c.getCount() > 0) {
            try {
                c.moveToFirst();

                AlertsResponse response = new AlertsResponse();
                ArrayList<ProductDetail> list = new ArrayList<>();
                do {
                    ProductDetail p = new ProductDetail(c);
                    list.add(p);
                } while (c.moveToNext());
                c.close();

                response.setAlerts(list);

                basketSuggestionsCallback.onResult(response);
            } catch (Exception e) {
                AppLog.logWarning(LocaleResources.getResources().getString(R.string.
                        data_read_error), e);
                c.close();
                basketSuggestionsCallback.onError(new BaseWrapper(e.getMessage()));
            }
        } else {
            if (c != null) c.close();
            basketSuggestionsCallback.onResult(new AlertsResponse());
        }
    }

    /**
     * Shares the mode 2 filter and sort logic of loadBasketProducts. The DefaultEntity supplies
     * the shop id, the filter slot and the position used for ordering.
     */
    @Override
    public void getBasketProducts(DefaultEntity context, BasketProductsListener productListCallback) {
        // Basket contents share mode 2 with related products.
        loadBasketProducts(context, productListCallback, 2);
    }

    //////// IMPLEMENTACIONES //////////////

    //DISPLAYS

    @Override
    public void getCampaignList(final DisplayFlag displayFlag, final ApiCallbacks.DisplaysCallback callback) {
        //Consultamos los displays para cada campaña

        SQLiteDatabase db = dbHelper.getReadableDatabase();

        // Lists one CampaignInfo per distinct campaign row of the shop, skipping status 0 and
        // newest campaign id first. Then, for each campaign, it sums its display lines into unit
        // and price totals. A campaign whose end day has passed is reported with status "3". A
        // shop with no rows gets an empty SectionList as a success.
        String where = "shop_mid = ?" +
                " AND " + "status != ?";

        // When the flag is on, only display rows with a positive quantity count toward which
        // campaigns are listed.
        if(displayFlag.isEnabled()){
            where += " AND " + "quantity > 0";
        }

        String[] columns = new String[]{
                "campaign_id",
                "campaign_title",
                "status",
                "perido_ini",
                "periodo_fin",
                "inicio_promo",
                "inicio_envio"
        };

        List<String> whereArgs = new ArrayList<String>();

        whereArgs.add(String.valueOf(displayFlag.getIdentifier()));
        whereArgs.add(String.valueOf(0));

        // DISTINCT applies to the listed columns together. A campaign whose rows differ in any of
        // them, for example in status, is listed once for each distinct combination.
        Cursor cursor = db.query(
                true,
                "displays",
                columns,
                where,
                whereArgs.toArray(new String[0]),
                null,
                null,
                "campaign_id" + " DESC",
                "");

        if(cursor != null && (cursor.getCount() > 0)) {

            try {

                cursor.moveToFirst();

                //Obtenemos la fecha actual del sistema y despues agregamos un dia a la fecha de fin
                //de cada campaña para saber de una vez si ha expirado o no
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
                Calendar myCal = Calendar.getInstance();
                Date now = myCal.getTime();

                final SectionList sections = new SectionList();
                ArrayList<CampaignInfo> displays = new ArrayList<CampaignInfo>();

                do{
                    // periodo_fin is parsed as dd-MM-yyyy at midnight, and one day is added so the
                    // whole end day still counts as open. For an end day D, the campaign is
                    // treated as expired only once the current time is after midnight of D+1. A
                    // missing column or a bad date throws and sends the whole call to onError.
                    myCal.setTime(sdf.parse(cursor.getString(cursor.getColumnIndex("periodo_fin"))));
                    myCal.add(Calendar.DAY_OF_YEAR, 1);
                    Date endDay = myCal.getTime();

                    CampaignInfo displayRef = new CampaignInfo(cursor);

                    if(endDay.before(now)) displayRef.setStatus(String.valueOf(3)); //Caducado

                    displays.add(displayRef);
                }while(cursor.moveToNext());

                cursor.close();

                // This second pass runs one query per campaign and fills in the totals that the
                // DISTINCT query above cannot provide.
                for(final CampaignInfo displayRf : displays){

                    // The campaign id is spliced into the SQL text, and whereArgs still holds only
                    // the shop id and status 0. The quantity > 0 filter is not added here, so
                    // every line of the campaign with a status other than 0 is summed.
                    String formatoWhere = "shop_mid = ?" +
                            " AND " + "status != ?" +
                            " AND " + "campaign_id == " + displayRf.getCampaignId();

                    Cursor cursor1 = db.query("displays",
                            new String[]{"p_cesion",
                                    "p_cesion_sin",
                                    "quantity",
                                    "devolucion_inicio",
                                    "devolucion_fin",
                                    "cantidad_min"},
                            formatoWhere,
                            whereArgs.toArray(new String[0]),
                            null,
                            null,
                            null);

                    // Missing prices default to 0, so a campaign with no line rows still reports
                    // numbers instead of nulls.
                    if(displayRf.getPriceMin()==null || displayRf.getPriceMax()==null){

                        displayRf.setPriceMin((double) 0);
                        displayRf.setPriceMax((double) 0);
                    }

                    if(cursor1 != null && (cursor1.getCount() > 0)){
                        cursor1.moveToFirst();

                        displayRf.setStartTime(cursor1.getLong(cursor1.getColumnIndex("devolucion_inicio")));
                        displayRf.setEndTime(cursor1.getLong(cursor1.getColumnIndex("devolucion_fin")));

                        //Obtenemos el total y cantidad de cada linea
                        double total = 0;
                        double cess = 0;
                        int totalUnities = 0;
                        int totalCessUnities = 0;

                        do{

                            // Prices and quantity are stored as text and parsed here. A NULL or
                            // non-numeric value throws, and the whole call goes to onError.
                            double price = Double.parseDouble(cursor1.getString(cursor1.getColumnIndex("p_cesion")));
                            double priceNoTax = Double.parseDouble(cursor1.getString(cursor1.getColumnIndex("p_cesion_sin")));
                            int units = Integer.parseInt(cursor1.getString(cursor1.getColumnIndex("quantity")));
                            int cessUnities = cursor1.getInt(cursor1.getColumnIndex("cantidad_min"));

                            // Each line counts its quantity plus its cantidad_min. For example,
                            // p_cesion 2.5, quantity 4 and cantidad_min 2 give 6 units, which add
                            // 15.0 to total.
                            double unitsAll = units + cessUnities;

                            total += price * unitsAll;
                            cess += priceNoTax * unitsAll;
                            totalUnities += units;
                            totalCessUnities += cessUnities;

                        }while (cursor1.moveToNext());

                        // The campaign gets the sum of quantity, the sum of cantidad_min, the
                        // total at p_cesion and the total at p_cesion_sin through these four
                        // setters.
                        displayRf.setBatchSize(totalUnities);
                        displayRf.setSendDelay(totalCessUnities);

                        displayRf.setPriceMin(total);
                        displayRf.setPriceMax(cess);

                        cursor1.close();
                    }
                }

                sections.setSections(displays);

                callback.onResult(sections);

            }catch (Exception e){
                AppLog.logWarning(LocaleResources.getResources().getString(R.string.data_read_error),e);
                cursor.close();
                callback.onError(new DisplaysError(e.getMessage()));
            }
        }else{
            if (cursor != null) cursor.close();
            // No matching rows is reported as a success with an empty SectionList, not as an
            // error.
            callback.onResult(new SectionList());
        }
    }

    /**
     * Lists every display line of one campaign, ordered by item_id. getDisplayId supplies the shop
     * id and getDisplayName the campaign id. They are added to the argument list in the order of
     * the three placeholders, so that order must not change.
     */
    @Override
    public void getDisplaysList(final DisplayInfo displayInfo, final ApiCallbacks.CampaignDisplaysCallback callback) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        List<String> where = new ArrayList<String>();

        where.add(String.valueOf(displayInfo.getDisplayId()));
        where.add(String.valueOf(0));

        String selectWhere = "shop_mid = ?" +
                " AND " + "status != ?" +
                " AND " + "campaign_id = ?";
        where.add(displayInfo.getDisplayName());

        // The empty limit string means no LIMIT clause.
        final Cursor cursor = db.query("displays",
                null,
                selectWhere,
                where.toArray(new String[0]),
                null,
                null,
                "item_id" + " ASC",
                "");

        if (cursor != null && cursor.getCount() > 0) {
            try {
                cursor.moveToFirst();

                final DisplayGroup displayGroup = new DisplayGroup();
                final ArrayList<DisplaytItem> displaysDetail = new ArrayList<DisplaytItem>();
                // The campaign header is read from the first row before the loop. The loop then
                // starts on that same row, so the first row is both the header source and the
                // first item.
                CampaignInfo displayRef = new CampaignInfo(cursor);
                displayRef.setStartTime(cursor.getLong(cursor.getColumnIndex("devolucion_inicio"))); //back_init
                displayRef.setEndTime(cursor.getLong(cursor.getColumnIndex("devolucion_fin"))); //back_end
                displayGroup.setSection(displayRef);

                do {
                    DisplaytItem displayDetail = new DisplaytItem(cursor);

                    displaysDetail.add(displayDetail);

                } while (cursor.moveToNext());
                cursor.close();

                displayGroup.setDisplayItems(displaysDetail);

                callback.onResult(displayGroup);
            } catch (Exception e) {
                AppLog.logWarning(LocaleResources.getResources().getString(R.string.data_read_error), e);
                cursor.close();
                callback.onError(new CampaignDisplaysError(e.getMessage()));
            }
        } else {
            if (cursor != null) cursor.close();
            callback.onResult(new DisplayGroup());
        }
    }

    /**
     * Returns the first display line whose item_id equals getDescription() for the shop in
     * getIdentifier(), skipping status 0. If none matches, the listener gets an empty
     * DisplayItemHolder as a success.
     */
    @Override
    public void getDisplayDetail(final DisplayName displayName, final ApiCallbacks.DisplayItemCallback callback) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        List<String> where = new ArrayList<String>();

        where.add(String.valueOf(displayName.getIdentifier()));
        where.add(String.valueOf(0));

        String selectWhere = "shop_mid = ?" +
                " AND " + "status != ?" +
                " AND " + "item_id = ?";
        where.add(displayName.getDescription());

        final Cursor cursor = db.query("displays",
                null,
                selectWhere,
                where.toArray(new String[0]),
                null,
                null,
                "item_id" + " ASC",
                "");

        if (cursor != null && cursor.getCount() > 0) {
            try {
                cursor.moveToFirst();

                final DisplayItemHolder displayItem = new DisplayItemHolder();
                DisplaytItem displayDetail = new DisplaytItem(cursor);

                displayItem.setDisplayItem(displayDetail);

                cursor.close();
                callback.onResult(displayItem);
            } catch (Exception e) {
                AppLog.logWarning(LocaleResources.getResources().getString(R.string.data_read_error), e);
                cursor.close();
                callback.onError(new DisplayItemError(e.getMessage()));
            }
        } else {
            if (cursor != null) cursor.close();
            callback.onResult(new DisplayItemHolder());
        }
    }

    // ORDENES //

    @Override
    public void getHistoryOrder(final DisplayRef displayRef, final ApiCallbacks.OrdersCallback callback) {
        // Lists the shop's cached orders whose status is neither 0 nor 5, ordered by id
        // descending. getSavedOrders returns the status 5 rows that this query leaves out.
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        List<String> where = new ArrayList<String>();

        where.add(String.valueOf(displayRef.getDisplayId()));
        where.add(String.valueOf(0));
        where.add(String.valueOf(5));

        // Two separate != conditions are used, one per excluded status. They are bound in the
        // order 0, then 5.
        String selectWhere = "shop_mid = ?" +
                " AND " + "status != ?" +
                " AND " + "status != ?";

        final Cursor cursor = db.query(true,
                "history_orders",
                null,
                selectWhere,
                where.toArray(new String[0]),
                null,
                null,
                "id" + " DESC",
                "");

        if (cursor != null && cursor.getCount() > 0) {
            try {
                cursor.moveToFirst();
                final OrderHistoriesResponse orders = new OrderHistoriesResponse();
                final ArrayList<Order> ordersList = new ArrayList<Order>();

                do {
                    Order order = new Order(cursor);

                    ordersList.add(order);
                } while (cursor.moveToNext());
                cursor.close();

                orders.setOrderHistories(ordersList);

                callback.onResult(orders);
            } catch (Exception e) {
                AppLog.logWarning(LocaleResources.getResources().getString(R.string.data_read_error), e);
                cursor.close();
                callback.onError(new OrdersError(e.getMessage()));
            }
        } else {
            if (cursor != null) cursor.close();
            callback.onResult(new OrderHistoriesResponse());
        }
    }

    /**
     * Lists only the shop's status 5 orders, highest id first. An empty result is a success with
     * an empty SavedOrdersResponse.
     */
    @Override
    public void getSavedOrders(final HistoryRef historyRef, final ApiCallbacks.CompletedOrdersCallback callback) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        List<String> where = new ArrayList<String>();

        where.add(String.valueOf(historyRef.getHistoryId()));
        where.add(String.valueOf(5));

        // The same selection as getHistorySavedOrders, so the count from that method equals the
        // size of this list.
        String selectWhere = "shop_mid = ?" +
                " AND " + "status = ?";

        final Cursor cursor = db.query(true,
                "history_orders",
                null,
                selectWhere,
                where.toArray(new String[0]),
                null,
                null,
                "id" + " DESC",
                "");

        if (cursor != null && cursor.getCount() > 0) {
            try {
                cursor.moveToFirst();
                final SavedOrdersResponse orders = new SavedOrdersResponse();
                final ArrayList<Order> ordersList = new ArrayList<Order>();

                do {
                    Order order = new Order(cursor);

                    ordersList.add(order);
                } while (cursor.moveToNext());
                cursor.close();

                orders.setSavedOrders(ordersList);

                callback.onResult(orders);
            } catch (Exception e) {
                AppLog.logWarning(LocaleResources.getResources().getString(R.string.data_read_error), e);
                cursor.close();
                callback.onError(new SavedOrdersError(e.getMessage()));
            }
        } else {
            if (cursor != null) cursor.close();
            callback.onResult(new SavedOrdersResponse());
        }
    }

    /**
     * Counts the rows getSavedOrders would return by loading them and reading the cursor's row
     * count. No rows gives 0, never an error.
     */
    @Override
    public void getHistorySavedOrders(HistoryRef historyRef, ApiCallbacks.OrderCountCallback callback) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        List<String> where = new ArrayList<String>();

        where.add(String.valueOf(historyRef.getHistoryId()));
        where.add(String.valueOf(5));

        String selectWhere = "shop_mid = ?" +
                " AND " + "status = ?";

        final Cursor cursor = db.query(true,
                "history_orders",
                null,
                selectWhere,
                where.toArray(new String[0]),
                null,
                null,
                "id" + " DESC",
                "");

        // A null cursor is also reported as a count of 0.
        if (cursor != null) {
            int count = cursor.getCount();
            cursor.close();
            callback.onResult(new ItemCountResponse(count));
        }else{
            callback.onResult(new ItemCountResponse(0));
        }
    }

    /**
     * Builds one order in two steps. First the history_orders row is read for the shop and the
     * order id, which is bound from getHistoryType(). Then that order's lines are read from
     * history_products, with extra columns from products and basket. If the order has no lines,
     * the listener gets the order header alone.
     */
    @Override
    public void getHistoryOrderDetail(final HistoryFilter historyFilter, final ApiCallbacks.OrderDetailCallback callback) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        String selectWhere = "shop_mid = ?" +
                " AND " + "id = ?";

        // The second argument is getHistoryType() converted to a string. The lines query below
        // binds the same value as the order id.
        final Cursor cursor = db.query("history_orders",
                null,
                selectWhere,
                new String[]{String.valueOf(historyFilter.getHistoryId()),String.valueOf(historyFilter.getHistoryType())},
                null,
                null,
                null);

        final OrderResponse orderResponse = new OrderResponse();

        if (cursor != null && cursor.getCount() > 0) {

            try {
                cursor.moveToFirst();

                Order order = new Order(cursor);
                orderResponse.setOrder(order);

                cursor.close();
            } catch (Exception e) {
                // On a failure reading the header, the error is reported and the method returns,
                // so the lines query never runs.
                AppLog.logWarning("LocalDataSource", e);
                callback.onError(new OrderDetailError(e.getMessage()));

                cursor.close();
                return;
            }

            // The product columns come from the current products table. A line whose sku is no
            // longer cached gets NULL for them, because of the LEFT JOIN.
            String[] columns = {
                    "history_products" + ".*",
                    "products" + "." + "p_cesion_formato_iva",
                    "products" + "." + "btos_max",
                    "products" + "." + "tipo",
                    "products" + "." + "imagen",
                    "basket" + "." + "cantidad"
            };
            String where = "history_products" + "." + "shop_mid" + " = ?" +
                    " AND " + "id" + " = ?";

            List<String> whereArgs = new ArrayList<String>();

            whereArgs.add(String.valueOf(historyFilter.getHistoryId()));
            whereArgs.add(historyFilter.getHistoryType());

            SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
            // Both joins are LEFT OUTER JOINs on sku and shop_mid, so every history line is kept
            // even when the product or basket row is missing.
            qb.setTables("history_products LEFT OUTER JOIN products ON history_products.sku = products.sku AND history_products.shop_mid = products.shop_mid"
                    + " LEFT OUTER JOIN basket ON history_products.sku = basket.sku AND history_products.shop_mid = basket.shop_mid");
            final Cursor cursor1 = qb.query(db,
                    columns,
                    where,
                    whereArgs.toArray(new String[0]),
                    null,
                    null,
                    "ordr_timestamp" + " DESC",
                    "");

            if (cursor1 != null && cursor1.getCount() > 0) {
                try {
                    cursor1.moveToFirst();

                    final ArrayList<CartLine> linesList = new ArrayList<CartLine>();

                    do {
                        CartLine cartLine = new CartLine(cursor1);

                        linesList.add(cartLine);
                    } while (cursor1.moveToNext());

                    cursor1.close();

                    orderResponse.getOrder().setItems(linesList);

                    callback.onResult(orderResponse);
                } catch (Exception e) {
                    AppLog.logWarning(LocaleResources.getResources().getString(R.string.data_read_error), e);
                    cursor1.close();
                    callback.onError(new OrderDetailError(e.getMessage()));
                }
            } else {
                if (cursor1 != null) cursor1.close();
                // Order found but no lines: the header is returned as a success with its item list
                // not set here.
                callback.onResult(orderResponse);
            }

        } else {
            callback.onError(new OrderDetailError(LocaleResources.getResources().getString(R.string.no_data)));
            if(cursor != null) cursor.close();
        }
    }

    /**
     * Maps an EAN to its sku for the shop. The INNER JOIN with products drops an EAN whose product
     * is not cached or has tipo '0' or 'null'. The flag is true when the product's stock value is
     * not NULL. No match gives an empty TextWithFlag as a success.
     */
    @Override
    public void getSkuFromEan(final ContactInfo contactInfo, final ApiCallbacks.EanStockCallback callback) {
        final SQLiteDatabase db = dbHelper.getReadableDatabase();

        String[] campos = {"eans" + "." + "sku", "products" + "." + "stock"};
        String[] whereArgs = { String.valueOf(contactInfo.getContactId()),contactInfo.getContactName(), "0", "null"};

        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        // The INNER JOIN uses both sku and shop_mid, so an EAN only maps to a product of the same
        // shop.
        qb.setTables("eans INNER JOIN products ON eans.sku = products.sku AND eans.shop_mid = products.shop_mid");
        Cursor cursor = qb.query(db,campos,
                "eans.shop_mid" + " = ?"+
                        " AND " + "eans.ean" + " = ?"+
                        " AND " + "products.tipo" + " != ?"+
                        " AND " + "products.tipo" + " != ?",
                whereArgs,
                null,
                null,
                null,
                null);


        if(cursor != null && (cursor.getCount() > 0)) {
            try {

                cursor.moveToFirst();

                TextWithFlag textWithFlag = new TextWithFlag();
                int colIndex = cursor.getColumnIndexOrThrow("sku");
                String sku = cursor.getString(colIndex);

                colIndex = cursor.getColumnIndexOrThrow("stock");
                String stock = cursor.getString(colIndex);

                cursor.close();

                textWithFlag.setText(sku);

                // Only NULL counts as no stock here. An empty string or "0" still sets the flag to
                // true.
                if(stock!=null) {
                    textWithFlag.setEnabled(true);
                }else {
                    textWithFlag.setEnabled(false);
                }

                callback.onResult(textWithFlag);
            }catch (Exception e){
                AppLog.logWarning(LocaleResources.getResources().getString(R.string.data_read_error),e);
                cursor.close();
                callback.onError(new EanStockError(e.getMessage()));
            }
        }else{
            if (cursor != null) cursor.close();
            callback.onResult(new TextWithFlag());
        }

    }

    /**
     * Returns the shop's status 1 banners grouped by category, ordered by priority then banner id,
     * both descending. Expired banners are dropped and banners that started within
     * DAYS_VALID_LIMIT days are marked new. Categories in getIds() get their own groups, and every
     * other banner goes into group -1. With the flag on, each group holds at most five. No rows
     * gives an empty map as a success.
     */
    @Override
    public void getBannersList(final BannerFlags bannerFlags, final ApiCallbacks.BannersCallback callback) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        final BannerMapResponse bannersResponse = new BannerMapResponse();
        final HashMap<Integer, List<Banner>> bannerList = new HashMap<Integer, List<Banner>>();

        // getCount() supplies the shop id for this query.
        String where = "shop_mid" + " = ?" +
                " AND " + "status" + " = ?";

        List<String> whereArgs = new ArrayList<String>();

        whereArgs.add(String.valueOf(bannerFlags.getCount()));
        whereArgs.add(String.valueOf(1));

        final Cursor cursor = db.query(true,
                "baners",
                null,
                where,
                whereArgs.toArray(new String[0]),
                null,
                null,
                "priority" + " DESC , " + "baner_id" + " DESC",
                null);

        if (cursor != null && cursor.getCount() > 0) {
            try {
                cursor.moveToFirst();

                //Obtenemos la fecha actual del sistema
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Calendar myCal = Calendar.getInstance();
                Date now = myCal.getTime();

                final ArrayList<Banner> bannersList1 = new ArrayList<Banner>();

                do {
                    final Banner banner = new Banner(cursor);

                    // f_ini is passed to isRecent, which reads only its date part. Days are
                    // therefore counted from midnight of the start day, whatever the start time.
                    final boolean recent = isRecent(banner.getStartDate());

                    banner.setNewBanner(recent);

                    // f_fin is parsed with date and time. A banner ending exactly now, or earlier,
                    // is dropped. A missing or badly formatted end date throws and turns the whole
                    // call into onError.
                    myCal.setTime(sdf.parse(banner.getEndDate()));
                    if(myCal.getTime().after(now)){
                        bannersList1.add(banner);
                    }

                } while (cursor.moveToNext());
                cursor.close();

                // Grouping happens after the expiry filter, so expired banners never take one of
                // the five places.
                for (Banner banner : bannersList1){

                    if(bannerFlags.getIds().contains(banner.getCategory())){

                        if(bannerList.get(banner.getCategory())==null){
                            bannerList.put(banner.getCategory(),new ArrayList<Banner>());
                        }

                        // Banners arrive sorted by priority, so the cap keeps the five highest.
                        // For example, seven live banners in one requested category with the flag
                        // on leave the first five in that group.
                        if(bannerFlags.isEnabled() && (bannerList.get(banner.getCategory()).size() < 5)){
                            bannerList.get(banner.getCategory()).add(banner);
                        }else if(!bannerFlags.isEnabled()){
                            bannerList.get(banner.getCategory()).add(banner);
                        }

                    }else{

                        // Group -1 collects banners whose category was not requested. It follows
                        // the same five-item cap as the others.
                        if(bannerList.get(-1)==null){
                            bannerList.put(-1,new ArrayList<Banner>());
                        }

                        if(bannerFlags.isEnabled() && (bannerList.get(-1).size() < 5)){
                            bannerList.get(-1).add(banner);
                        }else if(!bannerFlags.isEnabled()){
                            bannerList.get(-1).add(banner);
                        }

                    }

                }

            } catch (Exception e) {
                AppLog.logWarning(LocaleResources.getResources().getString(R.string.data_read_error), e);
                cursor.close();
                callback.onError(new BannersError(e.getMessage()));
                return;
            }
        } else {
            if (cursor != null) cursor.close();
        }

        // This line is reached on both the data and the no-data path. The early return inside the
        // catch keeps a failed read from also calling onResult.
        bannersResponse.setBannersByPosition(bannerList);

        callback.onResult(bannersResponse);

    }

    /**
     * Lists the products linked to a banner, with basket quantities. Optional filters come from
     * bannerDetail.getItem(): subcategory ids, flag columns, order types, service formats, the
     * central flag and a search text. The sort code comes from getSize(). A banner with no
     * matching products gives an empty NotificationsResponse as a success.
     */
    @Override
    public void getBannerProducts(BannerDetail bannerDetail, BannerProductsListener callback) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String[] projection = {"products.*", "basket.cantidad"};
        List<String> parameters = new ArrayList<>();
        parameters.add(String.valueOf(bannerDetail.getNumber()));
        parameters.add(bannerDetail.getText());
        parameters.add(String.valueOf(0));
        parameters.add("null");

        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        // baner_products is INNER JOINed to products, so skus that are not in the product cache
        // are dropped. Basket is LEFT JOINed and only adds the quantity.
        builder.setTables("baner_products INNER JOIN products ON baner_products.sku = products.sku AND baner_products.shop_mid = products.shop_mid"+
                " LEFT OUTER JOIN basket ON products.sku = basket.sku AND products.shop_mid = basket.shop_mid");
        String selectionClause = "baner_products.shop_mid = ? AND baner_products.baner_id = ?"+
                " AND products.tipo != ? AND products.tipo != ?";
        Product filter = bannerDetail.getItem();
        if (filter != null){
            String temp;
            HashMap<String, Boolean> booleans;
            List<Category> classification = filter.getEntries();
            // Each top-level entry adds only its subcategories' ids. For example, one entry with
            // subcategories 11 and 12 adds "AND (category_id = ? OR category_id = ?)" with those
            // two ids bound.
            if (classification != null && !classification.isEmpty()) { // category filters
                temp = selectionClause+" AND (";
                for (Category category : classification)
                    for (Category cateTemp : category.getSubcategories()) {
                            temp += "category_id = ? OR ";
                            parameters.add(cateTemp.getEntityId());
                        }
                // Cutting four characters removes the trailing " OR ", and the closing parenthesis
                // ends the group.
                selectionClause = temp.substring(0, temp.length() - 4)+")";
            }

            booleans = filter.getFlags();

            // Only keys mapped to true add a condition. The key goes into the SQL text as a column
            // name. tipo_promocion and stock must be non-empty text, and any other key must equal
            // "1".
            if (booleans != null) {
                for (String key : booleans.keySet()) {
                    if (booleans.get(key)) {
                        switch (key) {
                            case "tipo_promocion":
                                selectionClause += " AND " + key + " != ''";
                                break;
                            case "stock":
                                selectionClause += " AND " + key + " != ''";
                                break;
                            default:
                                selectionClause += " AND " + key + " = ?";
                                parameters.add(booleans.get(key) ? "1" : "0");
                                break;
                        }
                    }
                }
            }

            // Only the keys of the promo map are used, never its values. Each key becomes one
            // tipo_ped alternative in an OR group.
            booleans = filter.getPromoFlags();
            if(booleans != null && !booleans.isEmpty()){
                temp = selectionClause+" AND (";
                for (String key : booleans.keySet()) {
                    temp += "tipo_ped == ? OR ";
                    parameters.add(key);
                }
                selectionClause = temp.substring(0, temp.length() - 4)+")";
            }

            // Each product type adds one formato_servicio alternative, matched against its code.
            if (filter.getProductTypes() != null && !filter.getProductTypes().isEmpty()) { // product type filters
                List<ProductType> types = filter.getProductTypes();
                temp = selectionClause+" AND (";
                for (ProductType type : types) {
                    temp += "formato_servicio = ? OR ";
                    parameters.add(type.getCode());
                }
                selectionClause = temp.substring(0, temp.length() - 4)+")";
            }

            // Key 1 and key 0 are the two choices for the central filter. If only key 1 is true
            // the query needs is_central = 1, and if only key 0 is true it needs is_central = 0.
            // When both are true or neither is, no condition is added.
            HashMap<Integer, Boolean> filters = filter.getIntFlags(); // is_central filters
            if (filters != null) {
                Boolean centralFilter = filters.get(1);
                Boolean flowFilter = filters.get(0);

                // The null checks come first because unboxing a null Boolean would throw.
                if (centralFilter != null && centralFilter && (flowFilter == null || flowFilter == false)) {
                    selectionClause += " AND is_central = ?";
                    parameters.add("1");
                } else if (flowFilter != null && flowFilter && (centralFilter == null || centralFilter == false)) {
                    selectionClause += " AND is_central = ?";
                    parameters.add("0");
                }
            }
            // search
            if(!TextUtils.isEmpty(filter.getDescriptionText())){
                // A digit-only search is read as a sku. It is parsed and zero-padded to six
                // digits, so "42" and "0042" both become "000042". Longer codes keep their length.
                // The pattern has no wildcard, so it matches the whole sku. Digit strings beyond
                // int range are used as given.
                if(TextUtils.isDigitsOnly(filter.getDescriptionText())) {
                    selectionClause += " AND products.sku LIKE ?";
                    try {
                        parameters.add(String.format("%06d", Integer.parseInt(filter.getDescriptionText())));
                    } catch (NumberFormatException e) {
                        parameters.add(filter.getDescriptionText());
                    }
                }else {
                    // A non-digit search matches names that start with the text. SQLite's LIKE
                    // ignores ASCII case by default, so "lec" matches "Leche".
                    selectionClause += " AND nombre LIKE ?";
                    parameters.add(filter.getDescriptionText()+"%");
                }
            }

        }

        String sort = null;

        // Sort codes 2 to 9 pick a column and direction. Code 1 and any other value fall back to
        // name ascending.
        switch (bannerDetail.getSize()) {
            case 2:
                sort = "nombre DESC";
                break;
                case 3:
                sort = "discount DESC";
                break;
            case 4:
                sort = "pvp_iva ASC";
                break;
            case 5:
                sort = "pvp_iva DESC";
                break;
            case 6:
                sort = "p_cesion_iva ASC";
                break;
            case 7:
                sort = "p_cesion_iva DESC";
                break;
            case 8:
                // The cast sorts skus by number instead of as text. As numbers "9" comes before
                // "10", while as text "10" would come first.
                sort = "CAST (products.sku AS INTEGER) ASC";
                break;
            case 9:
                sort = "CAST (products.sku AS INTEGER) DESC";
                break;
            default:
                sort = "nombre ASC";
                break;
        }

        Cursor cursor = builder.query(db, projection, selectionClause, parameters.toArray(new String[0]), null, null, sort, null);

        if (cursor != null && cursor.getCount() > 0) {
            try {
                cursor.moveToFirst();
                NotificationsResponse response = new NotificationsResponse();
                ArrayList<ProductDetail> collection = new ArrayList<>();
                do{
                    collection.add(new ProductDetail(cursor));
                } while (cursor.moveToNext());
                cursor.close();
                response.setNotifications(collection);
                callback.onResult(response);
            }catch (Exception e){
                AppLog.logWarning(LocaleResources.getResources().getString(R.string.data_read_error), e);
                cursor.close();
                callback.onError(new ProductListError(e.getMessage()));
            }
        }else {
            if (cursor != null) cursor.close();
            callback.onResult(new NotificationsResponse());
        }
    }

    /**
     * Returns the first sku linked to the banner whose product is cached with an allowed tipo. The
     * flag is true when that product's stock value is not NULL. Unlike getSkuFromEan, finding no
     * row is reported as a no_data error.
     */
    @Override
    public void getBannerProductSku(BannerRecord parameters, BannerProductSkuListener callback) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String[] projection = {"baner_products.sku", "products.stock"};
        String[] values = {String.valueOf(parameters.getIdentifier()), parameters.getDescription(), String.valueOf(0), "null"};
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables("baner_products INNER JOIN products ON baner_products.sku = products.sku AND baner_products.shop_mid = products.shop_mid");
        Cursor cursor = builder.query(db, projection,
                "baner_products.shop_mid = ? AND baner_products.baner_id = ?" +
                        " AND products.tipo != ? AND products.tipo != ?",
                values, null, null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
            try {
                TextFlagBase base = new TextFlagBase();
                cursor.moveToFirst();
                String id = cursor.getString(cursor.getColumnIndexOrThrow("sku"));
                String stock = cursor.getString(cursor.getColumnIndexOrThrow("stock"));
                cursor.close();
                base.setText(id);
                if (stock != null)
                    base.setEnabled(true);
                else
                    base.setEnabled(false);
                callback.onResult(base);
            } catch (Exception e) {
                AppLog.logWarning(LocaleResources.getResources().getString(R.string.data_read_error), e);
                cursor.close();
                callback.onError(new ProductStockError(e.getMessage()));
            }
        } else {
            if (cursor != null) cursor.close();
            callback.onError(new ProductStockError(LocaleResources.getResources().getString(R.string.no_data)));
        }
    }

    /**
     * Lists products whose back_category is linked to the banner through baner_categories, with
     * basket quantities. The Tags flags add equality conditions, and the filters in getItem() work
     * as in getBannerProducts, without the promo-type group. The sort codes are the same as in
     * getBannerProducts.
     */
    @Override
    public void getBannerProductsByBackCategoriesAndTags(ItemDetail itemDetail, BannerProductsByCategoriesListener callback) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        // The parentheses make baner_categories and products join first. Basket is then LEFT
        // JOINed onto that result.
        builder.setTables("(baner_categories INNER JOIN products ON baner_categories.category = products.back_category"+
                " AND baner_categories.shop_mid = products.shop_mid) LEFT OUTER JOIN basket ON products.sku = basket.sku AND products.shop_mid = basket.shop_mid");
        String[] projection = {"products.*", "basket.cantidad"};
        List<String> parameters = new ArrayList<>();
        parameters.add(String.valueOf(itemDetail.getNumber()));
        parameters.add(itemDetail.getText());
        parameters.add(String.valueOf(0));
        parameters.add("null");
        String selectionClause = "baner_categories.shop_mid = ? AND baner_categories.baner_id = ?"+
                " AND products.tipo != ? AND products.tipo != ?";
        String temp;
        Tags tags = itemDetail.getDetail();
        // Tags and the int flags of the item below can both add an is_central condition. Each one
        // appended must hold, so a row must satisfy both.
        if(tags != null) {
            Boolean centralFilter = tags.getCentral();
            Boolean flowFilter = tags.getFlow();

            if (centralFilter != null && centralFilter && (flowFilter == null || flowFilter == false)) {
                selectionClause += " AND products.is_central = ?";
                parameters.add(String.valueOf(1));
            } else if (flowFilter != null && flowFilter && (centralFilter == null || centralFilter == false)) {
                selectionClause += " AND products.is_central = ?";
                parameters.add("0");
            }
            // Each tag that is true requires the matching products column to be 1. A null or false
            // tag adds nothing.
            if(tags.getNewItem() != null && tags.getNewItem())
            {
                selectionClause += " AND products.new = ?";
                parameters.add(String.valueOf(1));
            }
            if(tags.getPromotion() != null && tags.getPromotion())
            {
                selectionClause += " AND products.tipo_promocion = ?";
                parameters.add(String.valueOf(1));
            }
            if(tags.getSuggested() != null && tags.getSuggested())
            {
                selectionClause += " AND products.sugerido = ?";
                parameters.add(String.valueOf(1));
            }
            if(tags.getTop() != null && tags.getTop())
            {
                selectionClause += " AND products.top = ?";
                parameters.add(String.valueOf(1));
            }
        }
        Product product = itemDetail.getItem();
        // The item filters here repeat those of getBannerProducts, except that no tipo_ped group
        // is built.
        if(product != null) {
            List<Category> classification = product.getEntries();
            if (classification != null && !classification.isEmpty()) { // category filters
                temp = selectionClause+" AND (";
                for (Category category : classification)
                    for (Category cateTemp : category.getSubcategories()) {
                        temp += "category_id = ? OR ";
                        parameters.add(cateTemp.getEntityId());
                    }
                selectionClause = temp.substring(0, temp.length() - 4)+")";
            }

            HashMap<String, Boolean> booleans = product.getFlags();

            if (booleans != null) {
                for (String key : booleans.keySet()) {
                    if (booleans.get(key)) {
                        switch (key) {
                            case "tipo_promocion":
                                selectionClause += " AND " + key + " != ''";
                                break;
                            case "stock":
                                selectionClause += " AND " + key + " != ''";
                                break;
                            default:
                                selectionClause += " AND " + key + " = ?";
                                parameters.add(booleans.get(key) ? "1" : "0");
                                break;
                        }
                    }
                }
            }

            if (product.getProductTypes() != null && !product.getProductTypes().isEmpty()) { // product type filters
                List<ProductType> types = product.getProductTypes();
                temp = selectionClause+" AND (";
                for (ProductType type : types) {
                    temp += "formato_servicio = ? OR ";
                    parameters.add(type.getCode());
                }
                selectionClause = temp.substring(0, temp.length() - 4)+")";
            }

            // This can add a second is_central condition after the one from Tags.
            HashMap<Integer, Boolean> filters = product.getIntFlags(); // is_central filters
            if (filters != null) {
                Boolean centralFilter = filters.get(1);
                Boolean flowFilter = filters.get(0);

                if (centralFilter != null && centralFilter && (flowFilter == null || flowFilter == false)) {
                    selectionClause += " AND is_central = ?";
                    parameters.add("1");
                } else if (flowFilter != null && flowFilter && (centralFilter == null || centralFilter == false)) {
                    selectionClause += " AND is_central = ?";
                    parameters.add("0");
                }
            }
            // search
            if(!TextUtils.isEmpty(product.getDescriptionText())){
                // As in getBannerProducts, digit-only text is parsed and padded to six digits, so
                // "7" is bound as "000007" and must equal the whole sku.
                if(TextUtils.isDigitsOnly(product.getDescriptionText())) {
                    selectionClause += " AND products.sku LIKE ?";
                    try {
                        parameters.add(String.format("%06d", Integer.parseInt(product.getDescriptionText())));
                    } catch (NumberFormatException e) {
                        parameters.add(product.getDescriptionText());
                    }
                }else {
                    selectionClause += " AND nombre LIKE ?";
                    parameters.add(product.getDescriptionText()+"%");
                }
            }
        }

        String sort = null;

        switch (itemDetail.getSize()) {
            case 2:
                sort = "nombre DESC";
                break;
            case 3:
                sort = "discount DESC";
                break;
            case 4:
                sort = "pvp_iva ASC";
                break;
            case 5:
                sort = "pvp_iva DESC";
                break;
            case 6:
                sort = "p_cesion_iva ASC";
                break;
            case 7:
                sort = "p_cesion_iva DESC";
                break;
            case 8:
                sort = "CAST (products.sku AS INTEGER) ASC";
                break;
            case 9:
                sort = "CAST (products.sku AS INTEGER) DESC";
                break;
            default:
                sort = "nombre ASC";
                break;
        }

        Cursor cursor = builder.query(db, projection, selectionClause, parameters.toArray(new String[0]), null, null, sort, null);

        if (cursor != null && cursor.getCount() > 0) {
            try {
                SimpleItemsContainer itemsContainer = new SimpleItemsContainer();
                ArrayList<ProductDetail> items = new ArrayList<>();
                cursor.moveToFirst();
                do {
                    items.add(new ProductDetail(cursor));
                } while (cursor.moveToNext());
                cursor.close();
                itemsContainer.setItems(items);
                callback.onResult(itemsContainer);
            }catch (Exception e){
                AppLog.logWarning(LocaleResources.getResources().getString(R.string.data_read_error), e);
                cursor.close();
                callback.onError(new ProductListError(e.getMessage()));
            }
        }else {
            if (cursor != null) cursor.close();
            callback.onResult(new SimpleItemsContainer());
        }
    }

    /**
     * Reads one banner by shop and banner id and returns the first match. The cursor is closed
     * once at the end, on every path. No matching banner is a no_data error.
     */
    @Override
    public void getBanner(BannerEntry detail, BannerListener callback) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        List<String> parameters = new ArrayList<>();
        parameters.add(String.valueOf(detail.getIdentifier()));
        parameters.add(String.valueOf(detail.getDescription()));

        Cursor cursor = db.query(true, "baners", null,"shop_mid = ? AND baner_id = ?", parameters.toArray(new String[0]),
                null, null, null, "");


        if (cursor != null && cursor.getCount() > 0) {
            try {
                cursor.moveToFirst();
                BannerHolder holder = new BannerHolder();
                holder.setBanner(new Banner(cursor));
                // The listener runs while the cursor is still open. It is closed only after the
                // callback returns.
                callback.onResult(holder);
            }catch (Exception e){
                AppLog.logWarning(LocaleResources.getResources().getString(R.string.data_read_error), e);
                callback.onError(new BanerError(e.getMessage()));
            }
        }else {
            callback.onError(new BanerError(LocaleResources.getResources().getString(R.string.no_data)));
        }

        if (cursor != null)
            cursor.close();
    }

    /**
     * Lists the shop's banners with status 1 and cofirm_order 1, newest banner id first. An empty
     * result is a success with an empty SuggestedBannersResponse.
     */
    @Override
    public void getBannersSuggested(BannerIdHolder detail, BannersSuggestedListener callback) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        List<String> parameters = new ArrayList<>();
        parameters.add(String.valueOf(detail.getIdentifier()));
        parameters.add("1");
        parameters.add("1");
        String order = "baner_id DESC";

        Cursor cursor = db.query(true, "baners", null,"shop_mid = ? AND status = ? AND cofirm_order = ?", parameters.toArray(new String[0]),
                null, null, order, "");

        if (cursor != null && cursor.getCount() > 0) {
            try {
                cursor.moveToFirst();
                SuggestedBannersResponse response2 = new SuggestedBannersResponse();
                ArrayList<Banner> items2 = new ArrayList<>();
                do{
                    items2.add(new Banner(cursor));
                } while (cursor.moveToNext());
                cursor.close();
                response2.setItems(items2);

                callback.onResult(response2);
            }catch (Exception e){
                AppLog.logWarning(LocaleResources.getResources().getString(R.string.data_read_error), e);
                cursor.close();
                callback.onError(new BanerListError(e.getMessage()));
            }
        }else {
            if (cursor != null) cursor.close();
            callback.onResult(new SuggestedBannersResponse());
        }
    }

           /**
            * Joins the shop's stock_product row for the sku with its product and basket quantity,
            * and wraps both halves in one ShopLiquidation. Only tipo '0' is excluded here, not the
            * text 'null'. No row is a no_data error.
            */
           @Override
           public void getStock(StoreSku stockSkuDetail, StockListener callback) {
               SQLiteDatabase db = dbHelper.getReadableDatabase();
               String[] projection = {"stock_product.*", "products.*", "basket.cantidad"};
               String[] skuShop = {String.valueOf(stockSkuDetail.getStoreId()), stockSkuDetail.getSku(), "0"};
               SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
               builder.setTables("stock_product INNER JOIN products ON stock_product.sku = products.sku AND stock_product.shop_mid = products.shop_mid"+
                       " LEFT OUTER JOIN basket ON products.sku = basket.sku AND products.shop_mid = basket.shop_mid");
               // The projection asks for stock_product.* and products.*, so shop_mid and sku
               // appear once for each table in the cursor.
               Cursor cursor =  builder.query(db, projection, "stock_product.shop_mid = ? AND stock_product.sku = ? AND tipo != ?",
                       skuShop, null, null, null, null);

               if(cursor != null && cursor.getCount() > 0) {
                   try {
                       cursor.moveToFirst();
                       AddressResponse response = new AddressResponse();
                       ShopLiquidation liquidationData;
                       do {
                           // Each pass replaces the previous object, so if several rows match,
                           // only the last one is returned.
                           liquidationData = new ShopLiquidation(new ProductDetail(cursor),
                                   new LiquidationData(cursor));
                       }while (cursor.moveToNext());
                       cursor.close();
                       response.setAddress(liquidationData);
                       callback.onResult(response);
                   }catch (Exception e){
                       AppLog.logWarning(LocaleResources.getResources().getString(R.string.data_read_error), e);
                       cursor.close();
                       callback.onError(new StockProductError(e.getMessage()));
                   }
               }else {
                   if (cursor != null) cursor.close();
                   callback.onError(new StockProductError(LocaleResources.getResources().getString(R.string.no_data)));
               }
           }

           /**
            * Mode 3 answers with a FeeSectionsResponse, whose fee is the maximum left after the
            * other counts.
            */
           @Override
           public void getSurtidoAvailableList(SlotConfigPriority slot, SurtidoAvailableListener callback) {
               loadSurtidoAdicional(slot, callback, 3);
           }

    /**
     * Mode 1 answers with a TaxedSectionsResponse, whose tax is the count of tab 1 rows.
     */
    @Override
    public void getSurtidoActualList(SlotConfigBasic slot, SurtidoActualListener callback) {
        loadSurtidoAdicional(slot, callback, 1);
    }

    /**
     * Mode 2 answers with a PagedSectionsResponse, whose limit and offset are the tab 2 "A" and
     * "B" counts.
     */
    @Override
    public void getSurtidoPendingList(SlotConfigStandard slot, SurtidoPendingCallback callback) {
                loadSurtidoAdicional(slot, callback, 2);
            }


    /**
     * Shared query for the three surtido lists. config gives the shop, the tab (getPriority), an
     * optional filter slot, the sort code (getLimit) and paging: getCapacity is the offset and
     * getDuration the row count. structure chooses the response class and the listener type that
     * callback is cast to, so the caller must pass the matching pair. Every mode also reports the
     * shop's maximum quantity.
     */
    private void loadSurtidoAdicional(final SlotConfig config, final Object callback, final int structure) {
        final SQLiteDatabase db = dbHelper.getReadableDatabase();
        String table = "surtido_adicional";
        List<String> whereArgs = new ArrayList<>();

        // Mandatory field
        String where = "shop_mid = ? AND tab = ?";
        whereArgs.add(String.valueOf(config.getStoreId()));

        // Add tab
        whereArgs.add(String.valueOf(config.getPriority()));

        final Product slot = config.getSlot();
        boolean nameIsSku = false;

        // Without a filter slot, only the shop, the tab, the sort and the paging apply.
        if (slot != null) {
            if(slot.getEntries() != null && !slot.getEntries().isEmpty()) {
                where += " AND (";
                for(final Category category : slot.getEntries()) {
                    for(final Category c: category.getSubcategories()) {
                        where += ("surt_category = ? OR ");
                        whereArgs.add(c.getEntityId());
                    }
                }
                where = where.substring(0, where.length() - 4) + ")";
            }

            // These are the same central rules as the product queries. Key 1 alone requires
            // is_central = 1, and key 0 alone requires is_central = 0.
            if(slot.getIntFlags() != null) {
                final HashMap<Integer, Boolean> central = slot.getIntFlags();
                // Only filter when exactly one of central / non-central is selected
                if (central.get(1) != null && central.get(1) && (central.get(0) == null || !central.get(0))) {
                    where += " AND is_central = ?";
                    whereArgs.add("1");
                } else if (central.get(0) != null && central.get(0) && (central.get(1) == null || !central.get(1))) {
                    where += " AND is_central = ?";
                    whereArgs.add("0");
                }
            }

            // Only the keys of the map are used. Each key adds one tipo_ped alternative.
            if(slot.getPromoFlags() != null && !slot.getPromoFlags().isEmpty()) {
                final HashMap<String, Boolean> types = slot.getPromoFlags();
                where += " AND (";
                for(String type: types.keySet()) {
                    where += ("tipo_ped == ? OR ");
                    whereArgs.add(type);
                }
                where = where.substring(0, where.length() - 4) + ")";
            }

            // Name given
            if (!TextUtils.isEmpty(slot.getDescriptionText())) {
                // This flag also decides the default sort below, so a sku search with no sort code
                // is ordered by numeric sku.
                nameIsSku = TextUtils.isDigitsOnly(slot.getDescriptionText());

                if(nameIsSku) {
                    //sku given
                    where += " AND surtido_adicional.sku LIKE ?";
                    // Unlike the product queries, a digit search here matches anywhere in the sku
                    // and has no padding. "42" matches both "000042" and "142000".
                    whereArgs.add("%" + slot.getDescriptionText() + "%");
                } else {
                    //name given
                    where += " AND name LIKE ?";
                    whereArgs.add(slot.getDescriptionText() + "%");
                }
            }

            // Keeps only rows whose top_surt is not 0. Rows with NULL top_surt are also dropped,
            // because NULL != 0 is not true.
            if(slot.getTop()){
                where += " AND surtido_adicional.top_surt != 0";
            }

        }

        String orderBy = "";
        // When active, timestamp DESC comes first and the chosen sort only breaks ties between
        // equal timestamps.
        if (config.isActive()) {
            orderBy += "timestamp DESC" + ", ";
        }

        // Sort codes 1 to 10 pick a column. Code 6 and 7 sort by precio_cesion, the price column
        // of this table, and not by p_cesion_iva as the product queries do.
        switch (config.getLimit()) {
            case 1:
                orderBy += "name ASC";
                break;
            case 2:
                orderBy += "name DESC";
                break;
            case 3:
                orderBy += "discount DESC";
                break;
            case 4:
                orderBy += "pvp_iva ASC";
                break;
            case 5:
                orderBy += "pvp_iva DESC";
                break;
            case 6:
                orderBy += "precio_cesion ASC";
                break;
            case 7:
                orderBy += "precio_cesion DESC";
                break;
            case 8:
                orderBy += "CAST (surtido_adicional.sku AS INTEGER) ASC";
                break;
            case 9:
                orderBy += "CAST (surtido_adicional.sku AS INTEGER) DESC";
                break;
            case 10:
                orderBy += "top_surt ASC";
                break;
            default:
                if (nameIsSku) orderBy += "CAST (surtido_adicional.sku AS INTEGER) ASC";
                else orderBy += "name ASC";
        }

        // SQLite reads "a,b" as offset a and count b. For example, capacity 20 and duration 10
        // skip 20 rows and return the next 10.
        final String limit = String.format(LocaleResources.createSpanishLocale(),
                "%d,%d", config.getCapacity(), config.getDuration());
        String[] projection = null;
        // DISTINCT over all columns, since the projection is null, only folds rows that are
        // identical in every column.
        final boolean distinct = true;
        String[] selectionArgs = whereArgs.toArray(new String[0]);

        final Cursor cursor = db.query(
                distinct,
                table,
                projection,
                where,
                selectionArgs,
                null, // groupBy
                null, // having
                orderBy,
                limit
        );

        // The counts below are computed only when at least one row matched. An empty page goes to
        // the else branch and returns a response whose totals are not set here.
        if (cursor != null && cursor.getCount() > 0) {
            try {
                SectionsWithTotal response = null;
                if(1 == structure){
                    response = new TaxedSectionsResponse();
                }else if(2 == structure){
                    response = new PagedSectionsResponse();
                }else{
                    response = new FeeSectionsResponse();
                }
                ArrayList<OrderItem> items = new ArrayList<>();

                cursor.moveToFirst();

                do {
                    items.add(new OrderItem(cursor));
                } while (cursor.moveToNext());

                cursor.close();

                response.setSections(items);
                // The maximum comes from surtido_adicional_max_q and is 0 when the shop has no row
                // there.
                long totalQ = queryMaxQuantity(db, config.getStoreId());
                ((SectionsWithTotal)response).setTotal(totalQ);
                // The tax count covers the whole shop's tab 1 rows, not only the filtered page.
                if (1 == structure) {
                    long totalsQ = countSurtidoAdicional(db, config.getStoreId());
                    ((TaxedSectionsResponse)response).setTax(totalsQ);
                } else if(2 == structure) {
                    // Limit gets the "A" count and offset the "B" count, as
                    // countSurtidoAdicionalByType returns them.
                    long [] paged_counts = countSurtidoAdicionalByType(db, config.getStoreId());
                    long paged_totalsQ = paged_counts[0];
                    long paged_residuesQ = paged_counts[1];
                    ((PagedSectionsResponse)response).setLimit(paged_totalsQ);
                    ((PagedSectionsResponse)response).setOffset(paged_residuesQ);
                } else {
                    // For example, a maximum of 50, 12 tab 1 rows, 5 "A" and 3 "B" give a fee of
                    // 30. Nothing clamps the result, so larger counts make it negative.
                    long [] reduced_counts = countSurtidoAdicionalByType(db, config.getStoreId());
                    // What is left of the maximum once the other counts are taken off
                    long pdv_value_query = totalQ - countSurtidoAdicional(db, config.getStoreId()) - reduced_counts[0] - reduced_counts[1];
                    ((FeeSectionsResponse) response).setFee(pdv_value_query);
                }                
                // onResult runs inside the try block. If the callback throws, the same callback
                // then also receives onError.
                if(1 == structure){
                    ((SurtidoActualListener) callback).onResult((TaxedSectionsResponse) response);
                }else if(2 == structure){
                    ((SurtidoPendingCallback) callback).onResult((PagedSectionsResponse) response);
                }else{
                    ((SurtidoAvailableListener) callback).onResult((FeeSectionsResponse) response);
                }
            } catch (Exception e) {
                AppLog.logWarning(LocaleResources.getResources().getString(R.string.data_read_error), e);
                cursor.close();
                if (1 == structure) {
                    ((SurtidoActualListener) callback).onError(new SurtidoAdicionalError(e.getMessage()));
                } else if (2 == structure) {
                    ((SurtidoPendingCallback) callback).onError(new SurtidoAdicionalError(e.getMessage()));
                } else {
                    ((SurtidoAvailableListener) callback).onError(new SurtidoAdicionalError(e.getMessage()));
                }
            }
        } else {
            if (cursor != null) cursor.close();
            if (1 == structure) {
                ((SurtidoActualListener) callback).onResult(new TaxedSectionsResponse());
            } else if (2 == structure){
                ((SurtidoPendingCallback) callback).onResult(new PagedSectionsResponse());
            } else {
                ((SurtidoAvailableListener) callback).onResult(new FeeSectionsResponse());
            }
        }
    }

    /**
     * Returns max_qty from the first row for the shop, or 0 when no row exists or reading it
     * fails.
     */
    private int queryMaxQuantity(SQLiteDatabase db, int shopid){
        String[] projection = null;
        int result = 0;

        String selection = "shop_mid = ?";
        String[] selectionArgs = new String[]{String.valueOf(shopid)};

        final Cursor cursor = db.query(true, "surtido_adicional_max_q", projection, selection, selectionArgs, null, null, null, null);

        if(cursor != null){
            if(cursor.getCount() > 0) {
                try {
                    cursor.moveToFirst();
                    int value = cursor.getInt(cursor.getColumnIndexOrThrow("max_qty"));
                    result = value;
                } catch (Exception e) {
                    AppLog.logWarning("LocalDataSource", e);
                    result = 0;
                    cursor.close(); // Always close cursor in catch block to ensure proper cleanup
                    return result; // Return immediately - skip rest of actions
                }
            }
            cursor.close();
        }

        return result;
    }

    /**
     * Shared product query. Mode 1 puts products first, joins basket for quantities and pages with
     * quantity as offset and minimum as count. Mode 2 puts basket first, so only basket items
     * appear, and has no limit. The filter slot adds subcategory, flag, service format, order
     * type, central and search conditions. getPosition picks the sort. Rows with tipo '0', 'null'
     * or SQL NULL are never returned. The result goes to a ProductsListener in mode 1 and to a
     * BasketProductsListener in mode 2.
     */
    private void loadBasketProducts(final ProductSlot slots, final Object callback, final int structure) {
        final SQLiteDatabase db = dbHelper.getReadableDatabase();
        String table = null;
        String[] projection = new String[]{
                "products.*",
                "basket.cantidad",
                "basket.added_timestamp"
        };
        List<String> whereArgs = new ArrayList<>();

        // Mandatory fields
        String where = "products.shop_mid = ? AND tipo != ? AND tipo != ?";
        // getProductId carries the shop id for these queries.
        whereArgs.add(String.valueOf(slots.getProductId()));
        whereArgs.add("0");
        whereArgs.add("null");

        final Product slot = slots.getSlot();

        // With no slot, only the shop and tipo conditions apply.
        if (slot != null) {
            if(slot.getEntries() != null && !slot.getEntries().isEmpty()) {
                where += " AND (";
                for(final Category category : slot.getEntries()) {
                    for(final Category c: category.getSubcategories()) {
                        where += ("category_id = ? OR ");
                        whereArgs.add(c.getEntityId());
                    }
                }
                where = where.substring(0, where.length() - 4) + ")";
            }

            if(slot.getFlags() != null) {
                final HashMap<String, Boolean> filters = slot.getFlags();

                // Only true entries add a condition. tipo_promocion and stock require non-empty
                // text, top requires anything but '0', and any other key is treated as a column
                // that must equal "1".
                for (String filter : filters.keySet()) {

                    if(filters.get(filter)) {
                        switch(filter) {
                            case "tipo_promocion":
                                where += " AND " + filter + " != ''";
                                break;

                            case "stock":
                                where += " AND " + filter + " != ''";
                                break;

                            // A NULL top also fails this test, because comparisons with NULL are
                            // never true.
                            case "top":
                                where += " AND " + filter + " != '0'";
                                break;

                            default:
                                where += " AND " + filter + " = ?";
                                whereArgs.add(filters.get(filter) ? "1" : "0");
                                break;
                        }
                    }
                }

            }

            // Each product type adds one formato_servicio alternative. For example, two types give
            // "AND (formato_servicio = ? OR formato_servicio = ?)".
            if(slot.getProductTypes() != null && !slot.getProductTypes().isEmpty()) {
                where += " AND (";
                for(Product.ProductType t : slot.getProductTypes()) {
                    where += "formato_servicio = ? OR ";
                    whereArgs.add(t.getCode());
                }
                where = where.substring(0, where.length() - 4) + ")";
            }

            if(slot.getPromoFlags() != null && !slot.getPromoFlags().isEmpty()) {
                final HashMap<String, Boolean> types = slot.getPromoFlags();
                where += " AND (";
                for(String type: types.keySet()) {
                    where += ("tipo_ped == ? OR ");
                    whereArgs.add(type);
                }
                where = where.substring(0, where.length() - 4) + ")";
            }

            // Both true or both false leaves central and non-central products together.
            if(slot.getIntFlags() != null) {
                final HashMap<Integer, Boolean> central = slot.getIntFlags();
                // Only filter when exactly one of central / non-central is selected
                if (central.get(1) != null && central.get(1) && (central.get(0) == null || !central.get(0))) {
                    where += " AND is_central = ?";
                    whereArgs.add("1");
                } else if (central.get(0) != null && central.get(0) && (central.get(1) == null || !central.get(1))) {
                    where += " AND is_central = ?";
                    whereArgs.add("0");
                }
            }

            // Name given
            if(!TextUtils.isEmpty(slot.getDescriptionText())){
                // A digit-only search is padded to six digits and must equal the whole sku: "42"
                // is bound as "000042". Text beyond int range fails to parse and is bound
                // unchanged.
                if(TextUtils.isDigitsOnly(slot.getDescriptionText())) {
                    //sku given
                    where += " AND products.sku LIKE ?";
                    try {
                        whereArgs.add(String.format("%06d", Integer.parseInt(slot.getDescriptionText())));
                    } catch (NumberFormatException e) {
                        whereArgs.add(slot.getDescriptionText());
                    }
                } else {
                    //name given
                    String[] names = slot.getDescriptionText().split(" ");
                    if(names != null && names.length > 1)
                        for(String name : names){
                            where += " AND nombre LIKE ?";
                            whereArgs.add("%" + name + "%");
                        }
                    else {
                        where += " AND nombre LIKE ?";
                        whereArgs.add(slot.getDescriptionText() + "%");
                    }
                }
            }
        }


        String[] selectionArgs = whereArgs.toArray(new String[0]);

        String groupBy = null;
        String having = null;

        String orderBy = null;

        // Codes 1 to 10 pick a fixed sort. Code 11 and the default depend on the mode.
        switch (slots.getPosition()) {
            case 1:
                orderBy = "nombre ASC";
                break;
            case 2:
                orderBy = "nombre DESC";
                break;
            case 3:
                orderBy = "discount DESC";
                break;
            case 4:
                orderBy = "pvp_iva ASC";
                break;
            case 5:
                orderBy = "pvp_iva DESC";
                break;
            case 6:
                orderBy = "p_cesion_iva ASC";
                break;
            case 7:
                orderBy = "p_cesion_iva DESC";
                break;
            case 8:
                orderBy = "CAST (products.sku AS INTEGER) ASC";
                break;
            case 9:
                orderBy = "CAST (products.sku AS INTEGER) DESC";
                break;
            case 10:
                orderBy = "top";
                orderBy = orderBy + " ASC";
                break;
            case 11:
                // Without a basket the order stays unset and the list is reversed below
                if(2 == structure) {
                    orderBy = "added_timestamp DESC";
                }
                break;
            // Mode 1 defaults to name ascending and mode 2 to the most recently added basket item
            // first.
            default:
                if(1 == structure) {
                    orderBy = "nombre ASC";
                } else {
                    orderBy = "added_timestamp DESC";
                }
        }
        // Mode 1 builds "offset,count" from quantity and minimum. For example, quantity 40 and
        // minimum 20 return rows 41 to 60. Any other mode uses an empty string, which means no
        // limit.
        final String limit = 1 == structure ? slots.getQuantity() + "," + slots.getMinimum() : "";
        final SQLiteQueryBuilder query = new SQLiteQueryBuilder();

        // In mode 2 basket is the left table, but the WHERE clause tests products.shop_mid and
        // tipo. A basket row with no cached product has NULLs there and is filtered out.
        if(2 == structure){
            table = "basket LEFT OUTER JOIN products";
        } else if(1 == structure){
            table = "products LEFT OUTER JOIN basket";
        }

        // Both joins use sku and shop_mid, so only basket rows of the same shop attach to a
        // product.
        query.setTables(table + " ON products.sku = basket.sku AND products.shop_mid = basket.shop_mid");

        final Cursor cursor = query.query(
                db,
                projection,
                where,
                selectionArgs,
                groupBy,
                having,
                orderBy,
                limit
        );

        if (cursor != null && cursor.getCount() > 0) {
            try {
                cursor.moveToFirst();
                ArrayList<ProductDetail> items = new ArrayList<>();
                ItemsContainer response = null;
                if(2 == structure){
                    // Basket
                    response = new EmptyResponse();
                }else{
                    // Products
                    response = new ExtendedItemsContainer();
                }

                do {
                    items.add(new ProductDetail(cursor));
                } while (cursor.moveToNext());


                cursor.close();
                // A null orderBy only happens with code 11 in mode 1. The rows then come in
                // SQLite's own order and are reversed here.
                if(null == orderBy) {
                    Collections.reverse(items);
                }
                response.setItems(items);
                if(2 == structure){
                    ((BasketProductsListener) callback).onResult((EmptyResponse) response);
                } else if(1 == structure){
                    ((ProductsListener) callback).onResult((ExtendedItemsContainer) response);
                }
            } catch (Exception e) {
                AppLog.logWarning(LocaleResources.getResources().getString(R.string.data_read_error), e);
                cursor.close();
                if(2 == structure){
                    ((BasketProductsListener) callback).onError(new BasketError(e.getMessage()));
                } else if(1 == structure){
                    ((ProductsListener) callback).onError(new ProductListError(e.getMessage()));
                }
            }
        } else {
            if (cursor != null) cursor.close();
            if(2 == structure){
                ((BasketProductsListener) callback).onResult(new EmptyResponse());
            } else if(1 == structure){
                ((ProductsListener) callback).onResult(new ExtendedItemsContainer());
            }
        }
    }

    /**
     * Returns every cached order type category of the shop in stored order. An empty result is a
     * success with an empty type list.
     */
    @Override
    public void getOrderTypeCategories(final ShopRef details, final OrderTypeCategoriesListener callback) {

        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String table = "order_type_categories";
        String[] projection = null;
        String selection = "shop_mid = ?";
        String[] selectionArgs = new String[]{
                String.valueOf(details.getShopMid())
        };
        String groupBy = null;
        String having = null;
        String orderBy = null;

        Cursor cursor = db.query(
                table,
                projection,
                selection,
                selectionArgs,
                groupBy,
                having,
                orderBy
        );

        TypesListResponse response = new TypesListResponse();
        List<ArticleType> types = new ArrayList<>();

        if (cursor != null && cursor.getCount() > 0) {
            try {
                cursor.moveToFirst();

                do {
                    types.add(new ArticleType(cursor));
                } while (cursor.moveToNext());

                cursor.close();

                response.setTypes(types);

                callback.onResult(response);
            } catch (Exception e) {
                AppLog.logWarning(LocaleResources.getResources().getString(R.string.data_read_error), e);
                cursor.close();
                callback.onError(new OrderTypeCategoriesError(e.getMessage()));
            }
        } else {
            if (cursor != null) cursor.close();
            response.setTypes(types);

            callback.onResult(response);
        }
    }

    /**
     * Same pattern as getOrderTypeCategories, on the surtido table and with ArticleTypeLite rows.
     */
    @Override
    public void getOrderTypeCategoriesSurtidoAdicional(final ShopMidHolder details, final SurtidoAdicionalCategoriesListener callback ) {

        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String table = "order_type_categories_surtido_adicional";
        String[] projection = null;
        String selection = "shop_mid = ?";
        String[] selectionArgs = new String[]{
                String.valueOf(details.getShopMid())
        };
        String groupBy = null;
        String having = null;
        String orderBy = null;

        Cursor cursor = db.query(
                table,
                projection,
                selection,
                selectionArgs,
                groupBy,
                having,
                orderBy
        );

        TypeSummaryResponse response = new TypeSummaryResponse();
        List<ArticleTypeLite> types = new ArrayList<>();

        if (cursor != null && cursor.getCount() > 0) {
            try {
                cursor.moveToFirst();

                do {
                    types.add(new ArticleTypeLite(cursor));
                } while (cursor.moveToNext());

                cursor.close();

                response.setTypes(types);

                callback.onResult(response);
            } catch (Exception e) {
                AppLog.logWarning(LocaleResources.getResources().getString(R.string.data_read_error), e);
                cursor.close();
                callback.onError(new OrderTypeCategoriesSurtidoError(e.getMessage()));
            }
        } else {
            if (cursor != null) cursor.close();
            response.setTypes(types);

            callback.onResult(response);
        }
    }

	/**
	 * Returns the shop's truck planning slots by ascending date. An empty result is a success
	 * holding an empty list.
	 */
	@Override
	public void getTruckPlanningList(final TruckPlan details, final OfferListCallback callback) {
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		String table = "truck_plannings";
		String[] projection = null;
		String selection = "shop_mid = ?";
		String[] selectionArgs = new String[]{
				String.valueOf(details.getStoreId())
		};
		String groupBy = null;
		String having = null;
		String sortOrder = "date ASC";

		Cursor cursor = db.query(
				table,
				projection,
				selection,
				selectionArgs,
				groupBy,
				having,
				sortOrder
		);

		if (cursor != null && cursor.getCount() > 0) {
			try {
				cursor.moveToFirst();

				OfferListResponse response = new OfferListResponse();
				ArrayList<TimeSlot> slots = new ArrayList<>();

				do {
					slots.add(new TimeSlot(cursor));
				} while (cursor.moveToNext());

				cursor.close();

				response.setOffers(slots);

				callback.onResult(response);
			} catch (Exception e) {
				AppLog.logWarning(LocaleResources.getResources().getString(R.string.data_read_error), e);

				cursor.close();
				callback.onError(new TruckPlanningsError(e.getMessage()));
			}
		} else {
			if (cursor != null) cursor.close();
			callback.onResult(new OfferListResponse(new ArrayList<TimeSlot>()));
		}
	}

    /**
     * Groups the shop's planning rows into one DaySchedule per date, each holding that day's
     * OrderTimeSlot entries in cursor order. An empty result is a success with an empty list.
     */
    @Override
    public void getOrderPlanningList(final OrderPlanStore details, final OrderPlanningListListener callback) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String table = "order_plannings";
        String[] projection = null;
        String selection = "shop_mid = ?";
        String[] selectionArgs = new String[]{
                String.valueOf(details.getStoreId())
        };
        String groupBy = null;
        String having = null;
        String sortOrder = "date ASC";

        Cursor cursor = db.query(
                table,
                projection,
                selection,
                selectionArgs,
                groupBy,
                having,
                sortOrder
        );

        if (cursor != null && cursor.getCount() > 0) {
            try {
                cursor.moveToFirst();

                ItemListResponse response = new ItemListResponse();
                ArrayList<DaySchedule> planning = new ArrayList<>();

                Long lastDate = null;

                // Rows are sorted by date; a new day starts whenever the date changes
                do {
                    Long date = cursor.getLong(cursor.getColumnIndexOrThrow("date"));
                    if (lastDate == null || !lastDate.equals(date)) {
                        DaySchedule schedule = new DaySchedule();
                        schedule.setDate(date);
                        schedule.setSlots(new ArrayList<OrderTimeSlot>());

                        planning.add(schedule);

                        lastDate = date;
                    }

                    // For example, dates A, A, B give two schedules: A with two slots and B with
                    // one. Each slot is added to the last schedule created.
                    planning.get(planning.size() - 1).getSlots().add(new OrderTimeSlot(cursor));
                } while (cursor.moveToNext());

                cursor.close();

                response.setItems(planning);

                callback.onResult(response);
            } catch (Exception e) {
                AppLog.logWarning(LocaleResources.getResources().getString(R.string.data_read_error), e);

                cursor.close();
                callback.onError(new OrderPlanningsError(e.getMessage()));
            }
        } else {
            if (cursor != null) cursor.close();
            callback.onResult(new ItemListResponse(new ArrayList<DaySchedule>()));
        }
    }

    /**
     * Lists the alert order types stored for this shop and user. Each one carries only its
     * tipo_art value.
     */
    @Override
    public void getActiveAlertOrderTypes(ShopUser request, OrderTypeCategoriesListener callback) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String selection = "shop_mid = ? AND user_name = ?";
        String[] selectionArgs = {String.valueOf(request.getShopMid()), request.getUserName()};
        Cursor cursor = db.query("order_type_alerts", null, selection, selectionArgs, null, null, null);

        if (cursor != null && cursor.getCount() > 0) {

            try {
                cursor.moveToFirst();
                TypesListResponse ret = new TypesListResponse();
                ArrayList<ArticleType> list = new ArrayList<>();
                do {
                    String type = cursor.getString(cursor.getColumnIndexOrThrow("tipo_art"));
                    list.add(new ArticleType(type));
                } while (cursor.moveToNext());
                cursor.close();
                ret.setTypes(list);
                callback.onResult(ret);
            } catch (Exception e) {
                AppLog.logWarning(LocaleResources.getResources().getString(R.string.data_read_error), e);
                cursor.close();
                callback.onError(new TypesListError(e.getMessage()));
            }
        } else {
            if (cursor != null) cursor.close();
            callback.onResult(new TypesListResponse(new ArrayList<>()));
        }
    }

    /**
     * Lists the shop's products with is_favorito = "1", together with basket quantities, newest
     * favourite first. An empty result is a success with an empty ProductList.
     */
    @Override
    public void getFavourites(Favourite request, GetFavouritesListener callback) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        String[] projection = {
                "products.*",
                "basket.cantidad"
        };

        // setFavouriteProduct stores fav_time in milliseconds when a product is marked. Ascending
        // order here, reversed below, puts the newest favourite first.
        String sortOrder = "fav_time ASC";

        String selection = "products.shop_mid = ?" +
                " AND tipo != ? AND tipo != ?" +
                " AND is_favorito = ?";

        ArrayList<String> selectionArgsList = new ArrayList<>();
        selectionArgsList.add(String.valueOf(request.getFavouriteId()));
        selectionArgsList.add("0");
        selectionArgsList.add("null");
        selectionArgsList.add("1");
        String[] selectionArgs = selectionArgsList.toArray(new String[0]);

        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        String leftJoin = "products LEFT OUTER JOIN basket" +
                " ON products.sku = basket.sku" +
                " AND products.shop_mid = basket.shop_mid";
        builder.setTables(leftJoin);

        String groupBy = null;
        String having = null;

        Cursor cursor = builder.query(db, projection, selection, selectionArgs, groupBy, having,
                sortOrder, null);

        if (cursor != null && cursor.getCount() > 0) {

            try {
                cursor.moveToFirst();
                ArrayList<ProductDetail> list = new ArrayList<>();
                do {
                    list.add(new ProductDetail(cursor));
                } while (cursor.moveToNext());
                cursor.close();
                // Turns the ascending fav_time order into newest first.
                Collections.reverse(list);
                ProductList ret = new ProductList();
                ret.setProducts(list);
                callback.onResult(ret);
            } catch (Exception e) {
                AppLog.logWarning(LocaleResources.getResources().getString(R.string.data_read_error), e);
                cursor.close();
                callback.onError(new FavouritesError(e.getMessage()));
            }
        } else {
            if (cursor != null) cursor.close();
            callback.onResult(new ProductList());
        }
    }

    /**
     * COLLATE NOCASE sorts titles without regard to ASCII case.
     */
    @Override
    public void getHelpVideosList(ShopMid request, GetHelpVideosListListener callback) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String sortOrder = "titulo COLLATE NOCASE ASC";
        String selection = "shop_mid = ?";
        String[] selectionArgs = {String.valueOf(request.getShopMid())};
        Cursor cursor = db.query("help_video", null, selection, selectionArgs, null, null, sortOrder);

        if (cursor != null && cursor.getCount() > 0) {

            try {
                cursor.moveToFirst();
                VideoList fetchedVideos = new VideoList();
                ArrayList<Video> list = new ArrayList<>();
                do {
                    list.add(new Video(cursor));
                } while (cursor.moveToNext());
                cursor.close();
                fetchedVideos.setVideos(list);
                callback.onResult(fetchedVideos);
            } catch (Exception e) {
                AppLog.logWarning(LocaleResources.getResources().getString(R.string.data_read_error), e);
                cursor.close();
                callback.onError(new HelpVideosError(e.getMessage()));
            }
        } else {
            if (cursor != null) cursor.close();
            callback.onResult(new VideoList(new ArrayList<>()));
        }
    }

    /**
     * request is not used. The table holds no shop column here, and every classification is
     * returned by position.
     */
    @Override
    public void getBannerClasifications(BannerClassification request, BannerClassificationsListener callback) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String sortOrder = "position ASC";
        Cursor cursor = db.query("baner_clasification", null, null, null, null, null, sortOrder);

        if (cursor != null && cursor.getCount() > 0) {

            try {
                cursor.moveToFirst();
                ArrayList<baseapp.dia.es.baseapp.data.responses.DTO.BannerClassification> list = new ArrayList<>();
                do {
                    list.add(new baseapp.dia.es.baseapp.data.responses.DTO.BannerClassification(cursor));
                } while (cursor.moveToNext());
                cursor.close();
                callback.onResult(new ResponseList(list));
            } catch (Exception e) {
                AppLog.logWarning(LocaleResources.getResources().getString(R.string.data_read_error), e);
                cursor.close();
                callback.onError(new BannerClassificationsError(e.getMessage()));
            }
        } else {
            if (cursor != null) cursor.close();
            callback.onResult(new ResponseList(new ArrayList<>()));
        }
    }

    /**
     * Sets viewed = 1 on every banner row with that id, in any shop. Success needs exactly one
     * changed row. Zero or several rows call onError with a null error. When request is null,
     * neither callback method runs.
     */
    @Override
    public void setBannerAsViewed(Label request, SetBannerAsViewedListener callback) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        if (request != null) {
            db.beginTransaction();
            String selection = "baner_id = ?";
            String[] selectionArgs = new String[]{String.valueOf(request.getValue())};

            ContentValues values = new ContentValues();
            values.put("viewed", 1);

            // The selection matches the banner id alone.
            int affectedRows = db.update("baners", values, selection, selectionArgs);

            db.setTransactionSuccessful();
            db.endTransaction();

            if (affectedRows == 1) {
                callback.onResult(new SyncResponse());
            } else {
                callback.onError((BannerViewedError) null);
            }
        }
    }

    /**
     * Reads every basket line of the shop with its product and returns the distinct non-empty
     * order types in first-seen order. An empty basket, or no cached products for it, is reported
     * as an error with the error_unknown text.
     */
    @Override
    public void getSchedule(ShopSlots request, ScheduleCallback callback) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String[] projection = {
                "products.*",
                "basket.cantidad",
                "basket.added_timestamp"
        };

        String selection = "products.shop_mid = ?" +
                " AND tipo != ? AND tipo != ?";

        ArrayList<String> selectionArgsList = new ArrayList<>();
        selectionArgsList.add(String.valueOf(request.getShopId()));
        selectionArgsList.add("0");
        selectionArgsList.add("null");
        String[] selectionArgs = selectionArgsList.toArray(new String[0]);

        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        // Basket is the left table, but the tipo and products.shop_mid conditions drop basket
        // lines whose product is not cached.
        String leftJoin = "basket"
                + " LEFT OUTER JOIN "
                + "products"
                + " ON products.sku = basket.sku"
                + " AND products.shop_mid = basket.shop_mid";
        builder.setTables(leftJoin);

        String groupBy = null;
        String having = null;
        String sortOrder = null;

        Cursor cursor = builder.query(db, projection, selection, selectionArgs, groupBy, having,
                sortOrder, null);

        if (cursor != null && cursor.getCount() > 0) {

            try {
                cursor.moveToFirst();

                List<ProductDetail> basketProducts = new ArrayList<>();
                do {
                    basketProducts.add(new ProductDetail(cursor));
                } while (cursor.moveToNext());
                cursor.close();

                List<String> types = new ArrayList<>();
                for (ProductDetail product : basketProducts) {
                    // Duplicates are skipped while the order is kept. Types "A", "B", "A" give
                    // ["A", "B"].
                    if (!product.getOrderType().isEmpty() && !types.contains(product.getOrderType())) {
                        types.add(product.getOrderType());
                    }
                }

                ScheduleResponse ret = new ScheduleResponse();
                ret.setDays(types);
                callback.onResult(ret);
            } catch (Exception e) {
                AppLog.logWarning(LocaleResources.getResources().getString(R.string.data_read_error), e);
                cursor.close();
                callback.onError(new OrderTypesError(e.getMessage()));
            }
        } else {
            if (cursor != null) cursor.close();
            callback.onError(new OrderTypesError(LocaleResources.getResources().getString(R.string.error_unknown)));
        }
    }

    /**
     * Reads the home_sections rows of the shop given by request.getItemId(), ordered by position,
     * and answers with a ProductListResponse of Section objects.
     */
    @Override
    public void getProductDetail(ItemRef request, GetHomeCategoriesListener callback) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String sortOrder = "position ASC";
        String selection = "shop_mid = ?";
        String[] selectionArgs = {String.valueOf(request.getItemId())};
        Cursor cursor = db.query("home_sections", null, selection, selectionArgs, null, null, sortOrder);

        if (cursor != null && cursor.getCount() > 0) {

            try {
                cursor.moveToFirst();
                ArrayList<Section> list = new ArrayList<>();
                do {
                    list.add(new Section(cursor));
                } while (cursor.moveToNext());
                cursor.close();
                callback.onResult(new ProductListResponse(list));
            } catch (Exception e) {
                AppLog.logWarning(LocaleResources.getResources().getString(R.string.data_read_error), e);
                cursor.close();
                callback.onError(new HomeSectionsError(e.getMessage()));
            }
        } else {
            if (cursor != null) cursor.close();
            callback.onResult(new ProductListResponse(new ArrayList<Section>()));
        }
    }

    /**
     * Replaces the cached login for the user and rewrites their stores and each store's
     * permissions from the profile. The login insert and the store delete run outside the
     * transaction. Only the store and permission inserts run inside it.
     */
    public void saveLogin(LoginCredentials loginData, UserProfile data) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values;

        values = new ContentValues();
        values.put("user", loginData.getUsername());
        values.put("name", data.getName());
        values.put("surname", data.getSurname());
        // The token is taken from SessionData, not from loginData, so the session token must be
        // set before this is called.
        values.put("token", SessionData.getInstance().getToken());
        values.put("email", data.getEmail());

        db.insertWithOnConflict("login", null, values, SQLiteDatabase.CONFLICT_REPLACE);

        String whereClause = "user = ?";
        // Deleting the user's stores first means a shop that is missing from the new profile
        // disappears locally.
        db.delete("stores", whereClause, new String[]{loginData.getUsername()});

        List<ShopInfo> shops = data.getShops();
        if (shops != null) {
            // With a null shop list the old stores are already deleted and none are written back.
            db.beginTransaction();
            for (ShopInfo shop : shops) {
                values = new ContentValues();
                values.put("user", loginData.getUsername());
                values.put("shop_mid", shop.getShopMid());
                values.put("shop", shop.getShopType());
                values.put("shop_type", shop.getShopTypeName());
                values.put("address", shop.getShop());
                values.put("subcenter", shop.getSubcenter());
                values.put("province", shop.getProvince());
                values.put("inspector", shop.getInspector());
                values.put("inspector_manager", shop.getInspectorManager());
                values.put("profile", shop.getProfile());
                db.insertWithOnConflict("stores", null, values, SQLiteDatabase.CONFLICT_REPLACE);

                // Permissions are cleared by shop_mid alone, so other users' rows for the same
                // shop are replaced too.
                db.delete("store_permissions", "shop_mid = ?", new String[]{String.valueOf(shop.getShopMid())});
                List<String> permissions = shop.getMenuItems();
                if (permissions != null) {
                    for (String permission : permissions) {
                        values = new ContentValues();
                        values.put("shop_mid", shop.getShopMid());
                        values.put("permission", permission);
                        db.insertWithOnConflict("store_permissions", null, values, SQLiteDatabase.CONFLICT_REPLACE);
                    }
                }
            }
            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }

    /**
     * Writes the shop's products from one page with a single compiled INSERT OR REPLACE in one
     * transaction. Products absent from the page are not deleted. A null or empty list writes
     * nothing.
     */
    public void saveProducts(ProductStamp request, ProductsPage data) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        List<ProductDetail> products = data.getProducts();
        // getProductFlag runs one query per product before the transaction opens.
        if (products != null && !products.isEmpty()) {
            // This keeps the stored favourite flag on the caller's product objects, so the insert
            // below (is_favorito) does not lose the user's favourites.
            for (ProductDetail product : products) {
                product.setFavorite(getProductFlag(request.getStore(), product));
            }

            // The 36 column names map by position to ?1 to ?36 and to the bind numbers below.
            // Adding a column means adding a name, a placeholder and a bind with the same number.
            String sql = " INSERT OR REPLACE INTO products (" +
                    "shop_mid," +
                    "sku," +
                    "p_cesion_iva," +
                    "pvp_iva," +
                    "tipo," +
                    "surtido_adicional," +
                    "almacen," +
                    "formato_servicio," +
                    "uds_x_btos," +
                    "btos," +
                    "btos_max," +
                    "btos_max_2," +
                    "tipo_art," +
                    "sugerido," +
                    "top," +
                    "tipo_promocion," +
                    "tipo_cambio," +
                    "category_id," +
                    "nombre," +
                    "iva," +
                    "is_central," +
                    "imagen," +
                    "new," +
                    "p_cesion_formato_iva," +
                    "p_cesion," +
                    "p_cesion_formato," +
                    "pvp," +
                    "margen," +
                    "margen_iva," +
                    "discount," +
                    "uds_x_formato," +
                    "back_category," +
                    "stock," +
                    "is_favorito," +
                    "pvp_iva_2," +
                    "tipo_ped" +
                    ") VALUES  (?1,?2,?3,?4,?5,?6,?7,?8,?9,?10," +
                    "?11,?12,?13,?14,?15,?16,?17,?18,?19,?20," +
                    "?21,?22,?23,?24,?25,?26,?27,?28,?29,?30," +
                    "?31,?32,?33,?34,?35,?36)";

            // The statement is compiled once and reused for every row, with clearBindings between
            // rows.
            SQLiteStatement sqLiteStatement = db.compileStatement(sql);
            db.beginTransaction();

            for (ProductDetail product : products) {
                try {
                    sqLiteStatement.bindLong(1, request.getStore());
                } catch (IllegalArgumentException e) {
                    AppLog.logError(TAG, e);
                    sqLiteStatement.bindNull(1);
                }

                try {
                    sqLiteStatement.bindString(2, product.getSku());
                } catch (IllegalArgumentException e) {
                    AppLog.logError(TAG, e);
                    sqLiteStatement.bindNull(2);
                }

                try {
                    sqLiteStatement.bindString(3, product.getCessionPrice());
                } catch (IllegalArgumentException e) {
                    AppLog.logError(TAG, e);
                    sqLiteStatement.bindNull(3);
                }

                try {
                    sqLiteStatement.bindString(4, product.getPriceWithVat());
                } catch (IllegalArgumentException e) {
                    AppLog.logError(TAG, e);
                    sqLiteStatement.bindNull(4);
                }

                try {
                    sqLiteStatement.bindString(5, product.getType());
                } catch (IllegalArgumentException e) {
                    AppLog.logError(TAG, e);
                    sqLiteStatement.bindNull(5);
                }

                try {
                    sqLiteStatement.bindString(6, product.getAdditionalAssortment());
                } catch (IllegalArgumentException e) {
                    AppLog.logError(TAG, e);
                    sqLiteStatement.bindNull(6);
                }

                try {
                    sqLiteStatement.bindString(7, product.getWarehouse());
                } catch (IllegalArgumentException e) {
                    AppLog.logError(TAG, e);
                    sqLiteStatement.bindNull(7);
                }

                try {
                    sqLiteStatement.bindString(8, product.getServiceFormat());
                } catch (IllegalArgumentException e) {
                    AppLog.logError(TAG, e);
                    sqLiteStatement.bindNull(8);
                }

                try {
                    sqLiteStatement.bindString(9, product.getUnitsPerBulk());
                } catch (IllegalArgumentException e) {
                    AppLog.logError(TAG, e);
                    sqLiteStatement.bindNull(9);
                }

                try {
                    sqLiteStatement.bindString(10, product.getBulkCount());
                } catch (IllegalArgumentException e) {
                    AppLog.logError(TAG, e);
                    sqLiteStatement.bindNull(10);
                }

                try {
                    sqLiteStatement.bindString(11, product.getMaxBulks());
                } catch (IllegalArgumentException e) {
                    AppLog.logError(TAG, e);
                    sqLiteStatement.bindNull(11);
                }

                try {
                    sqLiteStatement.bindString(12, product.getMaxBulks2());
                } catch (IllegalArgumentException e) {
                    AppLog.logError(TAG, e);
                    sqLiteStatement.bindNull(12);
                }

                try {
                    sqLiteStatement.bindString(13, product.getArticleType());
                } catch (IllegalArgumentException e) {
                    AppLog.logError(TAG, e);
                    sqLiteStatement.bindNull(13);
                }

                try {
                    sqLiteStatement.bindString(14, product.getSuggested());
                } catch (IllegalArgumentException e) {
                    AppLog.logError(TAG, e);
                    sqLiteStatement.bindNull(14);
                }

                try {
                    sqLiteStatement.bindString(15, product.getTop());
                } catch (IllegalArgumentException e) {
                    AppLog.logError(TAG, e);
                    sqLiteStatement.bindNull(15);
                }

                try {
                    sqLiteStatement.bindString(16, product.getPromotionType());
                } catch (IllegalArgumentException e) {
                    AppLog.logError(TAG, e);
                    sqLiteStatement.bindNull(16);
                }

                try {
                    sqLiteStatement.bindString(17, product.getChangeType());
                } catch (IllegalArgumentException e) {
                    AppLog.logError(TAG, e);
                    sqLiteStatement.bindNull(17);
                }

                try {
                    sqLiteStatement.bindString(18, product.getCategoryId());
                } catch (IllegalArgumentException e) {
                    AppLog.logError(TAG, e);
                    sqLiteStatement.bindNull(18);
                }

                try {
                    sqLiteStatement.bindString(19, product.getName());
                } catch (IllegalArgumentException e) {
                    AppLog.logError(TAG, e);
                    sqLiteStatement.bindNull(19);
                }

                try {
                    sqLiteStatement.bindString(20, product.getVat());
                } catch (IllegalArgumentException e) {
                    AppLog.logError(TAG, e);
                    sqLiteStatement.bindNull(20);
                }

                try {
                    sqLiteStatement.bindString(21, product.getCentral());
                } catch (IllegalArgumentException e) {
                    AppLog.logError(TAG, e);
                    sqLiteStatement.bindNull(21);
                }

                try {
                    sqLiteStatement.bindString(22, product.getImageUrl());
                } catch (IllegalArgumentException e) {
                    AppLog.logError(TAG, e);
                    sqLiteStatement.bindNull(22);
                }

                try {
                    sqLiteStatement.bindString(23, product.getNewProduct());
                } catch (IllegalArgumentException e) {
                    AppLog.logError(TAG, e);
                    sqLiteStatement.bindNull(23);
                }

                try {
                    sqLiteStatement.bindString(24, product.getCessionPriceFormatVat());
                } catch (IllegalArgumentException e) {
                    AppLog.logError(TAG, e);
                    sqLiteStatement.bindNull(24);
                }

                try {
                    sqLiteStatement.bindString(25, product.getCessionPriceNet());
                } catch (IllegalArgumentException e) {
                    AppLog.logError(TAG, e);
                    sqLiteStatement.bindNull(25);
                }

                try {
                    sqLiteStatement.bindString(26, product.getCessionPriceFormat());
                } catch (IllegalArgumentException e) {
                    AppLog.logError(TAG, e);
                    sqLiteStatement.bindNull(26);
                }

                try {
                    sqLiteStatement.bindString(27, product.getPrice());
                } catch (IllegalArgumentException e) {
                    AppLog.logError(TAG, e);
                    sqLiteStatement.bindNull(27);
                }

                try {
                    sqLiteStatement.bindString(28, product.getMargin());
                } catch (IllegalArgumentException e) {
                    AppLog.logError(TAG, e);
                    sqLiteStatement.bindNull(28);
                }

                try {
                    sqLiteStatement.bindString(29, product.getMarginVat());
                } catch (IllegalArgumentException e) {
                    AppLog.logError(TAG, e);
                    sqLiteStatement.bindNull(29);
                }

                try {
                    sqLiteStatement.bindString(30, product.getDiscount());
                } catch (IllegalArgumentException e) {
                    AppLog.logError(TAG, e);
                    sqLiteStatement.bindNull(30);
                }

                try {
                    // intValue() drops any fraction before the value is bound as a double, so 2.7
                    // is stored as 2.0.
                    sqLiteStatement.bindDouble(31, product.getUnitsPerFormat().intValue());
                } catch (IllegalArgumentException e) {
                    AppLog.logError(TAG, e);
                    sqLiteStatement.bindNull(31);
                }

                try {
                    sqLiteStatement.bindString(32, product.getBackCategory());
                } catch (IllegalArgumentException e) {
                    AppLog.logError(TAG, e);
                    sqLiteStatement.bindNull(32);
                }

                try {
                    sqLiteStatement.bindString(33, product.getStock());
                } catch (IllegalArgumentException e) {
                    AppLog.logError(TAG, e);
                    sqLiteStatement.bindNull(33);
                }

                try {
                    // This binds the value getProductFlag set earlier, so the stored "1" or "0"
                    // replaces whatever favourite the server sent.
                    sqLiteStatement.bindString(34, product.getFavorite());
                } catch (IllegalArgumentException e) {
                    AppLog.logError(TAG, e);
                    sqLiteStatement.bindNull(34);
                }

                try {
                    sqLiteStatement.bindString(35, product.getPriceWithVat2());
                } catch (IllegalArgumentException e) {
                    AppLog.logError(TAG, e);
                    sqLiteStatement.bindNull(35);
                }


                try {
                    sqLiteStatement.bindString(36, product.getOrderType());
                } catch (IllegalArgumentException e) {
                    AppLog.logError(TAG, e);
                    sqLiteStatement.bindNull(36);
                }

                // executeInsert runs the statement. With INSERT OR REPLACE, a row with the same
                // key is replaced.
                sqLiteStatement.executeInsert();
                sqLiteStatement.clearBindings();
            }

            db.setTransactionSuccessful();
            db.endTransaction();
            sqLiteStatement.close();
        }
    }

    /**
     * Writes each display line with INSERT OR REPLACE in one transaction and gathers the distinct
     * campaign ids of lines whose status is "4". After the commit, every display of those
     * campaigns whose status is not 0 is set to status 4. For example, one line with status 4 in
     * campaign C moves all of C's other lines to 4 as well.
     */
    public void saveDisplays(DisplayStamp displayStamp, ItemsResponse items) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        List<DisplaytItem> displaytItems;
        ArrayList<String> campaignIdsToUpdate = new ArrayList<>();

        // A null item list writes nothing and changes no statuses.
        displaytItems = items.getItems();
        if (displaytItems != null)
        {
            String sql = " INSERT OR REPLACE INTO displays (shop_mid,campaign_id,item_id,campaign_title,status,codigo_campaign,imagen,formato,uds_formato,pvp_formato,p_cesion,pcnt_dto_total,devolucion,dto,ventajas_fra,ventajas_cli,perido_ini,periodo_fin,cantidad_min,componentes_data,p_cesion_unitario,titulo_display,inicio_promo,quantity,pvp_formato_sin,p_cesion_sin,inicio_envio,p_cesion_unitario_sin,devolucion_inicio,devolucion_fin,cobro_diferido,tipo_cobro_diferido,status_diferido) VALUES  (?1,?2,?3,?4,?5,?6,?7,?8,?9,?10,?11,?12,?13,?14,?15,?16,?17,?18,?19,?20,?21,?22,?23,?24,?25,?26,?27,?28,?29,?30,?31,?32,?33)";
            SQLiteStatement stmt = db.compileStatement(sql);

            db.beginTransaction();
            // Each constant is a bind position matching the order of the column list in sql. They
            // must change together.
            final int SHOP_MID = 1, CAMPAIGN_ID = 2, ITEM_ID = 3, D_CAMPAIGN_TITLE = 4, STATUS = 5, CAMPAIGN_CODE = 6, IMAGE = 7, FORMAT = 8, UNITS_PER_FORMAT = 9, PVP_FORMAT = 10, CESSION_PRICE = 11, TOTAL_DISCOUNT_PERCENT = 12, RETURN_POLICY = 13, DISCOUNT = 14, ADVANTAGES_SUPPLIER = 15, ADVANTAGES_CLIENT = 16, PERIOD_START = 17, PERIOD_END = 18, MIN_QUANTITY = 19, COMPONENTS_DATA = 20, UNIT_CESSION_PRICE = 21, DISPLAY_PROMO_TITLE = 22, PROMO_START = 23, QUANTITY = 24, PVP_FORMAT_WITHOUT_TAX = 25, CESSION_PRICE_WITHOUT_TAX = 26, SHIPPINGSTART = 27, UNIT_CESSION_PRICE_WITHOUT_TAX = 28, RETURNSTART = 29, RETURNEND = 30, DEFERRED_CHARGE = 31, DEFERRED_TYPE = 32, DEFERRED_STATUS = 33;

            for (DisplaytItem ditem : displaytItems) {

                // Store campaign ids in order to update all the displays with such id
                if (String.valueOf(4).equals(ditem.getStatus()) && !campaignIdsToUpdate.contains(ditem.getCampaignId()))
                    campaignIdsToUpdate.add(ditem.getCampaignId());

                // Bind values
                try {
                    stmt.bindLong(SHOP_MID, displayStamp.getStoreId());
                } catch (IllegalArgumentException iae) {
                    AppLog.logError(TAG, iae);
                    stmt.bindNull(SHOP_MID);
                }

                try {
                    stmt.bindString(CAMPAIGN_ID, ditem.getCampaignId());
                } catch (IllegalArgumentException iae) {
                    AppLog.logError(TAG, iae);
                    stmt.bindNull(CAMPAIGN_ID);
                }

                try {
                    stmt.bindString(ITEM_ID, ditem.getItemId());
                } catch (IllegalArgumentException iae) {
                    AppLog.logError(TAG, iae);
                    stmt.bindNull(ITEM_ID);
                }

                try {
                    stmt.bindString(D_CAMPAIGN_TITLE, ditem.getCampaignTitle());
                } catch (IllegalArgumentException iae) {
                    AppLog.logError(TAG, iae);
                    stmt.bindNull(D_CAMPAIGN_TITLE);
                }

                try {
                    stmt.bindString(STATUS, ditem.getStatus());
                } catch (IllegalArgumentException iae) {
                    AppLog.logError(TAG, iae);
                    stmt.bindNull(STATUS);
                }

                try {
                    stmt.bindString(CAMPAIGN_CODE, ditem.getCampaignCode());
                } catch (IllegalArgumentException iae) {
                    AppLog.logError(TAG, iae);
                    stmt.bindNull(CAMPAIGN_CODE);
                }

                try {
                    stmt.bindString(IMAGE, ditem.getImage());
                } catch (IllegalArgumentException iae) {
                    AppLog.logError(TAG, iae);
                    stmt.bindNull(IMAGE);
                }

                try {
                    stmt.bindString(FORMAT, ditem.getFormat());
                } catch (IllegalArgumentException iae) {
                    AppLog.logError(TAG, iae);
                    stmt.bindNull(FORMAT);
                }

                try {
                    stmt.bindString(UNITS_PER_FORMAT, ditem.getUnitsPerFormat());
                } catch (IllegalArgumentException iae) {
                    AppLog.logError(TAG, iae);
                    stmt.bindNull(UNITS_PER_FORMAT);
                }

                try {
                    stmt.bindString(PVP_FORMAT, ditem.getPvpFormat());
                } catch (IllegalArgumentException iae) {
                    AppLog.logError(TAG, iae);
                    stmt.bindNull(PVP_FORMAT);
                }

                try {
                    stmt.bindDouble(CESSION_PRICE, ditem.getCessionPrice());
                } catch (IllegalArgumentException iae) {
                    AppLog.logError(TAG, iae);
                    stmt.bindNull(CESSION_PRICE);
                }

                try {
                    stmt.bindDouble(TOTAL_DISCOUNT_PERCENT, ditem.getTotalDiscountPercent());
                } catch (IllegalArgumentException iae) {
                    AppLog.logError(TAG, iae);
                    stmt.bindNull(TOTAL_DISCOUNT_PERCENT);
                }

                try {
                    stmt.bindString(RETURN_POLICY, ditem.getReturnPolicy());
                } catch (IllegalArgumentException iae) {
                    AppLog.logError(TAG, iae);
                    stmt.bindNull(RETURN_POLICY);
                }

                try {
                    stmt.bindString(DISCOUNT, ditem.getDiscount());
                } catch (IllegalArgumentException iae) {
                    AppLog.logError(TAG, iae);
                    stmt.bindNull(DISCOUNT);
                }

                try {
                    stmt.bindString(ADVANTAGES_SUPPLIER, ditem.getAdvantagesSupplier());
                } catch (IllegalArgumentException iae) {
                    AppLog.logError(TAG, iae);
                    stmt.bindNull(ADVANTAGES_SUPPLIER);
                }

                try {
                    stmt.bindString(ADVANTAGES_CLIENT, ditem.getAdvantagesClient());
                } catch (IllegalArgumentException iae) {
                    AppLog.logError(TAG, iae);
                    stmt.bindNull(ADVANTAGES_CLIENT);
                }

                try {
                    stmt.bindString(PERIOD_START, ditem.getPeriodStart());
                } catch (IllegalArgumentException iae) {
                    AppLog.logError(TAG, iae);
                    stmt.bindNull(PERIOD_START);
                }

                try {
                    stmt.bindString(PERIOD_END, ditem.getPeriodEnd());
                } catch (IllegalArgumentException iae) {
                    AppLog.logError(TAG, iae);
                    stmt.bindNull(PERIOD_END);
                }

                try {
                    stmt.bindLong(MIN_QUANTITY, ditem.getMinQuantity());
                } catch (IllegalArgumentException iae) {
                    AppLog.logError(TAG, iae);
                    stmt.bindNull(MIN_QUANTITY);
                }

                try {
                    stmt.bindString(COMPONENTS_DATA, ditem.getComponentsJson());
                } catch (IllegalArgumentException iae) {
                    AppLog.logError(TAG, iae);
                    stmt.bindNull(COMPONENTS_DATA);
                }

                try {
                    stmt.bindDouble(UNIT_CESSION_PRICE, ditem.getUnitCessionPrice());
                } catch (IllegalArgumentException iae) {
                    AppLog.logError(TAG, iae);
                    stmt.bindNull(UNIT_CESSION_PRICE);
                }

                try {
                    stmt.bindString(DISPLAY_PROMO_TITLE, ditem.getDisplayPromoTitle());
                } catch (IllegalArgumentException iae) {
                    AppLog.logError(TAG, iae);
                    stmt.bindNull(DISPLAY_PROMO_TITLE);
                }

                try {
                    stmt.bindString(PROMO_START, ditem.getPromoStart());
                } catch (IllegalArgumentException iae) {
                    AppLog.logError(TAG, iae);
                    stmt.bindNull(PROMO_START);
                }

                try {
                    stmt.bindString(QUANTITY, ditem.getQuantity());
                } catch (IllegalArgumentException iae) {
                    AppLog.logError(TAG, iae);
                    stmt.bindNull(QUANTITY);
                }
                try {
                    stmt.bindString(PVP_FORMAT_WITHOUT_TAX, ditem.getPvpFormatWithoutTax());
                } catch (IllegalArgumentException iae) {
                    AppLog.logError(TAG, iae);
                    stmt.bindNull(PVP_FORMAT_WITHOUT_TAX);
                }
                try {
                    stmt.bindDouble(CESSION_PRICE_WITHOUT_TAX, ditem.getCessionPriceWithoutTax());
                } catch (IllegalArgumentException iae) {
                    AppLog.logError(TAG, iae);
                    stmt.bindNull(CESSION_PRICE_WITHOUT_TAX);
                }
                try {
                    stmt.bindString(SHIPPINGSTART, ditem.getShippingStart());
                } catch (IllegalArgumentException iae) {
                    AppLog.logError(TAG, iae);
                    stmt.bindNull(SHIPPINGSTART);
                }
                try {
                    stmt.bindDouble(UNIT_CESSION_PRICE_WITHOUT_TAX, ditem.getUnitCessionPriceWithoutTax());
                } catch (IllegalArgumentException iae) {
                    AppLog.logError(TAG, iae);
                    stmt.bindNull(UNIT_CESSION_PRICE_WITHOUT_TAX);
                }
                try {
                    stmt.bindLong(RETURNSTART, ditem.getReturnStart());
                } catch (IllegalArgumentException iae) {
                    AppLog.logError(TAG, iae);
                    stmt.bindNull(RETURNSTART);
                }
                try {
                    stmt.bindLong(RETURNEND, ditem.getReturnEnd());
                } catch (IllegalArgumentException iae) {
                    AppLog.logError(TAG, iae);
                    stmt.bindNull(RETURNEND);
                }

                if("1483".equals(ditem.getItemId())){
                    AppLog.logInfo("DDBB", "cobro encontrado");
                }
                try {
                    stmt.bindDouble(DEFERRED_CHARGE, ditem.getDeferredCharge());
                } catch (IllegalArgumentException iae) {
                    AppLog.logError(TAG, iae);
                    stmt.bindNull(DEFERRED_CHARGE);
                }
                try {
                    stmt.bindString(DEFERRED_TYPE, ditem.getDeferredType());
                } catch (IllegalArgumentException iae) {
                    AppLog.logError(TAG, iae);
                    stmt.bindNull(DEFERRED_TYPE);
                }
                try {
                    stmt.bindDouble(DEFERRED_STATUS, ditem.getDeferredStatus());
                } catch (IllegalArgumentException iae) {
                    AppLog.logError(TAG, iae);
                    stmt.bindNull(DEFERRED_STATUS);
                }

                stmt.executeInsert();
                stmt.clearBindings();
            }
            // The status change below runs after this commit, as a separate update outside the
            // transaction.
            db.setTransactionSuccessful();
            db.endTransaction();
            stmt.close();

            // Update campaign ids
            setDisplayStatusByCampaign(displayStamp.getStoreId(), campaignIdsToUpdate);
        }
    }

    /**
     * Inserts or replaces each order and its lines for the shop in getInfo(), in one transaction.
     * Earlier orders that are not in this page stay cached.
     */
    public void saveOrderHistory(OrdersPage ordersPage) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        List<Order> orders = ordersPage.getOrders();
        if (orders != null)
        {
            db.beginTransaction();
            for (Order order: orders) {
                ContentValues cv = new ContentValues();

                // getInfo() is read for every order and every line, so it must be non-null
                // whenever the list is.
                cv.put("shop_mid", ordersPage.getInfo().getShopMid());
                cv.put("datetime", order.getDateTime());
                cv.put("id", order.getOrderId());
                cv.put("name", order.getName());
                cv.put("status", order.getStatus());
                cv.put("total", order.getTotal());
                cv.put("total_articles", order.getTotalArticles());
                cv.put("total_btos", order.getTotalPackages());
                cv.put("modo_pedido", order.getOrderMode());
                cv.put("tipo_pedido", order.getOrderType());
                cv.put("user_name", order.getUserName());
                cv.put("display_name", order.getDisplayName());
                cv.put("planning", order.getPlanning());

                // With CONFLICT_REPLACE, saving the same order again replaces its header row.
                db.insertWithOnConflict("history_orders", null, cv, SQLiteDatabase.CONFLICT_REPLACE);

                // Lines are stored under the order id with the same shop id, which
                // getHistoryOrderDetail later uses to find them.
                List<CartLine> items = order.getItems();
                if (items != null)
                {
                    for (CartLine prod: items) {
                        ContentValues cvProd = new ContentValues();
                        cvProd.put("shop_mid", ordersPage.getInfo().getShopMid());
                        cvProd.put("id", order.getOrderId());
                        cvProd.put("sku", prod.getSku());
                        cvProd.put("name", prod.getName());
                        cvProd.put("qty", prod.getQuantity());
                        cvProd.put("subtotal", prod.getSubtotal());
                        cvProd.put("f_servicio", prod.getServiceFormat());
                        cvProd.put("uds", prod.getUnitsPerFormat());
                        cvProd.put("btos", prod.getBulkCount());
                        cvProd.put("ordr_timestamp", prod.getTimestamp());
                        cvProd.put("uds_x_btos", prod.getUnitsPerBulk());
                        db.insertWithOnConflict("history_products", null, cvProd, SQLiteDatabase.CONFLICT_REPLACE);
                    }
                }
            }
            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }

    /**
     * Replaces all of the shop's truck slots. The delete and the inserts run in one transaction,
     * so either the whole new set is committed or none of it. A null planning list leaves the old
     * slots in place.
     */
    public void saveTruckPlannings(TruckStore truckStore, PlanningWrapper wrapper) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        List<TimeSlot> planning = wrapper.getPlanning();
        if (planning != null)
        {
            db.beginTransaction();

            // The delete runs inside the transaction, so other readers never see the shop with no
            // slots between delete and insert.
            db.delete("truck_plannings", "shop_mid = ?", new String[]{String.valueOf(truckStore.getStoreId())});

            for (TimeSlot slot: planning) {
                ContentValues cv = new ContentValues();

                cv.put("shop_mid", truckStore.getStoreId());
                cv.put("date", slot.getDate());
                cv.put("btos", slot.getBtos());
                cv.put("start_hour", slot.getStartHour());
                cv.put("end_hour", slot.getEndHour());

                db.insertWithOnConflict("truck_plannings", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }

    /**
     * Replaces the shop's order planning rows in one transaction, using a compiled statement. A
     * null list keeps the old rows.
     */
    public void saveOrderPlannings(OrderPlanning orderPlanning, PlanningResponse planningResponse) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        List<OrderTimeSlot> planning = planningResponse.getPlanning();
        if (planning != null)
        {
            String sql = " INSERT OR REPLACE INTO order_plannings (shop_mid,date,start_hour,end_hour,types) VALUES  (?1,?2,?3,?4,?5)";
            SQLiteStatement stmt = db.compileStatement(sql);

            db.beginTransaction();

            // Clearing inside the transaction means the rows are committed only together with the
            // inserts.
            db.delete("order_plannings", "shop_mid = ?", new String[]{String.valueOf(orderPlanning.getStore())});

            // Bind args ids
            final int SHOP_MID = 1, DATE= 2, START_HOUR = 3, END_HOUR = 4, TYPES = 5;

            for (OrderTimeSlot slot: planning) {

                // Bind values
                try {stmt.bindLong(SHOP_MID, orderPlanning.getStore());} catch (IllegalArgumentException iae) {AppLog.logError(TAG, iae);stmt.bindNull(SHOP_MID);}
                try {stmt.bindLong(DATE, slot.getDate());} catch (IllegalArgumentException iae) {AppLog.logError(TAG, iae);stmt.bindNull(DATE);}
                try {stmt.bindString(START_HOUR, slot.getStartHour());} catch (IllegalArgumentException iae) {AppLog.logError(TAG, iae);stmt.bindNull(START_HOUR);}
                try {stmt.bindString(END_HOUR, slot.getEndHour());} catch (IllegalArgumentException iae) {AppLog.logError(TAG, iae);stmt.bindNull(END_HOUR);}
                try {stmt.bindString(TYPES, slot.getTypes());} catch (IllegalArgumentException iae) {AppLog.logError(TAG, iae);stmt.bindNull(TYPES);}

                stmt.executeInsert();
                stmt.clearBindings();
            }
            db.setTransactionSuccessful();
            db.endTransaction();
            stmt.close();
        }
    }

    /**
     * Replaces the alert order types of one shop and user. The delete runs before, and outside,
     * the insert transaction, so a null type list leaves the pair with no alerts.
     */
    public void saveOrderTypeAlerts(String username, TypesResponse typesResponse) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // getInfo().getShopMid() sets both the delete scope and every inserted shop_mid.
        db.delete("order_type_alerts", "shop_mid = ? AND user_name = ?", new String[]{String.valueOf(typesResponse.getInfo().getShopMid()), username});

        List<ArticleType> types = typesResponse.getTypes();
        if (types != null)
        {
            String sql = " INSERT OR REPLACE INTO order_type_alerts (shop_mid,tipo_art,user_name) VALUES  (?1,?2,?3)";
            SQLiteStatement stmt = db.compileStatement(sql);

            db.beginTransaction();

            final int SHOP_MID = 1, TYPE_ART = 2, USER_NAME = 3;

            for (ArticleType type: types) {
                try {stmt.bindLong(SHOP_MID, typesResponse.getInfo().getShopMid());} catch (IllegalArgumentException iae) {AppLog.logError(TAG, iae);stmt.bindNull(SHOP_MID);}
                try {stmt.bindString(TYPE_ART, type.getArticleType());} catch (IllegalArgumentException iae) {AppLog.logError(TAG, iae);stmt.bindNull(TYPE_ART);}
                try {stmt.bindString(USER_NAME, username);} catch (IllegalArgumentException iae) {AppLog.logError(TAG, iae);stmt.bindNull(USER_NAME);}

                stmt.executeInsert();
                stmt.clearBindings();
            }
            db.setTransactionSuccessful();
            db.endTransaction();
            stmt.close();
        }
    }

    /**
     * The table is not split by shop. All classifications are deleted and rewritten in one
     * transaction, and a null list leaves the old ones in place.
     */
    public void saveBanerClasifications(CategoriesResponse categoriesResponse) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        List<baseapp.dia.es.baseapp.data.responses.DTO.BannerClassification> categories = categoriesResponse.getCategories();
        if (categories != null)
        {
            db.beginTransaction();

            // Deleting every row, not only matching ids, drops classifications the server no
            // longer sends.
            db.delete("baner_clasification", null, null);

            for (baseapp.dia.es.baseapp.data.responses.DTO.BannerClassification category: categories) {
                ContentValues cv = new ContentValues();

                cv.put("baner_clasification_id", category.getClassificationId());
                cv.put("titulo", category.getTitle());
                cv.put("position", category.getPosition());

                db.insertWithOnConflict("baner_clasification", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }

    /**
     * Sets the status of one order of the current session shop. An action of "5" stores "0", and
     * any other action stores "2". An id that matches no row changes nothing, and there is no
     * result to report.
     */
    public void updateOrderStatus(String orderId, String action) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        db.beginTransaction();

        ContentValues cv = new ContentValues();

        if ("5".equals(action))
            cv.put("status", "0");
        else
            cv.put("status", "2");

        // The shop comes from SessionData.getCode(), not from a parameter, so the session must be
        // on the right shop.
        db.update("history_orders", cv, "shop_mid = ? AND id = ?", new String[]{String.valueOf(SessionData.getInstance().getCode()), orderId});

        db.setTransactionSuccessful();
        db.endTransaction();
    }

    /**
     * Marks or unmarks a product of the current session shop. getName() carries the is_favorito
     * value and getCode() the sku. Success needs exactly one updated row. More rows report an
     * error with the count, and no row reports an error.
     */
    @Override
    public void setFavouriteProduct(NamedCode productFavorite, SetFavouriteProductListener favoriteCallback) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        db.beginTransaction();

        Long favTime = 0L;
        ContentValues cv = new ContentValues();

        cv.put("is_favorito", productFavorite.getName());
        // Only "1" records a time. Any other value stores fav_time 0, which sorts first in
        // getFavourites' ascending query and therefore last after its reversal.
        if ("1".equals(productFavorite.getName()))
            favTime = Calendar.getInstance().getTimeInMillis();

        cv.put("fav_time", favTime);

        int n = db.update("products", cv, "shop_mid = ? AND sku = ?", new String[]{String.valueOf(SessionData.getInstance().getCode()), productFavorite.getCode()});

        db.setTransactionSuccessful();
        db.endTransaction();

        // The callback runs after the transaction has ended, so the change is already committed
        // whichever branch runs.
        if (n == 1)
            favoriteCallback.onResult(true);
        else if (n > 1)
            favoriteCallback.onError(new BaseWrapper(String.format(LocaleResources.createSpanishLocale(), "Fueron afectados %d productos", n), null));
        else
            favoriteCallback.onError(new BaseWrapper("No se modificó ningún producto", null));
    }

    /**
     * Writes the user's start and ending dates with INSERT OR REPLACE. A -1 row id, which
     * insertWithOnConflict returns on failure, becomes an error.
     */
    @Override
    public void updateRate(UserFilter userFilter, UpdateRateListener updateRateListener) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        ContentValues cv = new ContentValues();

        cv.put("user", userFilter.getUsername());
        cv.put("start_date", userFilter.getStartDate());
        cv.put("ending_date", userFilter.getEndingDate());

        long insertedId = db.insertWithOnConflict("rate_app", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
        if (insertedId != -1L)
            updateRateListener.onResult(true);
        else
            updateRateListener.onError(new BaseWrapper("Hubo un error al actualizar la base de datos", null));
    }

    /**
     * Reads the first rate_app row of the user. No row is an error, not an empty result.
     */
    @Override
    public void getRate(UsernameHolder holder, RateListener callback) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.query("rate_app", new String[]{"rate_app.*"}, "rate_app.user = ?", new String[]{String.valueOf(holder.getUsername())}, null, null, null, null);
        if (cursor != null && cursor.getCount() > 0)
        {
            try {
                cursor.moveToFirst();
                DateRangeFilter dateRangeFilter = new DateRangeFilter();
                dateRangeFilter.setStartDate(cursor.getString(cursor.getColumnIndex("start_date")));
                dateRangeFilter.setEndingDate(cursor.getString(cursor.getColumnIndex("ending_date")));

                cursor.close();
                callback.onResult(dateRangeFilter);
            } catch (Exception e)
            {
                AppLog.logWarning(TAG, e);
                cursor.close();
                callback.onError(new BaseWrapper("Hubo un error al obtener los datos.", null));
            }
        }
        else
        {
            if (cursor != null) cursor.close();
            callback.onError(new BaseWrapper("No se obtuvo ningún dato.", null));
        }
    }

    /**
     * Success means at least one row was deleted. Zero rows is reported as an error, and an
     * exception is caught and reported too.
     */
    @Override
    public void deleteRate(app.cache.entity.UserProfile userProfile, DeleteRateListener callback) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String[] args = new String[]{String.valueOf(userProfile.getUserName())};
        try
        {
            if (db.delete("rate_app", "rate_app.user = ?", args) != 0L)
                callback.onResult(true);
            else
                callback.onError(new BaseWrapper("No se borró ningún dato", null));
        } catch (Exception e)
        {
            AppLog.logWarning(LocaleResources.getResources().getString(R.string.data_delete_error), e);
            callback.onError(new BaseWrapper("Hubo un error al intentar borrar los datos.", null));
        }
    }

    /**
     * Deletes the basket rows of every shop, not only the current one.
     */
    public void clearBasket() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        db.delete("basket", null, null);
    }

    /**
     * Upserts the endpoint's timestamp for the store and sets last_request to now in seconds. This
     * is the only method that creates timestamps rows.
     */
    public void saveTimestamp(String endpoint, int storeId, long timestamp) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues cv = new ContentValues();

        cv.put("shop_mid", storeId);
        cv.put("endpoint", endpoint);
        cv.put("timestamp", timestamp);
        cv.put("last_request", System.currentTimeMillis() / 1000L);

        db.insertWithOnConflict("timestamps", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Writes 0 into last_request, so getLastRequest then returns 0 for the pair. The result tells
     * whether any row existed to change.
     */
    public boolean resetLastRequest(String endpoint, int shopMid) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String where = "shop_mid = ? AND endpoint = ?";
        String[] whereArgs = { String.valueOf(shopMid), endpoint };

        ContentValues values = new ContentValues();
        values.put("last_request", "0");
        int affected = db.update("timestamps", values, where, whereArgs);
        return affected > 0;
    }

    /**
     * Guarda o actualiza las categorías (subcategorías) en la base de datos local.
     * Borra las existentes para la tienda antes de insertar las nuevas.
     * @param response La respuesta que contiene el array de categorías a guardar.
     */
    public void saveCategories(SubcategoriesResponse response) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        String where = "shop_mid = ?";
        String[] whereArgs = { String.valueOf(response.getInfo().getShopMid()) };
        // The delete runs before, and outside, the insert transaction, so a null category list
        // leaves the shop with no categories.
        db.delete(
                "categories",
                where,
                whereArgs
        );

        List<Category> list = response.getCategories();
        if (list != null) {
            // parent_id holds the value getCategories later compares with 3 and with each
            // top-level entity id.
            SQLiteStatement stmt = db.compileStatement(" INSERT OR REPLACE INTO categories (shop_mid,entity_id,parent_id,name) VALUES  (?1,?2,?3,?4)");

            db.beginTransaction();
            for (Category item : list) {
                try { stmt.bindLong(1,response.getInfo().getShopMid().intValue());
                } catch (IllegalArgumentException e) { AppLog.logError(TAG,e); stmt.bindNull(1);}
                try { stmt.bindString(2,item.getEntityId());
                } catch (IllegalArgumentException e) { AppLog.logError(TAG,e); stmt.bindNull(2);}
                try { stmt.bindString(3,item.getParentId());
                } catch (IllegalArgumentException e) { AppLog.logError(TAG,e); stmt.bindNull(3);}
                try { stmt.bindString(4,item.getName());
                } catch (IllegalArgumentException e) { AppLog.logError(TAG,e); stmt.bindNull(4);}
                stmt.executeInsert();
                stmt.clearBindings();
            }
            db.setTransactionSuccessful();
            db.endTransaction();
            stmt.close();
        }
    }

    /**
     * Guarda o actualiza los EANs en la base de datos local.
     * Si 'response.getAffectedSkus()' viene con información,
     * se borran los eans de esos skus de la tienda.
     * Después se insertan las parejas correspondientes de sku:ean recibidas.
     * @param stamp Info del stampcontrol
     * @param response La respuesta que contiene el array de los skus y sus eans correspondientes
     */
    public void saveEans(EanStamp stamp, AffectedSkusResponse response) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // Borrar los eans de los skus afectados
        List<String> list = response.getAffectedSkus();
        if(list!=null && !list.isEmpty()) {
            // The shop id is written into the SQL text and only the sku is bound.
            SQLiteStatement stmt = db.compileStatement(
                " DELETE FROM eans"+
                " WHERE shop_mid = "+String.valueOf(stamp.getStore())+
                " AND sku = ?");
            db.beginTransaction();
            for (String sku : list) {
                try {
                    stmt.bindString(1, sku);
                } catch (IllegalArgumentException e) {
                    AppLog.logError(TAG, e);
                    stmt.bindNull(1);
                }
                // executeInsert runs the compiled DELETE. Its return value is ignored.
                stmt.executeInsert();
                stmt.clearBindings();
            }
            db.setTransactionSuccessful();
            db.endTransaction();
            stmt.close();
        }

        // Insertar los eans recibidos si hay
        List<ProductCode> codeList = response.getEansList();
        // Inserts run in a second transaction, after the deletions have been committed.
        if (codeList != null) {
            SQLiteStatement stmt = db.compileStatement(" INSERT OR REPLACE INTO eans (shop_mid,sku,ean) VALUES  (?1,?2,?3)");
            db.beginTransaction();
            for (ProductCode item : codeList) {
                try { stmt.bindLong(1, stamp.getStore().intValue());
                } catch (IllegalArgumentException e) { AppLog.logError(TAG,e); stmt.bindNull(1);}
                try { stmt.bindString(2, item.getSku());
                } catch (IllegalArgumentException e) { AppLog.logError(TAG,e); stmt.bindNull(2);}
                try { stmt.bindString(3, item.getEan());
                } catch (IllegalArgumentException e) { AppLog.logError(TAG,e); stmt.bindNull(3);}
                stmt.executeInsert();
                stmt.clearBindings();
            }
            db.setTransactionSuccessful();
            db.endTransaction();
            stmt.close();
        }
    }

    /**
     * Guarda o actualiza los Banners para una tienda en la base de datos local.
     * Para cada banner borra sus productos y categorías asociados antes de reinsertarlos.
     * @param stamp Objeto de estado para el banner
     * @param response La respuesta que contiene la lista de objetos Banner a guardar.
     */
    public void saveBanners(BannerStamp stamp, BannersResponse response) {
        // Upserts each banner and rebuilds its product and category links, all in one transaction.
        // Banners not in the response stay cached, and a null list changes nothing.
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        List<Banner> list = response.getBanners();
        if (list != null) {
            db.beginTransaction();
            for (Banner item : list) {
                ContentValues cv = new ContentValues();
                cv.put("shop_mid", stamp.getStoreId());
                cv.put("baner_id", item.getBannerId());
                cv.put("campaign_id", item.getCampaignId());
                cv.put("display_id", item.getDisplayId());
                cv.put("f_ini", item.getStartDate());
                cv.put("f_fin", item.getEndDate());
                cv.put("name", item.getName());
                cv.put("image", item.getImage());
                cv.put("image_short", item.getShortImage());
                cv.put("cofirm_order", item.getOrderConfirmation());
                cv.put("status", item.getStatus());
                cv.put("title", item.getTitle());
                cv.put("text", item.getInfoText());
                cv.put("color", item.getColor());
                cv.put("url", item.getUrl());
                cv.put("url_embedded", item.getInternalUrl());
                cv.put("priority", item.getPriority());
                cv.put("subscription_state", item.getSubscriptionState());
                cv.put("category", item.getCategory());
                // Every save resets viewed to 0, and the replace rewrites the whole row, so a
                // banner marked viewed is unviewed again after the next sync.
                cv.put("viewed", 0);

                Tags tags = item.getTags();
                if(tags!= null){
                    cv.put("central", tags.getCentral());
                    cv.put("flujo", tags.getFlow());
                    cv.put("new", tags.getNewItem());
                    cv.put("promo", tags.getPromotion());
                    cv.put("suggested", tags.getSuggested());
                    cv.put("top", tags.getTop());
                }
                VideoData youTube = item.getYoutube();
                if(youTube!= null){
                    cv.put("yt_id", youTube.getVideoId());
                    // Image and file lists are stored as JSON text produced by the toJson helpers.
                    if(youTube.getImages()!= null) cv.put("yt_imagenes", ImageItem.toJson(youTube.getImages()));
                    if(youTube.getFiles()!= null) cv.put("yt_archivos", FileItem.toJson(youTube.getFiles()));
                }
                BannerFiles fileGallery = item.getFiles();
                if(fileGallery!= null){
                    cv.put("files_url_link", fileGallery.getLinkUrl());
                    if(fileGallery.getFiles()!= null) cv.put("files", BannerFileItem.toJson(fileGallery.getFiles()));
                    if(fileGallery.getImages()!= null) cv.put("imagenes_list", ImageItem.toJson(fileGallery.getImages()));
                }
                Leaflet folleto = item.getLeaflet();
                if(folleto!= null){
                    cv.put("folleto_url", folleto.getUrl());
                    cv.put("folleto_fecha_fin", folleto.getEndDate());
                }

                // Clasificación del tipo de baner
                int tipo = 5;
                // The first rule that matches sets tipo_baner, in this order: display id 2,
                // campaign id 9, more than one product 4, exactly one product 3, video 8, files 7,
                // leaflet 10, url 1, internal url 11, categories 6, otherwise 5. A banner with one
                // product and a url gets 3, because products are checked first.
                if (item.getDisplayId() != null) tipo = 2;
                else if (item.getCampaignId() != null) tipo = 9;
                else if(item.getProducts() != null && item.getProducts().size() > 1) tipo = 4;
                else if(item.getProducts() != null && !item.getProducts().isEmpty()) tipo = 3;
                else if (item.getYoutube() != null) tipo = 8;
                else if (item.getFiles() != null) tipo = 7;
                else if(item.getLeaflet() != null) tipo = 10;
                else if(item.getUrl() != null) tipo = 1;
                else if(item.getInternalUrl() != null) tipo = 11;
                else if(item.getCategories() != null && !item.getCategories().isEmpty()) tipo = 6;
                else tipo = 5;
                cv.put("tipo_baner", tipo);

                db.insertWithOnConflict("baners", null, cv, SQLiteDatabase.CONFLICT_REPLACE);

                // Borrar y reinsertar productos relacionados
                String where = "shop_mid = ? AND baner_id = ?";
                // The links are deleted before they are reinserted, so skus removed from the
                // banner do not linger.
                String[] whereArgs = { String.valueOf(stamp.getStoreId()), item.getBannerId() };
                db.delete(
                        "baner_products",
                        where,
                        whereArgs
                );

                // A null product list leaves the banner with no product links, because of the
                // delete above.
                List<String> products = item.getProducts();
                if (products != null) {
                    for (String p : products) {
                        ContentValues pcv = new ContentValues();
                        pcv.put("shop_mid", stamp.getStoreId());
                        pcv.put("baner_id", item.getBannerId());
                        pcv.put("sku", p);
                        db.insertWithOnConflict("baner_products", null, pcv, SQLiteDatabase.CONFLICT_REPLACE);
                    }
                }

                // Borrar y reinsertar categories relacionados
                String where1 = "shop_mid = ? AND baner_id = ?";
                String[] whereArgs1 = { String.valueOf(stamp.getStoreId()), item.getBannerId() };
                db.delete(
                        "baner_categories",
                        where1,
                        whereArgs1
                );

                // baner_categories links are what getBannerProductsByBackCategoriesAndTags joins
                // on back_category.
                List<String> cats = item.getCategories();
                if (cats != null) {
                    for (String c : cats) {
                        ContentValues ccv = new ContentValues();
                        ccv.put("shop_mid", stamp.getStoreId());
                        ccv.put("baner_id", item.getBannerId());
                        ccv.put("category", c);
                        db.insertWithOnConflict("baner_categories", null, ccv, SQLiteDatabase.CONFLICT_REPLACE);
                    }
                }
            }
            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }

    /**
     * Pone a estado 4 los displays de las campañas afectadas por las líneas y
     * actualiza la cantidad y el estado diferido de cada display de las líneas.
     * @param storeId El ID de la tienda.
     * @param lines Lista de objetos PromoLine a actualizar.
     */
    public void updateDisplays(Integer storeId, List<PromoLine> lines) {
        // Each PromoLine's getCampaign() is matched against display item_id. First the campaign
        // ids of the matching lines whose status is not 0 are collected. Then every display of
        // those campaigns is set to status 4. Finally each line gets its quantity and deferred
        // flag. The updates do not share a transaction.
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // Filtrar campaign_id en displays activos que coincidan con los item_id en lines
        ArrayList<String> campaignIds = new ArrayList<>();
        String[] campos = new String[] { "campaign_id" };
        ArrayList<String> whereArgsList = new ArrayList<>();
        whereArgsList.add(String.valueOf(storeId));
        whereArgsList.add("0");
        // One "item_id = ?" alternative is added per line. For two lines the clause ends "AND
        // (item_id = ? OR item_id = ?)".
        String where = "shop_mid = ? AND status != ? AND (";
        for (PromoLine value : lines) {
            where += "item_id = ? OR ";
            whereArgsList.add(value.getCampaign());
        }
        where = where.substring(0, where.length() - 4); // elimina último " OR "
        where += ")";
        String[] whereArgs = whereArgsList.toArray(new String[0]);

        // DISTINCT returns each campaign id once, even when several lines belong to it.
        Cursor result = db.query(true, "displays", campos , where , whereArgs, null, null, null, null);
        if ((result != null) && (result.getCount() > 0)) {
            try {
                result.moveToFirst();
                do {
                    campaignIds.add(result.getString(result.getColumnIndexOrThrow("campaign_id")));
                } while (result.moveToNext());
                result.close();
            } catch (Exception e) {
                AppLog.logWarning(LocaleResources.getResources().getString(R.string.data_write_error), e);
            }
        }
        // Closing again after the try is harmless, and it also covers the empty-cursor case.
        if(result!=null) result.close();

        // Cambiar el estado de los displays de esas campañas
        setDisplayStatusByCampaign(storeId, campaignIds);

        // Actualizar los displays en curso
        for (PromoLine value : lines) {
            // The deferred flag is stored as 1 or 0, and quantity is written as given, for the
            // shop's rows with that item id.
            ContentValues values = new ContentValues();
            values.put("quantity", value.getQuantity());
            values.put("status_diferido", value.getDeferred() ? 1 : 0);

            db.update(
                    "displays", // table name
                    values, // value
                    "shop_mid = ? AND item_id = ?", // where-clause
                    new String[] {String.valueOf(storeId), value.getCampaign()}); // whereargs
        }
    }

    /**
     * Actualiza el estado (a 4) de los displays no en estado 0 por la 'campaignId'
     * @param storeId El ID de la tienda.
     * @param campaignIds IDs de las campañas a actualizar
     */
    private void setDisplayStatusByCampaign(Integer storeId, ArrayList<String> campaignIds) {
        // Returns at once for a null or empty list, so callers may pass an empty result without
        // building an empty IN-style group.
        if ((campaignIds == null) || campaignIds.isEmpty()) return;
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("status", 4);

        ArrayList<String> whereArgsList = new ArrayList<>();
        whereArgsList.add(String.valueOf(storeId));
        whereArgsList.add("0");
        // For campaigns C1 and C2 this becomes "shop_mid = ? AND status != ? AND (campaign_id = ?
        // OR campaign_id = ?)", bound with the shop id, "0", "C1" and "C2".
        String where = "shop_mid = ? AND status != ? AND (";

        for (String value : campaignIds) {
            where += "campaign_id = ? OR ";
            whereArgsList.add(value);
        }
        where = where.substring(0, where.length() - 4); // elimina último " OR "
        where += ")";

        String[] whereArgs = whereArgsList.toArray(new String[0]);
        db.update(
                "displays", // table name
                values, // value
                where, // where-clause
                whereArgs);
    }

    /**
     * Guarda o actualiza los productos en stock para una tienda en la base de datos local.
     * @param stamp Info del stampcontrol
     * @param response Respuesta que contiene la lista de productos (LiquidationData) a guardar.
     */
    public void saveStockProducts(StoreStamp stamp, LiquidationsResponse response) {
        // Upserts stock rows for the shop in one transaction without deleting earlier rows. A null
        // list writes nothing.
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        List<LiquidationData> list = response.getLiquidations();
        if (list != null) {
            SQLiteStatement stmt = db.compileStatement(" INSERT OR REPLACE INTO stock_product (shop_mid,sku,liq_stock,liq_f_ini,liq_f_fin,extra_discount,valor_fra,valor_cli,liq_imagen,liq_status) VALUES  (?1,?2,?3,?4,?5,?6,?7,?8,?9,?10)");
            db.beginTransaction();
            for (LiquidationData item : list) {
                // These binds catch Exception, so a null number whose intValue() throws
                // NullPointerException is also stored as NULL.
                try { stmt.bindLong(1,stamp.getStoreId().intValue());
                } catch (Exception e) { AppLog.logError(TAG,e); stmt.bindNull(1);}
                try { stmt.bindString(2,item.getProduct());
                } catch (Exception e) { AppLog.logError(TAG,e); stmt.bindNull(2);}
                try { stmt.bindLong(3,item.getStock().intValue());
                } catch (Exception e) { AppLog.logError(TAG,e); stmt.bindNull(3);}
                try { stmt.bindString(4, item.getStartDate());
                } catch (Exception e) { AppLog.logError(TAG,e); stmt.bindNull(4);}
                try { stmt.bindString(5,item.getEndDate());
                } catch (Exception e) { AppLog.logError(TAG,e); stmt.bindNull(5);}
                try { stmt.bindDouble(6,item.getDiscount());
                } catch (Exception e) { AppLog.logError(TAG,e); stmt.bindNull(6);}
                try { stmt.bindString(7,item.getFranchiseeValue());
                } catch (Exception e) { AppLog.logError(TAG,e); stmt.bindNull(7);}
                try { stmt.bindString(8,item.getClientValue());
                } catch (Exception e) { AppLog.logError(TAG,e); stmt.bindNull(8);}
                try { stmt.bindString(9,item.getImage());
                } catch (Exception e) { AppLog.logError(TAG,e); stmt.bindNull(9);}
                try { stmt.bindLong(10,item.getStatus().intValue());
                } catch (Exception e) { AppLog.logError(TAG,e); stmt.bindNull(10);}
                stmt.executeInsert();
                stmt.clearBindings();
            }
            db.setTransactionSuccessful();
            db.endTransaction();
            stmt.close();
        }
    }

    /**
     * Guarda o actualiza la información del carro de productos adicionales (surtido)
     * Inserta el valor máximo de productos y la lista detallada de productos (OrderItem)
     * @param stamp Info del stampcontrol
     * @param response La respuesta que contiene el máximo y la lista de productos del carro.
     */
    public void saveSurtido(StoreStampPriority stamp, ProductLimits response) {
        // Stores the shop's maximum first, outside the transaction, then upserts each surtido row
        // in one transaction. Old rows are not deleted.
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        ContentValues cv = new ContentValues();
        cv.put("shop_mid", stamp.getStoreId());
        cv.put("max_qty", response.getMaxProducts());
        // queryMaxQuantity reads this row, and every surtido list reports it.
        db.insertWithOnConflict("surtido_adicional_max_q", null, cv, SQLiteDatabase.CONFLICT_REPLACE);

        List<OrderItem> list = response.getProducts();
        if (list != null) {
            // tab sets which list a row appears in (1, 2, or the tab a caller passes), and
            // timestamp drives the active ordering in loadSurtidoAdicional.
            SQLiteStatement stmt = db.compileStatement(" INSERT OR REPLACE INTO surtido_adicional (shop_mid,sku,name,tab,image,type,date,surt_category,is_central,discount,precio_cesion,pvp_iva,tipo_ped,top_surt,timestamp) VALUES  (?1,?2,?3,?4,?5,?6,?7,?8,?9,?10,?11,?12,?13,?14,?15)");
            db.beginTransaction();

            for (OrderItem item : list) {
                try { stmt.bindLong(1,stamp.getStoreId().intValue());
                } catch (Exception e) { AppLog.logError(TAG,e); stmt.bindNull(1);}
                try { stmt.bindString(2,item.getSku());
                } catch (Exception e) { AppLog.logError(TAG,e); stmt.bindNull(2);}
                try { stmt.bindString(3,item.getName());
                } catch (Exception e) { AppLog.logError(TAG,e); stmt.bindNull(3);}
                try { stmt.bindLong(4,item.getTab().intValue());
                } catch (Exception e) { AppLog.logError(TAG,e); stmt.bindNull(4);}
                try { stmt.bindString(5,item.getImage());
                } catch (Exception e) { AppLog.logError(TAG,e); stmt.bindNull(5);}
                try { stmt.bindString(6,item.getType());
                } catch (Exception e) { AppLog.logError(TAG,e); stmt.bindNull(6);}
                try { stmt.bindString(7,item.getDate());
                } catch (Exception e) { AppLog.logError(TAG,e); stmt.bindNull(7);}
                try { stmt.bindString(8,item.getCategoryId());
                } catch (Exception e) { AppLog.logError(TAG,e); stmt.bindNull(8);}
                try { stmt.bindString(9,item.getCentral());
                } catch (Exception e) { AppLog.logError(TAG,e); stmt.bindNull(9);}
                try { stmt.bindString(10,item.getDiscount());
                } catch (Exception e) { AppLog.logError(TAG,e); stmt.bindNull(10);}
                try { stmt.bindString(11,item.getCessionPrice());
                } catch (Exception e) {AppLog.logError(TAG,e);  stmt.bindNull(11);}
                try { stmt.bindString(12,item.getPvpIva());
                } catch (Exception e) {AppLog.logError(TAG,e);   stmt.bindNull(12);}
                try { stmt.bindString(13,item.getOrderType());
                } catch (Exception e) { AppLog.logError(TAG,e); stmt.bindNull(13);}
                try { stmt.bindString(14,item.getTopAssortment());
                } catch (Exception e) { AppLog.logError(TAG,e); stmt.bindNull(14);}
                // getTimestamp here is the item's own value, not a row in the timestamps table.
                try { stmt.bindLong(15,item.getTimestamp());
                } catch (Exception e) { AppLog.logError(TAG,e); stmt.bindNull(15);}
                stmt.executeInsert();
                stmt.clearBindings();
            }
            db.setTransactionSuccessful();
            db.endTransaction();
            stmt.close();
        }
    }

    /**
     * Removes the shop's rows from each per-shop table and empties the tables without a shop
     * column outright. It keeps login, stores, store_permissions and the login endpoint's
     * timestamp. Each delete commits on its own, with no shared transaction.
     */
    public void deleteShopData(final int shopId)
    {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        final String where = String.format("%s = ?", "shop_mid");
        final String[] whereArgs = {String.valueOf(shopId)};

        // Every table here is filtered on the same shop_mid = ? clause.
        db.delete("products", where, whereArgs);
        db.delete("basket", where, whereArgs);
        db.delete("displays", where, whereArgs);
        db.delete("history_orders", where, whereArgs);
        db.delete("history_products", where, whereArgs);
        db.delete("eans", where, whereArgs);
        db.delete("baners", where, whereArgs);
        db.delete("baner_categories", where, whereArgs);
        db.delete("baner_products", where, whereArgs);
        db.delete("stock_product", where, whereArgs);
        db.delete("surtido_adicional", where, whereArgs);
        db.delete("surtido_adicional_max_q", where, whereArgs);
        db.delete("truck_plannings", where, whereArgs);
        db.delete("order_plannings", where, whereArgs);
        db.delete("categories", where, whereArgs);
        // These global tables are cleared whatever shop id is given.
        db.delete("baner_clasification", null, null);
        db.delete("rate_app", null, null);
        db.delete("help_video", where, whereArgs);
        db.delete("order_type_alerts", where, whereArgs);
        db.delete("order_type_categories", where, whereArgs);
        db.delete("order_type_categories_surtido_adicional", where, whereArgs);
        db.delete("home_sections", where, whereArgs);
        db.delete("faqs", null, null);
        db.delete("faqs_categories", null, null);
        db.delete("aviso_legal", null, null);

        // The timestamp of the login endpoint is kept
        final String stampWhere = String.format("%s = ? AND %s != ?", "shop_mid", "endpoint");
        final String[] stampWhereArgs = {String.valueOf(shopId), "login"};

        db.delete("timestamps", stampWhere, stampWhereArgs);
    }

    /**
     * Sets subscription_state to 2 on the banner with this id in the current session shop.
     */
    public void updateBannerSubscription(final String bannerId)
    {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("subscription_state", 2);

        List<String> whereArgsList = new ArrayList<>();
        whereArgsList.add(String.valueOf(SessionData.getInstance().getCode()));
        whereArgsList.add(bannerId);
        // == and = are the same comparison in SQLite.
        final String where = String.format("%s = ? AND %s == ?", "shop_mid", "baner_id");

        db.update("baners", values, where, whereArgsList.toArray(new String[0]));
    }

    /**
     * Replaces the shop's order type categories. The delete runs before the null check, so a
     * response without types leaves the shop with none.
     */
    public void saveOrderTypeCategories(final TypesResponse response)
    {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // The delete is outside the insert transaction and commits by itself.
        db.delete("order_type_categories", "shop_mid = ?", new String[]{String.valueOf(response.getInfo().getShopMid())});

        List<ArticleType> articleTypes = response.getTypes();

        if (articleTypes == null)
        {
            return;
        }

        // String.format fills in the table and column names, while ?1 to ?3 stay as placeholders
        // for the binds below.
        String entryInsertString = " INSERT OR REPLACE INTO %s " +
                                "(%s,%s,%s) " +
                                "VALUES  " +
                                "(?1,?2,?3)";

        String insertString = String.format(entryInsertString,
                        "order_type_categories",
                        "shop_mid",
                        "tipo_art",
                        "name");

        SQLiteStatement insertEntry = db.compileStatement(insertString);

        db.beginTransaction();

        for (ArticleType articleType : articleTypes)
        {
            try
            {
                insertEntry.bindLong(1, response.getInfo().getShopMid());
            }
            catch (IllegalArgumentException e)
            {
                AppLog.logError("LocalDataSource", e);
                insertEntry.bindNull(1);
            }

            try
            {
                insertEntry.bindString(2, articleType.getArticleType());
            }
            catch (IllegalArgumentException e)
            {
                AppLog.logError("LocalDataSource", e);
                insertEntry.bindNull(2);
            }

            try
            {
                insertEntry.bindString(3, articleType.getName());
            }
            catch (IllegalArgumentException e)
            {
                AppLog.logError("LocalDataSource", e);
                insertEntry.bindNull(3);
            }

            insertEntry.executeInsert();

            insertEntry.clearBindings();
        }
        db.setTransactionSuccessful();

        db.endTransaction();

        insertEntry.close();
    }

    /**
     * Same flow as saveOrderTypeCategories, on the surtido category table.
     */
    public void saveOrderTypeCategoriesSurtidoAdicional(final TypeFilterResponse response)
    {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        db.delete("order_type_categories_surtido_adicional", "shop_mid = ?", new String[]{String.valueOf(response.getInfo().getShopMid())});

        List<ArticleTypeLite> articleTypes = response.getTypes();

        if (articleTypes == null)
        {
            return;
        }

        String entryInsertString = " INSERT OR REPLACE INTO %s " +
                                "(%s,%s,%s) " +
                                "VALUES  " +
                                "(?1,?2,?3)";

        String insertString = String.format(entryInsertString,
                        "order_type_categories_surtido_adicional",
                        "shop_mid",
                        "tipo_art",
                        "name");

        SQLiteStatement insertEntry = db.compileStatement(insertString);

        db.beginTransaction();

        for (ArticleTypeLite articleType : articleTypes)
        {
            try
            {
                insertEntry.bindLong(1, response.getInfo().getShopMid());
            }
            catch (IllegalArgumentException e)
            {
                AppLog.logError("LocalDataSource", e);
                insertEntry.bindNull(1);
            }

            try
            {
                insertEntry.bindString(2, articleType.getArticleType());
            }
            catch (IllegalArgumentException e)
            {
                AppLog.logError("LocalDataSource", e);
                insertEntry.bindNull(2);
            }

            try
            {
                insertEntry.bindString(3, articleType.getName());
            }
            catch (IllegalArgumentException e)
            {
                AppLog.logError("LocalDataSource", e);
                insertEntry.bindNull(3);
            }

            insertEntry.executeInsert();

            insertEntry.clearBindings();
        }
        db.setTransactionSuccessful();

        db.endTransaction();

        insertEntry.close();
    }

    /**
     * Replaces the shop's help videos. A null list leaves none, because the delete runs first.
     */
    public void saveHelpVideos(final VideoListResponse response)
    {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        db.delete("help_video", "shop_mid = ?", new String[]{String.valueOf(response.getInfo().getShopMid())});

        List<Video> videos = response.getVideos();

        if (videos == null)
        {
            return;
        }

        String entryInsertString = " INSERT OR REPLACE INTO %s " +
                                "(%s,%s,%s,%s,%s) " +
                                "VALUES  " +
                                "(?1,?2,?3,?4,?5)";

        String insertString = String.format(entryInsertString,
                        "help_video",
                        "shop_mid",
                        "video_id",
                        "titulo",
                        "imagen",
                        "video");

        SQLiteStatement insertEntry = db.compileStatement(insertString);

        db.beginTransaction();

        for (Video video : videos)
        {
            try
            {
                insertEntry.bindLong(1, response.getInfo().getShopMid());
            }
            catch (IllegalArgumentException e)
            {
                AppLog.logError("LocalDataSource", e);
                insertEntry.bindNull(1);
            }

            try
            {
                insertEntry.bindString(2, video.getVideoId());
            }
            catch (IllegalArgumentException e)
            {
                AppLog.logError("LocalDataSource", e);
                insertEntry.bindNull(2);
            }

            try
            {
                insertEntry.bindString(3, video.getTitle());
            }
            catch (IllegalArgumentException e)
            {
                AppLog.logError("LocalDataSource", e);
                insertEntry.bindNull(3);
            }

            try
            {
                insertEntry.bindString(4, video.getImage());
            }
            catch (IllegalArgumentException e)
            {
                AppLog.logError("LocalDataSource", e);
                insertEntry.bindNull(4);
            }

            try
            {
                insertEntry.bindString(5, video.getVideo());
            }
            catch (IllegalArgumentException e)
            {
                AppLog.logError("LocalDataSource", e);
                insertEntry.bindNull(5);
            }

            insertEntry.executeInsert();

            insertEntry.clearBindings();
        }
        db.setTransactionSuccessful();

        db.endTransaction();

        insertEntry.close();
    }

    /**
     * Replaces the shop's home sections, storing each section's categories as JSON text.
     */
    public void saveHomeSections(final StoreSection store, final SectionsResponse response)
    {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // The delete happens even when the response has no sections.
        db.delete("home_sections", "shop_mid = ?", new String[]{String.valueOf(store.getStoreId())});

        List<Section> sections = response.getSections();

        if (sections == null)
        {
            return;
        }

        String entryInsertString = " INSERT OR REPLACE INTO %s " +
                                "(%s,%s,%s,%s,%s,%s) " +
                                "VALUES  " +
                                "(?1,?2,?3,?4,?5,?6)";

        String insertString = String.format(entryInsertString,
                        "home_sections",
                        "section_id",
                        "shop_mid",
                        "categories",
                        "name",
                        "position",
                        "image");

        SQLiteStatement insertEntry = db.compileStatement(insertString);

        db.beginTransaction();

        for (Section section : sections)
        {
            try
            {
                // The section id comes from the section itself, while the shop id is bound from
                // store.
                insertEntry.bindLong(1, section.getSectionId());
            }
            catch (IllegalArgumentException e)
            {
                AppLog.logError("LocalDataSource", e);
                insertEntry.bindNull(1);
            }

            try
            {
                insertEntry.bindLong(2, store.getStoreId());
            }
            catch (IllegalArgumentException e)
            {
                AppLog.logError("LocalDataSource", e);
                insertEntry.bindNull(2);
            }

            try
            {
                // Gson.toJson(null) returns the text "null", so a section without categories is
                // stored as that string, not as SQL NULL.
                Gson gson = new Gson();
                String json = gson.toJson(section.getCategories());
                insertEntry.bindString(3, json);
            }
            catch (IllegalArgumentException e)
            {
                AppLog.logError("LocalDataSource", e);
                insertEntry.bindNull(3);
            }

            try
            {
                insertEntry.bindString(4, section.getName());
            }
            catch (IllegalArgumentException e)
            {
                AppLog.logError("LocalDataSource", e);
                insertEntry.bindNull(4);
            }

            try
            {
                insertEntry.bindLong(5, section.getPosition());
            }
            catch (IllegalArgumentException e)
            {
                AppLog.logError("LocalDataSource", e);
                insertEntry.bindNull(5);
            }

            try
            {
                insertEntry.bindString(6, section.getImageUrl());
            }
            catch (IllegalArgumentException e)
            {
                AppLog.logError("LocalDataSource", e);
                insertEntry.bindNull(6);
            }

            insertEntry.executeInsert();

            insertEntry.clearBindings();
        }
        db.setTransactionSuccessful();

        db.endTransaction();

        insertEntry.close();
    }

    /**
     * Like the other overrides below with empty bodies, this returns without calling its listener.
     * The local cache does not serve this request.
     */
    @Override
    public void updateHomeSections(final StoreSection store, final SectionsCallback listener)
    {

    }

    @Override
    public void updateStocks(final StoreStamp store, final UpdateStocksListener listener)
    {

    }

    @Override
    public void updateSurtidoAdicional(final StoreStampPriority storeStampPriority, final UpdateSurtidoAdicionalListener listener)
    {

    }

    @Override
    public void updateTruckPlanningList(final TruckStore store, final UpdateTruckPlanningListListener listener)
    {

    }

    @Override
    public void bannerSubscription(final BannerRef bannerRef, final BannerSubscriptionListener listener)
    {

    }

    @Override
    public void placeDisplaysOrder(final CampaignList campaigns, final PlaceDisplaysOrderListener listener)
    {

    }

    @Override
    public void cancelAndDeleteOrder(final CancelOrder cancelOrder, final CancelAndDeleteOrderListener listener)
    {

    }

    @Override
    public void placeSurtidoAdicionalOrder(final StoreSkuFilter storeSkuFilter, final PlaceSurtidoAdicionalOrderListener listener)
    {

    }

    @Override
    public void cancelSurtidoAdicionalOrder(final StoreSkuBatch storeSkuBatch, final CancelSurtidoAdicionalOrderListener listener)
    {

    }

    @Override
    public void changeEmail(final EmailChange emailChange, final ChangeEmailListener listener)
    {

    }

    @Override
    public void resetPwd(final CustomerRef customer, final DummyCallback listener)
    {

    }

    @Override
    public void changePassword(final PasswordUpdate passwordUpdate, final ProfileCallback listener)
    {

    }

    @Override
    public void checkLocalDataUpdateNeeded(final SimpleReference simpleReference, final CheckLocalDataUpdateNeededListener listener)
    {

    }

    @Override
    public void sendActiveAlerts(final UserTypes userTypes, final PingListener listener)
    {

    }

    @Override
    public void updateActiveAlertsOrderType(final ShopAlert shopAlert, final TypesListener listener)
    {

    }

    @Override
    public void updateAvisoLegal(final LegalNotice notice, final AdviceCallback listener)
    {

    }

    @Override
    public void updateBanners(final BannerStamp bannerStamp, final BannersListener listener)
    {

    }

    @Override
    public void updateBannerClassifications(final BannerCategory bannerCategory, final CategoriesListener listener)
    {

    }

    @Override
    public void updateCategories(final CategoryStamp categoryStamp, final SubcategoriesCallback listener)
    {

    }

    @Override
    public void updateDisplays(final DisplayStamp displayStamp, final UpdateDisplaysListener listener)
    {

    }

    @Override
    public void updateEans(final EanStamp eanStamp, final UpdateEansListener listener)
    {

    }

    /**
     * Returns every FAQ category ordered by faq_cat_position. An empty table gives an empty
     * NodeList as a success.
     */
    @Override
    public void getFaqsCategoriesList(final EmptyModel emptyModel, final FaqsCategoriesListener listener)
    {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.query("faqs_categories", null, null, null, null, null, "faq_cat_position ASC");

        if (cursor != null && cursor.getCount() > 0)
        {
            try
            {
                cursor.moveToFirst();
                NodeList nodeList = new NodeList();
                ArrayList<FaqCategory> items = new ArrayList<>();
                do
                {
                    items.add(new FaqCategory(cursor));
                } while (cursor.moveToNext());
                cursor.close();
                nodeList.setNodes(items);
                listener.onResult(nodeList);
            }
            catch (Exception e)
            {
                AppLog.logWarning(LocaleResources.getResources().getString(R.string.data_read_error), e);
                cursor.close();
                listener.onError(new FaqCategoriesError(e.getMessage()));
            }
        }
        else
        {
            if (cursor != null)
            {
                cursor.close();
            }
            listener.onResult(new NodeList(new ArrayList<FaqCategory>()));
        }
    }

    @Override
    public void updateFaqsCategories(final app.cache.entity.FaqCategory faqCategory, final CategoryGroupsCallback listener)
    {

    }

    @Override
    public void updateFaqs(final app.cache.entity.Faq faq, final FaqsCallback listener)
    {

    }

    @Override
    public void getFaqsList(final Paging paging, final FaqsListListener listener)
    {
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        String selection = null;
        String[] bindings = null;

        // A value of 0 returns the FAQs of every category
        if (paging.getPageSize() != 0)
        {
            // getPageSize() is used as the category id. For example, 4 binds faq_category = '4'.
            selection = "faq_category = ?";
            bindings = new String[]{String.valueOf(paging.getPageSize())};
        }

        // FAQs are ordered by position, within one category or across all of them.
        Cursor cursor = db.query("faqs", null, selection, bindings, null, null, "position ASC");

        if (cursor != null && cursor.getCount() > 0)
        {
            try
            {
                cursor.moveToFirst();
                ItemNodeList itemNodeList = new ItemNodeList();
                ArrayList<Faq> items = new ArrayList<>();
                do
                {
                    items.add(new Faq(cursor));
                } while (cursor.moveToNext());
                cursor.close();
                itemNodeList.setItems(items);
                listener.onResult(itemNodeList);
            }
            catch (Exception e)
            {
                AppLog.logWarning(LocaleResources.getResources().getString(R.string.data_read_error), e);
                cursor.close();
                listener.onError(new FaqsError(e.getMessage()));
            }
        }
        else
        {
            if (cursor != null)
            {
                cursor.close();
            }
            listener.onResult(new ItemNodeList(new ArrayList<Faq>()));
        }
    }

    @Override
    public void updateHelpVideos(final StoreHolder storeHolder, final VideoListCallback listener)
    {

    }

    @Override
    public void updateHistoryOrders(final PurchaseHistory purchaseHistory, final UpdateHistoryOrdersListener listener)
    {

    }

    @Override
    public void updateOrderPlanningList(final OrderPlanning orderPlanning, final PlanningListener listener)
    {

    }

    @Override
    public void updateOrderTypeCategories(final OrderTypeStamp orderTypeStamp, final TypesListener listener)
    {

    }

    @Override
    public void updateOrderTypeCategoriesSurtidoAdicional(final SurtidoStamp surtidoStamp, final TypeFilterCallback listener)
    {

    }

    @Override
    public void updateProducts(final ProductStamp productStamp, final ProductsCallback listener)
    {

    }

    /**
     * Reads the first aviso_legal row. When the table is empty, the listener gets a
     * LegalAdviceResponse built from an empty string.
     */
    @Override
    public void getAvisoLegal(final EmptyEntity entity, final AvisoLegalListener listener)
    {
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        Cursor cursor = db.query("aviso_legal", null, null, null, null, null, null);

        if (cursor != null && cursor.getCount() > 0)
        {
            try
            {
                cursor.moveToFirst();
                LegalAdviceResponse response = new LegalAdviceResponse(cursor);
                cursor.close();
                listener.onResult(response);
            }
            catch (Exception e)
            {
                AppLog.logWarning(LocaleResources.getResources().getString(R.string.data_read_error), e);
                cursor.close();
                listener.onError(new BaseWrapper(e.getMessage()));
            }
        }
        else
        {
            if (cursor != null)
            {
                cursor.close();
            }
            // An empty legal text is a success, never an error.
            listener.onResult(new LegalAdviceResponse(""));
        }
    }

    @Override
    public void checkOrderRepeated(final Integer shopMid, final OrderPlan orderPlan, final CheckOrderRepeatedListener listener)
    {

    }

    @Override
    public void saveBasketOrder(final Integer storeId, final String orderDraftId, final OrderDraft orderDraft, final SaveOrderListener listener)
    {

    }

    @Override
    public void updateProductOrder(final Integer storeId, final boolean isReorder, final OrderRequest orderRequest, final Contact contact, final EntityCallback listener)
    {

    }

    /**
     * Clears the table, then stores the single advice text in its own transaction. A null response
     * leaves the table empty.
     */
    public void saveLegalAdvice(final AdviceResponse response)
    {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // The delete is outside the transaction, so it is committed even when nothing is inserted.
        db.delete("aviso_legal", null, null);

        if (response == null)
        {
            return;
        }

        String entryInsertString = " INSERT OR REPLACE INTO %s " +
                                "(%s) " +
                                "VALUES  " +
                                "(?1)";

        String insertString = String.format(entryInsertString,
                        "aviso_legal",
                        "legal_advice");

        SQLiteStatement insertEntry = db.compileStatement(insertString);

        db.beginTransaction();

            try
            {
                insertEntry.bindString(1, response.getAdvice());
            }
            catch (IllegalArgumentException e)
            {
                AppLog.logError("LocalDataSource", e);
                insertEntry.bindNull(1);
            }

            insertEntry.executeInsert();

            insertEntry.clearBindings();
        db.setTransactionSuccessful();

        db.endTransaction();

        insertEntry.close();
    }

    /**
     * Replaces every stored FAQ. A null list leaves the table empty.
     */
    public void saveFaqs(final FaqsResponse response)
    {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // The faqs table has no shop column, so all rows go.
        db.delete("faqs", null, null);

        List<Faq> faqs = response.getFaqs();

        if (faqs == null)
        {
            return;
        }

        String entryInsertString = " INSERT OR REPLACE INTO %s " +
                                "(%s,%s,%s,%s,%s) " +
                                "VALUES  " +
                                "(?1,?2,?3,?4,?5)";

        String insertString = String.format(entryInsertString,
                        "faqs",
                        "faq_id",
                        "titulo",
                        "content",
                        "faq_category",
                        "position");

        SQLiteStatement insertEntry = db.compileStatement(insertString);

        db.beginTransaction();

        for (Faq faq : faqs)
        {
            try
            {
                insertEntry.bindString(1, faq.getFaqId());
            }
            catch (IllegalArgumentException e)
            {
                AppLog.logError("LocalDataSource", e);
                insertEntry.bindNull(1);
            }

            try
            {
                insertEntry.bindString(2, faq.getTitle());
            }
            catch (IllegalArgumentException e)
            {
                AppLog.logError("LocalDataSource", e);
                insertEntry.bindNull(2);
            }

            try
            {
                insertEntry.bindString(3, faq.getDescription());
            }
            catch (IllegalArgumentException e)
            {
                AppLog.logError("LocalDataSource", e);
                insertEntry.bindNull(3);
            }

            try
            {
                insertEntry.bindLong(4, faq.getCategory());
            }
            catch (IllegalArgumentException e)
            {
                AppLog.logError("LocalDataSource", e);
                insertEntry.bindNull(4);
            }

            try
            {
                insertEntry.bindLong(5, faq.getPosition());
            }
            catch (IllegalArgumentException e)
            {
                AppLog.logError("LocalDataSource", e);
                insertEntry.bindNull(5);
            }

            insertEntry.executeInsert();

            insertEntry.clearBindings();
        }
        db.setTransactionSuccessful();

        db.endTransaction();

        insertEntry.close();
    }

    /**
     * Replaces every stored FAQ category. A null list leaves the table empty.
     */
    public void saveFaqCategories(final CategoryGroupsResponse response)
    {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // The delete runs before the null check, so it always commits.
        db.delete("faqs_categories", null, null);

        List<FaqCategory> categories = response.getCategories();

        if (categories == null)
        {
            return;
        }

        String entryInsertString = " INSERT OR REPLACE INTO %s " +
                                "(%s,%s,%s) " +
                                "VALUES  " +
                                "(?1,?2,?3)";

        String insertString = String.format(entryInsertString,
                        "faqs_categories",
                        "faq_cat_id",
                        "faq_cat_name",
                        "faq_cat_position");

        SQLiteStatement insertEntry = db.compileStatement(insertString);

        db.beginTransaction();

        for (FaqCategory category : categories)
        {
            try
            {
                insertEntry.bindLong(1, category.getCategoryId());
            }
            catch (IllegalArgumentException e)
            {
                AppLog.logError("LocalDataSource", e);
                insertEntry.bindNull(1);
            }

            try
            {
                insertEntry.bindString(2, category.getName());
            }
            catch (IllegalArgumentException e)
            {
                AppLog.logError("LocalDataSource", e);
                insertEntry.bindNull(2);
            }

            try
            {
                insertEntry.bindLong(3, category.getPosition());
            }
            catch (IllegalArgumentException e)
            {
                AppLog.logError("LocalDataSource", e);
                insertEntry.bindNull(3);
            }

            insertEntry.executeInsert();

            insertEntry.clearBindings();
        }
        db.setTransactionSuccessful();

        db.endTransaction();

        insertEntry.close();
    }
}
