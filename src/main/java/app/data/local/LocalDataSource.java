package app.data.local;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.database.sqlite.SQLiteStatement;

import app.api.response.AlertsResponse;
import app.api.response.AmountResponse;
import app.api.response.CategoryList;
import app.api.response.NotificationHolder;
import app.api.response.ShopListResponse;
import app.api.response.StringListBuilder;
import app.api.response.UserContact;
import app.api.response.UserProfile;
import app.cache.entity.ApiModel;
import app.cache.entity.DefaultEntity;
import app.cache.entity.EndpointReference;
import app.cache.entity.IdHolder;
import app.cache.entity.IntHolder;
import app.cache.entity.ItemsHolder;
import app.cache.entity.LoginCredentials;
import app.cache.entity.ProductSlot;
import app.cache.entity.ProductSlotEntry;
import app.cache.entity.ProductSummary;
import app.cache.entity.StoreSkuEntry;
import app.cache.entity.TimedRecord;
import app.cache.sync.ApiCallbacks;
import app.data.order.Product;
import app.di.LocaleResources;
import app.response.wrap.WrapperD;
import app.response.wrap.WrapperD2;
import app.response.wrap.WrapperE;
import app.response.wrap.WrapperH;
import app.response.wrap.WrapperN;
import app.session.SessionData;
import app.util.AppLog;

import baseapp.dia.es.baseapp.data.responses.DTO.Category;
import baseapp.dia.es.baseapp.data.responses.DTO.ProductDetail;
import baseapp.dia.es.baseapp.data.responses.DTO.ShopInfo;

import com.dia.comercial.franquicias.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class LocalDataSource implements ApiCallbacks {

    /**
     * Number of days a yyyy-MM-dd date stays recent in isRecent.
     */
    private static final int DAYS_VALID_LIMIT = 3;
    private static LocalDataSource instance;
    private static AppDatabaseHelper dbHelper;
    //TAG for Log
    private final String TAG = "LocalDataSource";

    private LocalDataSource(Context context) {
        dbHelper = AppDatabaseHelper.getInstance(context);
    }

    /**
     * The first caller's context builds the single instance. Contexts passed on later calls are
     * ignored.
     */
    public static LocalDataSource getInstance(Context context) {
        if (instance == null) {

            instance = new LocalDataSource(context);
        }
        return instance;
    }

    /**
     * A date counts as recent until DAYS_VALID_LIMIT days after its midnight. A value parsed as
     * day D stays recent until midnight of day D+3. Unparseable text is logged and treated as
     * stale.
     */
    private boolean isRecent(String date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        try {
            Calendar refDate = Calendar.getInstance();
            refDate.setTime(dateFormat.parse(date));
            refDate.add(Calendar.DAY_OF_MONTH, DAYS_VALID_LIMIT);

            return System.currentTimeMillis() < refDate.getTimeInMillis();
        } catch (ParseException e) {
            AppLog.logError("ParseError", e);
            return false;
        }
    }

    /**
     * Counts rows of the additional assortment with tab 1 for one shop.
     */
    private long countSurtidoAdicional(SQLiteDatabase db, int shopMid) {
        final String whereClause = String.format(LocaleResources.createSpanishLocale(),
                "%s = ? AND %s = ?", "shop_mid",
                "tab");

        return DatabaseUtils.queryNumEntries(db, "surtido_adicional", whereClause,
                new String[]{String.valueOf(shopMid), String.valueOf(1)});
    }

    /**
     * Counts rows with tab 2 for one shop, split by type. The result is always {type A count, type
     * B count}, in that order.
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

        long[] r = new long[]{suggested, favorites};
        return r;
    }

    /**
     * Returns the stored timestamp for the endpoint and shop pair, or 0 when no row exists. If
     * several rows match, the first one wins.
     */
    public long getTimestamp(String endpoint, int shopMid) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        String[] selectItems = {"timestamp"};
        String[] selectArgs = {endpoint, String.valueOf(shopMid)};
        String selection = "endpoint" + " = ? AND "
                + "shop_mid" + " = ?";

        Cursor c = db.query("timestamps", selectItems,
                selection, selectArgs, null, null, null, null);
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
     * Same lookup as getTimestamp but for last_request. It also returns 0 when the pair has never
     * been stored.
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

    public void updateLastRequest(String endpoint, int shopMid) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        String[] whereParams = {String.valueOf(shopMid), endpoint};
        ContentValues values = new ContentValues();
        // Stored in seconds, not milliseconds. A clock reading of 1,700,000,000,123 ms is stored
        // as 1,700,000,000.
        values.put("last_request", System.currentTimeMillis() / 1000);

        // This only updates an existing row. If no row exists for the shop and endpoint, nothing
        // is written.
        db.update("timestamps", values, "shop_mid"
                + " = ? AND " + "endpoint" + " = ?", whereParams);
    }

    @Override
    public void getLoginData(LoginCredentials credentials, LoginCallback callback) {

        SQLiteDatabase db = dbHelper.getReadableDatabase();

        String[] selectionArgs = {credentials.getUser()};
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        queryBuilder.setTables("login LEFT JOIN stores");

        Cursor c = queryBuilder.query(db, null, "login.user = ?", selectionArgs,
                null, null, null);
        if (c != null && c.getCount() > 0) {
            try {
                c.moveToFirst();

                // The token is taken from the first joined row. The profile also comes from that
                // row, while every row adds one shop.
                SessionData.getInstance().setToken(c.getString(c.getColumnIndexOrThrow("token")));

                UserProfile profile = new UserProfile(c);
                List<ShopInfo> shops = new ArrayList<>();
                do {
                    shops.add(new ShopInfo(c));
                } while (c.moveToNext());
                c.close();

                profile.setShops(shops);

                callback.onResult(profile);
            } catch (Exception e) {
                AppLog.logWarning(LocaleResources.getResources().getString(R.string.
                        data_read_error), e);
                callback.onError(new WrapperH(e.getMessage(), null));
            }
        } else {
            // Having no cached row for the user is reported as not found, not as an error.
            callback.onNotFound();
        }
    }

    @Override
    public void isProductAvailable(ApiModel args, BooleanCallback callback) {

        if (resetLastRequest(args.getEndpoint(), -1))
            callback.onResult(true);
        else callback.onResult(false);
    }

    @Override
    public void getLogin(String name, UserContactCallback callback) {

        // A null name is answered with a generic error before the database is touched.
        if (name == null) {
            callback.onError(new WrapperH(LocaleResources.getResources().getString(R.string.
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
                callback.onError(new WrapperH(e.getMessage(), null));
            }
        } else {
            callback.onError(new WrapperH(LocaleResources.getResources().getString(R.string.no_data), null));
        }
    }

    @Override
    public void getStores(String username, StoresCallback callback) {

        SQLiteDatabase db = dbHelper.getReadableDatabase();

        String selection = "user" + " = ?";
        String[] selectionArgs = {username};
        // Shops come back sorted by shop ascending. A user with no rows gets a no_data error
        // instead of an empty list.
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
                callback.onError(new WrapperH(e.getMessage(), null));
            }
        } else {
            callback.onError(new WrapperH(LocaleResources.getResources().getString(R.string.no_data), null));
        }
    }

    @Override
    public void getAdditionalCount(EndpointReference refData, AmountCallback callback) {

        // The amount returned is the endpoint's stored timestamp, or 0 when none is stored.
        long timestamp = getTimestamp(refData.getEndpoint(), refData.getReferenceId());

        AmountResponse response = new AmountResponse();
        response.setAmount(timestamp);

        callback.onResult(response);
    }

    @Override
    public void getCategories(IntHolder shopIdRef, CategoryListCallback callback) {

        SQLiteDatabase db = dbHelper.getReadableDatabase();

        // Top-level categories are the rows whose parent_id is 3.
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

                for (Category category : categories) {

                    // Reuses selectionArgs, so the single placeholder is still the shop id. The
                    // parent id is concatenated into the SQL text.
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
                        // If any top-level category has no subcategories, the whole result becomes
                        // an empty list.
                        categories = new ArrayList<>();
                        break;
                    }
                }
                categoryList.setCategories(categories);

                callback.onResult(categoryList);
            } catch (Exception e) {
                AppLog.logWarning(LocaleResources.getResources().getString(R.
                        string.data_read_error), e);
                callback.onError(new WrapperD2(e.getMessage()));
            }
        } else {
            // When there are no top-level categories, an empty list is delivered as a result, not
            // as an error.
            categoryList.setCategories(categories);
            callback.onResult(categoryList);
        }
    }

    @Override
    public void getProduct(StoreSkuEntry productParams, ProductQueryListener queryListener) {

        SQLiteDatabase db = dbHelper.getReadableDatabase();

        String[] selectItems = {"products" + ".*",
                "basket" + "." + "cantidad"};

        // Argument order must match the placeholders: shop, sku, then the two excluded tipo
        // values. "null" here is the literal text, not SQL NULL.
        String[] selectionArgs = {
                String.valueOf(productParams.getStoreId()),
                productParams.getSku(), "0", "null"};

        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        // The join matches on both sku and shop_mid. basket.cantidad is NULL for products not in
        // that shop's basket.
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
                queryListener.onError(new WrapperN(e.getMessage()));
            }
        } else {
            queryListener.onError(new WrapperN(LocaleResources.getResources().getString(R.string.no_data)));
        }
    }

    @Override
    public void getStorePermissions(String shopMid, PermissionsCallback callback) {

        SQLiteDatabase db = dbHelper.getReadableDatabase();

        Cursor c = db.query("store_permissions", null, "shop_mid" + " = ?",
                new String[]{shopMid}, null, null, null);
        if (c != null && c.getCount() > 0) {
            try {
                c.moveToFirst();

                StringListBuilder permissions = new StringListBuilder();
                do {
                    // Each matching row adds one permission string, in cursor order.
                    permissions.add(c.getString(c.getColumnIndexOrThrow("permission")));
                } while (c.moveToNext());
                c.close();

                callback.onResult(permissions);
            } catch (Exception e) {
                AppLog.logWarning(LocaleResources.getResources().getString(R.string.
                        data_read_error), e);
                callback.onError(new WrapperD(e.getMessage()));
            }
        } else {
            callback.onError(new WrapperD(LocaleResources.getResources().getString(R.string.no_data)));
        }
    }

    @Override
    public void saveBasketItem(TimedRecord item, BasketCallback basketCallback) {

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        long createdAt = item.getCreatedAt();

        // The lookup uses sku only, across all shops. An existing added_timestamp is kept, so
        // replacing a row does not reset when it was first added.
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

        // A count of 0 removes the item for that shop and sku. This reports success even when no
        // row was deleted.
        if (item.getCount() == 0) {
            db.delete("basket", "shop_mid" +
                            " = ? AND " + "sku" + " = ?",
                    new String[]{String.valueOf(item.getPriority()), item.getLabel()});
            basketCallback.onResult(true);
        } else {
            ContentValues values = new ContentValues();
            // The priority field is stored as shop_mid, the label as sku, and the weight as
            // total_bultos.
            values.put("shop_mid", item.getPriority());
            values.put("sku", item.getLabel());
            values.put("cantidad", item.getCount());
            values.put("total_bultos", item.getWeight());
            values.put("added_timestamp", createdAt);

            // REPLACE overwrites the existing row for the same key. A return of -1 means the write
            // failed.
            long r = db.insertWithOnConflict("basket", null,
                    values, SQLiteDatabase.CONFLICT_REPLACE);

            if (r != -1)
                basketCallback.onResult(true);
            else basketCallback.onResult(false);
        }
    }

    @Override
    public void saveBasket(ItemsHolder basketRequest, BasketCallback basketCallback) {

        // When enabled, the basket is emptied first, so the list replaces its contents instead of
        // merging into them.
        if (basketRequest.isEnabled())
            clearBasket();

        List<TimedRecord> items = basketRequest.getItems();

        SQLiteDatabase db = dbHelper.getWritableDatabase();

        SQLiteStatement insertStmt = null;
        if (items != null) {
            // Placeholder order is shop_mid, sku, cantidad, added_timestamp, total_bultos. The
            // binds below use indexes 4 and 5 for the timestamp and the weight to match it.
            insertStmt = db.compileStatement(" INSERT OR REPLACE INTO " + "basket" +
                    " (" + "shop_mid" + "," + "sku"
                    + "," + "cantidad" + ","
                    + "added_timestamp" + ","
                    + "total_bultos" + ") VALUES "
                    + " (?1,?2,?3,?4,?5)");

            // All rows are written in one transaction and committed together after the loop.
            db.beginTransaction();

            for (TimedRecord item : items) {
                try {
                    insertStmt.bindLong(1, item.getPriority());
                } catch (IllegalArgumentException e) {
                    AppLog.logError(TAG, e);
                    // A value the statement rejects, such as a null label, is stored as NULL
                    // instead of stopping the batch.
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
                insertStmt.executeInsert();
                // Clears this row's values so nothing carries over into the next insert.
                insertStmt.clearBindings();
            }
            db.setTransactionSuccessful();
            db.endTransaction();

            insertStmt.close();
        }
        // A null item list inserts nothing but is still reported as success.
        basketCallback.onResult(true);
    }

    /**
     * Returns "1" when the stored product's favorite field is non-empty and not "0". Otherwise it
     * returns "0", including when no row exists or reading fails.
     */
    private String getProductFlag(Integer shopMid, ProductDetail product) {

        SQLiteDatabase db = dbHelper.getReadableDatabase();

        String selection = "shop_mid" +
                " = ? AND " + "sku"
                + " = ?";
        ArrayList<String> args = new ArrayList<>();
        args.add(String.valueOf(shopMid));
        args.add(product.getSku());

        Cursor c = db.query(true, "products", null, selection,
                args.toArray(new String[0]), null, null, null, "");

        if (c != null && c.getCount() > 0) {
            try {
                c.moveToFirst();

                product = new ProductDetail(c);
                c.close();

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

    @Override
    public void getBasketProducts(ProductSlotEntry productSlotEntry, AlertsCallback alertsCallback) {
        // Mode 1 of loadBasketProducts is used for basket contents.
        loadBasketProducts(productSlotEntry, alertsCallback, 1);
    }

    @Override
    public void getRelatedProducts(IdHolder focusId, StockSummaryListener stockCallback) {

        // Query entity for related products: no slot, minimum -1, quantity 0, keyed by the focus
        // id. It uses mode 2 with the caller's listener wrapped.
        ProductSlot pe = new DefaultEntity();
        pe.setSlot((Product) null);
        pe.setMinimum(-1);
        pe.setQuantity(0);
        pe.setProductId(focusId.getIdentifier());

        loadBasketProducts(pe , new StockSummaryCallback(this, stockCallback), 2);
    }

    @Override
    public void getBasketSuggestions(ProductSummary productSummary, BasketSuggestionsCallback basketSuggestionsCallback) {

        SQLiteDatabase db = dbHelper.getReadableDatabase();

        final String selection;
        String[] selectItems;

        selectItems = new String[]{"products" + ".*",
                "basket" + "." + "cantidad"};

        final ArrayList<String> selectArgs = new ArrayList<>();

        // Argument order must match the placeholders: shop code, the two excluded tipo values,
        // then sugerido = 1.
        selectArgs.add(String.valueOf(productSummary.getCode()));
        selectArgs.add("0");
        selectArgs.add("null");
        String categorias = "sugerido" + " = ?";
        selectArgs.add("1");
        // Products already in this shop's basket are excluded. For them the outer join leaves
        // basket.sku NULL only when there is no match.
        categorias += " AND " + "basket" + ".sku IS NULL";

        selection = "products" + "." +
                "shop_mid" +
                " = ? AND " + "tipo" + " != ?" +
                " AND " + "tipo" + " != ?" +
                " AND " + categorias;

        String sortOrder;
        sortOrder = "nombre" + " ASC";

        // The limit is written as "offset,count". For example, a total of 20 gives "0,20". A total
        // of 0 or less leaves it empty, which means no limit.
        String limit = "";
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
                basketSuggestionsCallback.onError(new WrapperE(e.getMessage()));
            }
        } else
            basketSuggestionsCallback.onResult(new AlertsResponse());
    }

    @Override
    public void getSuggestedProducts(DefaultEntity context, ProductListCallback productListCallback) {
        // Suggested products share mode 2 with related products.
        loadBasketProducts(context, productListCallback, 2);
    }
}
