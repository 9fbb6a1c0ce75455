package app.data.local;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.database.sqlite.SQLiteStatement;

import app.di.LocaleResources;
import app.api.response.ProductList;
import app.api.response.ProductListResponse;
import app.api.response.ProductsPage;
import app.api.response.ScheduleResponse;
import app.api.response.SyncResponse;
import app.api.response.TypesListResponse;
import app.api.response.UserProfile;
import app.api.response.VideoList;
import app.cache.entity.BannerClassification;
import app.cache.entity.Favourite;
import app.cache.entity.ItemRef;
import app.cache.entity.Label;
import app.cache.entity.LoginCredentials;
import app.cache.entity.ProductStamp;
import app.cache.entity.ResponseList;
import app.cache.entity.ShopMid;
import app.cache.entity.ShopSlots;
import app.cache.entity.ShopUser;
import app.cache.sync.ApiCallbacks;
import app.response.wrap.BannerClassificationsError;
import app.response.wrap.BannerViewedError;
import app.response.wrap.FavouritesError;
import app.response.wrap.HelpVideosError;
import app.response.wrap.HomeSectionsError;
import app.response.wrap.OrderTypesError;
import app.response.wrap.TypesListError;
import app.session.SessionData;
import app.util.AppLog;

import baseapp.dia.es.baseapp.data.responses.DTO.ArticleType;
import baseapp.dia.es.baseapp.data.responses.DTO.ProductDetail;
import baseapp.dia.es.baseapp.data.responses.DTO.Section;
import baseapp.dia.es.baseapp.data.responses.DTO.ShopInfo;
import baseapp.dia.es.baseapp.data.responses.DTO.Video;

import com.dia.comercial.franquicias.R;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data source backed by the local SQLite database.
 */
public class LocalDataSource implements ApiCallbacks {

    private static final String TAG = "LocalDataSource";

    /**
     * Shared by every instance. It must be set before any method here runs.
     */
    private static AppDatabaseHelper dbHelper;
    private static LocalDataSource instance;

    @Override
    public void getOrderTypeAlerts(ShopUser request, GetTypesListListener callback) {
        // One ArticleType per row, taken from the tipo_art column. No rows gives an empty
        // response.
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
                callback.onResult(new TypesListError(e.getMessage()));
            }
        } else {
            callback.onResult(new TypesListResponse(new ArrayList<>()));
        }
    }

    @Override
    public void getFavourites(Favourite request, GetFavouritesListener callback) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        String[] projection = {
                "products.*",
                "basket.cantidad"
        };

        // The ascending order here is undone by the reverse below. Change both together.
        String sortOrder = "fav_time ASC";

        String selection = "products.shop_mid = ?" +
                " AND tipo != ? AND tipo != ?" +
                " AND is_favorito = ?";

        ArrayList<String> selectionArgsList = new ArrayList<>();
        // This value is matched against products.shop_mid.
        selectionArgsList.add(String.valueOf(request.getFavouriteId()));
        selectionArgsList.add("0");
        // This binds the text "null", so it drops rows whose tipo is that string. Rows whose tipo
        // is SQL NULL are dropped too, because a comparison with NULL is never true.
        selectionArgsList.add("null");
        selectionArgsList.add("1");
        String[] selectionArgs = selectionArgsList.toArray(new String[0]);

        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        // Left join keeps favourites that have no basket row. For those rows basket.cantidad is
        // NULL.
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
                // Rows arrive oldest fav_time first; reversing puts the most recent favourite at
                // the head of the list, e.g. times 10, 20, 30 come back as 30, 20, 10.
                Collections.reverse(list);
                ProductList ret = new ProductList();
                ret.setProducts(list);
                callback.onResult(ret);
            } catch (Exception e) {
                AppLog.logWarning(LocaleResources.getResources().getString(R.string.data_read_error), e);
                callback.onResult(new FavouritesError(e.getMessage()));
            }
        } else {
            // No matching rows gives an empty ProductList, not an error.
            callback.onResult(new ProductList());
        }
    }

    @Override
    public void getHelpVideos(ShopMid request, GetHelpVideosListListener callback) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // NOCASE gives a case-insensitive title order.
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
                callback.onResult(new HelpVideosError(e.getMessage()));
            }
        } else {
            // No videos for the shop gives an empty list, not an error.
            callback.onResult(new VideoList(new ArrayList<>()));
        }
    }

    @Override
    public void getBannerClassifications(BannerClassification request, GetBannerClassificationsListener callback) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String sortOrder = "position ASC";
        // The request is not used. Every classification row is returned, ordered by position.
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
                callback.onResult(new BannerClassificationsError(e.getMessage()));
            }
        } else {
            callback.onResult(new ResponseList(new ArrayList<>()));
        }
    }

    @Override
    public void markBannerViewed(Label request, MarkBannerViewedListener callback) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        // A null request returns without invoking the callback at all.
        if (request != null) {
            db.beginTransaction();
            String selection = "baner_id = ?";
            String[] selectionArgs = new String[]{String.valueOf(request.getValue())};

            ContentValues values = new ContentValues();
            values.put("viewed", 1);

            // The update is committed whatever the row count.
            int affectedRows = db.update("baners", values, selection, selectionArgs);

            db.setTransactionSuccessful();
            db.endTransaction();

            // Success only when exactly one banner row changed. Zero rows, or several rows sharing
            // the id, both reach the null error result.
            if (affectedRows == 1) {
                callback.onResult(new SyncResponse());
            } else {
                callback.onResult((BannerViewedError) null);
            }
        }
    }

    @Override
    public void getOrderTypesByShop(ShopSlots request, GetOrderTypesListener callback) {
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
        // The basket drives this join. A basket row with no matching product gets NULL product
        // columns, and the shop_mid and tipo filters then drop it. Only basket items with a known
        // product reach the list.
        String leftJoin = "basket"
                + " LEFT OUTER JOIN "
                + "products"
                + " ON products.sku = basket.sku"
                + " AND products.shop_mid = basket.shop_mid";
        builder.setTables(leftJoin);

        String groupBy = null;
        String having = null;
        // With no sort order the row order is up to SQLite, so the order of the types below is not
        // fixed between calls.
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

                // Collects distinct, non-empty order types in first-seen order. For example, "A",
                // "", "B", "A" gives ["A", "B"].
                List<String> types = new ArrayList<>();
                for (ProductDetail product : basketProducts) {
                    if (!product.getOrderType().isEmpty() && !types.contains(product.getOrderType())) {
                        types.add(product.getOrderType());
                    }
                }

                ScheduleResponse ret = new ScheduleResponse();
                // The "days" field carries the distinct order types collected above.
                ret.setDays(types);
                callback.onResult(ret);
            } catch (Exception e) {
                AppLog.logWarning(LocaleResources.getResources().getString(R.string.data_read_error), e);
                callback.onResult(new OrderTypesError(e.getMessage()));
            }
        } else {
            // Unlike the other readers, an empty result is reported as an error carrying the
            // unknown-error text, not as an empty list.
            callback.onResult(new OrderTypesError(LocaleResources.getResources().getString(R.string.error_unknown)));
        }
    }

    @Override
    public void getHomeSections(ItemRef request, GetHomeSectionsListener callback) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String sortOrder = "position ASC";
        String selection = "shop_mid = ?";
        // The item id is used as the shop_mid filter.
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
                callback.onResult(new HomeSectionsError(e.getMessage()));
            }
        } else {
            callback.onResult(new ProductListResponse(new ArrayList<Section>()));
        }
    }

    /**
     * Replaces the stored login and the user's store list. The token is read from the session at
     * call time, so it must already hold the token to be saved.
     */
    public void saveLogin(LoginCredentials loginData, UserProfile data) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values;

        values = new ContentValues();
        values.put("user", loginData.getUserName());
        values.put("name", data.getName());
        values.put("surname", data.getSurname());
        values.put("token", SessionData.getInstance().getToken());
        values.put("email", data.getEmail());

        // REPLACE overwrites a row that conflicts on the table's unique key instead of failing.
        db.insertWithOnConflict("login", null, values, SQLiteDatabase.CONFLICT_REPLACE);

        String whereClause = "user = ?";
        // Runs before and outside the transaction, so it commits on its own. When shops is null
        // the user ends up with no stores at all.
        db.delete("stores", whereClause, new String[]{loginData.getUserName()});

        List<ShopInfo> shops = data.getShops();
        if (shops != null) {
            // All store and permission writes are committed together.
            db.beginTransaction();
            for (ShopInfo shop : shops) {
                values = new ContentValues();
                values.put("user", loginData.getUserName());
                values.put("shop_mid", shop.getShopMid());
                // Column names and getter names don't line up. shop takes the shop type, shop_type
                // takes the type name, and address takes getShop. Keep this pairing in step with
                // whatever reads the stores table.
                values.put("shop", shop.getShopType());
                values.put("shop_type", shop.getShopTypeName());
                values.put("address", shop.getShop());
                values.put("subcenter", shop.getSubcenter());
                values.put("province", shop.getProvince());
                values.put("inspector", shop.getInspector());
                values.put("inspector_manager", shop.getInspectorManager());
                values.put("profile", shop.getProfile());
                db.insertWithOnConflict("stores", null, values, SQLiteDatabase.CONFLICT_REPLACE);

                // Clears the shop's permissions for every user, not only this one, then writes the
                // new set. A null menu list leaves the shop with no permissions.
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
     * Writes one page of products in a single transaction. A null or empty page writes nothing.
     */
    public void saveProducts(ProductStamp request, ProductsPage data) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        List<ProductDetail> products = data.getProducts();
        if (products != null && !products.isEmpty()) {
            // This sets amount on the caller's product objects. amount is not among the inserted
            // columns, so it only changes the in-memory list.
            for (ProductDetail product : products) {
                product.setAmount(getProductFlag(request.getStore(), product));
            }

            // Each ?N must match the position of its column in this list, and the bind index used
            // for it below. Adding or moving a column means renumbering both.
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

            // The statement is compiled once and reused for every row.
            SQLiteStatement sqLiteStatement = db.compileStatement(sql);
            db.beginTransaction();

            // Every one of the 36 indexes is bound on each pass.
            for (ProductDetail product : products) {
                try {
                    sqLiteStatement.bindLong(1, request.getStore());
                } catch (IllegalArgumentException e) {
                    AppLog.logError(TAG, e);
                    sqLiteStatement.bindNull(1);
                }

                try {
                    // bindString rejects a null value with IllegalArgumentException. Each catch
                    // turns a null field into SQL NULL and logs it, so one missing field doesn't
                    // abort the row.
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
                    sqLiteStatement.bindString(21, product.isCentral());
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
                    sqLiteStatement.bindString(23, product.isNewProduct());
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
                    // intValue drops any fraction before binding as a double. For example, 12.7 is
                    // stored as 12.0.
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

                // INSERT OR REPLACE overwrites an existing row that conflicts on the table's key,
                // so reloading a page updates products in place.
                sqLiteStatement.executeInsert();
                // Clearing after each insert stops a row from inheriting the previous row's values
                // if a bind is ever left out.
                sqLiteStatement.clearBindings();
            }

            // Nothing is visible to other readers until this commit.
            db.setTransactionSuccessful();
            db.endTransaction();
            sqLiteStatement.close();
        }
    }
}
