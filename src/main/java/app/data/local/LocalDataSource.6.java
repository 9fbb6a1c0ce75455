package app.data.local;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import app.api.response.CategoriesResponse;
import app.api.response.DateRangeFilter;
import app.api.response.ItemsResponse;
import app.api.response.OrdersPage;
import app.api.response.PlanningResponse;
import app.api.response.PlanningWrapper;
import app.api.response.TypesResponse;
import app.response.wrap.BaseWrapper;
import app.cache.entity.DisplayStamp;
import app.cache.entity.NamedCode;
import app.cache.entity.OrderPlanning;
import app.cache.entity.TruckStore;
import app.cache.entity.UserFilter;
import app.cache.entity.UserProfile;
import app.cache.entity.UsernameHolder;
import app.data.LocalDataSourceInterface;
import app.session.SessionData;
import app.util.AppLog;
import app.di.LocaleResources;

import baseapp.dia.es.baseapp.data.responses.DTO.ArticleType;
import baseapp.dia.es.baseapp.data.responses.DTO.BannerClassification;
import baseapp.dia.es.baseapp.data.responses.DTO.CartLine;
import baseapp.dia.es.baseapp.data.responses.DTO.DisplaytItem;
import baseapp.dia.es.baseapp.data.responses.DTO.Order;
import baseapp.dia.es.baseapp.data.responses.DTO.OrderTimeSlot;
import baseapp.dia.es.baseapp.data.responses.DTO.TimeSlot;

import com.dia.comercial.franquicias.R;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * SQLite-backed store for data from the API responses. Multi-row saves run inside one transaction,
 * so a batch is committed whole or not at all.
 */
public class LocalDataSource implements LocalDataSourceInterface {

    private static final String TAG = "LocalDataSource";

    private static LocalDataSource instance = null;
    /**
     * Every method reads this static helper, so it must be assigned before the first call or the
     * call fails with a NullPointerException.
     */
    private static AppDatabaseHelper dbHelper;

    public void saveDisplays(DisplayStamp displayStamp, ItemsResponse items) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        List<DisplaytItem> displaytItems;
        ArrayList<String> campaignIdsToUpdate = new ArrayList<>();

        displaytItems = items.getItems();
        if (displaytItems != null)
        {
            // INSERT OR REPLACE removes any existing row that conflicts on a unique constraint of
            // displays and writes the new one in its place.
            String sql = " INSERT OR REPLACE INTO displays (shop_mid,campaign_id,item_id,campaign_title,status,codigo_campaign,imagen,formato,uds_formato,pvp_formato,p_cesion,pcnt_dto_total,devolucion,dto,ventajas_fra,ventajas_cli,perido_ini,periodo_fin,cantidad_min,componentes_data,p_cesion_unitario,titulo_display,inicio_promo,quantity,pvp_formato_sin,p_cesion_sin,inicio_envio,p_cesion_unitario_sin,devolucion_inicio,devolucion_fin,cobro_diferido,tipo_cobro_diferido,status_diferido) VALUES  (?1,?2,?3,?4,?5,?6,?7,?8,?9,?10,?11,?12,?13,?14,?15,?16,?17,?18,?19,?20,?21,?22,?23,?24,?25,?26,?27,?28,?29,?30,?31,?32,?33)";
            // The statement is compiled once and reused for every item. It is closed only after
            // the commit.
            SQLiteStatement stmt = db.compileStatement(sql);

            db.beginTransaction();
            // These indexes must follow the column order of the SQL above, ?1 to ?33. Adding,
            // removing or reordering a column means shifting every later constant to match.
            final int SHOP_MID = 1, CAMPAIGN_ID = 2, ITEM_ID = 3, D_CAMPAIGN_TITLE = 4, STATUS = 5, CAMPAIGN_CODE = 6, IMAGE = 7, FORMAT = 8, UNITS_PER_FORMAT = 9, PVP_FORMAT = 10, CESSION_PRICE = 11, TOTAL_DISCOUNT_PERCENT = 12, RETURN_POLICY = 13, DISCOUNT = 14, ADVANTAGES_SUPPLIER = 15, ADVANTAGES_CLIENT = 16, PERIOD_START = 17, PERIOD_END = 18, MIN_QUANTITY = 19, COMPONENTS_DATA = 20, UNIT_CESSION_PRICE = 21, DISPLAY_PROMO_TITLE = 22, PROMO_START = 23, QUANTITY = 24, PVP_FORMAT_WITHOUT_TAX = 25, CESSION_PRICE_WITHOUT_TAX = 26, SHIPPINGSTART = 27, UNIT_CESSION_PRICE_WITHOUT_TAX = 28, RETURNSTART = 29, RETURNEND = 30, DEFERRED_CHARGE = 31, DEFERRED_TYPE = 32, DEFERRED_STATUS = 33;

            for (DisplaytItem ditem : displaytItems) {

                // Store campaign ids in order to update all the displays with such id
                if (String.valueOf(4).equals(ditem.getStatus()) && !campaignIdsToUpdate.contains(ditem.getCampaignId()))
                    campaignIdsToUpdate.add(ditem.getCampaignId());

                // Bind values
                try {
                    // Each value is bound in its own try/catch so one bad field never drops the
                    // whole row. SQLiteStatement.bindString throws IllegalArgumentException for a
                    // null value, and the catch stores SQL NULL in that column instead.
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
                // All 33 slots are rebound on every pass. Clearing them here means a slot that
                // somehow missed its bind is written as NULL rather than carrying the previous
                // item's value into this row.
                stmt.clearBindings();
            }
            db.setTransactionSuccessful();
            // The campaign status update below runs after this commit, as a separate step. The
            // display rows are already stored whether or not that update succeeds, and a null item
            // list skips both.
            db.endTransaction();
            stmt.close();

            // Update campaign ids
            setDisplayStatusByCampaign(displayStamp.getStoreId(), campaignIdsToUpdate);
        }
    }

    public void saveOrderHistory(OrdersPage ordersPage) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        List<Order> orders = ordersPage.getOrders();
        if (orders != null)
        {
            // All orders and their lines are written in one transaction. Nothing is committed
            // unless the loop reaches setTransactionSuccessful.
            db.beginTransaction();
            for (Order order: orders) {
                ContentValues cv = new ContentValues();

                // Every row in the page takes the store id from the page's store info, not from
                // the order itself.
                cv.put("shop_mid", ordersPage.getStoreInfo().getStoreId());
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

                // On conflict the header row is replaced. Product lines already stored for this
                // order are not deleted first, so a line missing from the new data stays in the
                // table unless a new line replaces it.
                db.insertWithOnConflict("history_orders", null, cv, SQLiteDatabase.CONFLICT_REPLACE);

                List<CartLine> items = order.getItems();
                if (items != null)
                {
                    for (CartLine prod: items) {
                        ContentValues cvProd = new ContentValues();
                        cvProd.put("shop_mid", ordersPage.getStoreInfo().getStoreId());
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

    public void saveTruckPlannings(TruckStore truckStore, PlanningWrapper wrapper) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        List<TimeSlot> planning = wrapper.getPlanning();
        if (planning != null)
        {
            db.beginTransaction();

            // The old plan for this store is deleted inside the same transaction as the inserts.
            // Other stores' rows are left alone. A null planning list leaves the stored plan
            // untouched.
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

    public void saveOrderPlannings(OrderPlanning orderPlanning, PlanningResponse planningResponse) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        List<OrderTimeSlot> planning = planningResponse.getPlanning();
        if (planning != null)
        {
            String sql = " INSERT OR REPLACE INTO order_plannings (shop_mid,date,start_hour,end_hour,types) VALUES  (?1,?2,?3,?4,?5)";
            SQLiteStatement stmt = db.compileStatement(sql);

            db.beginTransaction();

            // This is the same replace-all pattern as for truck plans. Rows are keyed here by
            // getStore(), which is also the value bound to shop_mid below.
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

    public void saveOrderTypeAlerts(String username, TypesResponse typesResponse) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // This delete runs before the null check and outside the transaction, so a null type list
        // still clears this user's alerts for the store and inserts nothing. A failure later in
        // the loop cannot roll this delete back.
        db.delete("order_type_alerts", "shop_mid = ? AND user_name = ?", new String[]{String.valueOf(typesResponse.getStoreInfo().getStoreId()), username});

        List<ArticleType> types = typesResponse.getTypes();
        if (types != null)
        {
            // Each alert row is keyed by store, article type and the given user name, so alerts
            // are kept per user.
            String sql = " INSERT OR REPLACE INTO order_type_alerts (shop_mid,tipo_art,user_name) VALUES  (?1,?2,?3)";
            SQLiteStatement stmt = db.compileStatement(sql);

            db.beginTransaction();

            final int SHOP_MID = 1, TYPE_ART = 2, USER_NAME = 3;

            for (ArticleType type: types) {
                try {stmt.bindLong(SHOP_MID, typesResponse.getStoreInfo().getStoreId());} catch (IllegalArgumentException iae) {AppLog.logError(TAG, iae);stmt.bindNull(SHOP_MID);}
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

    public void saveBanerClasifications(CategoriesResponse categoriesResponse) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        List<BannerClassification> categories = categoriesResponse.getCategories();
        if (categories != null)
        {
            db.beginTransaction();

            // This clears the whole table, not one store's rows. It only happens when a non-null
            // list arrived, and it happens even when that list is empty.
            db.delete("baner_clasification", null, null);

            for (BannerClassification category: categories) {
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

    public void updateOrderStatus(String orderId, String action) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        db.beginTransaction();

        ContentValues cv = new ContentValues();

        // Only the action "5" maps to status "0". Every other action, including null, writes "2".
        // The row is matched on the current session's store code, so an order id from another
        // store changes nothing.
        if ("5".equals(action))
            cv.put("status", "0");
        else
            cv.put("status", "2");

        db.update("history_orders", cv, "shop_mid = ? AND id = ?", new String[]{String.valueOf(SessionData.getInstance().getCode()), orderId});

        db.setTransactionSuccessful();
        db.endTransaction();
    }

    @Override
    public void updateProductFavorite(NamedCode productFavorite, FavoriteCallback favoriteCallback) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        db.beginTransaction();

        Long favTime = 0L;
        ContentValues cv = new ContentValues();

        // The flag column takes the name field as it arrives. The timestamp is set to the current
        // time in milliseconds only for "1", and any other value resets it to 0.
        cv.put("is_favorito", productFavorite.getName());
        if ("1".equals(productFavorite.getName()))
            favTime = Calendar.getInstance().getTimeInMillis();

        cv.put("fav_time", favTime);

        int n = db.update("products", cv, "shop_mid = ? AND sku = ?", new String[]{String.valueOf(SessionData.getInstance().getCode()), productFavorite.getCode()});

        db.setTransactionSuccessful();
        db.endTransaction();

        // The callback fires after the transaction has ended. Exactly one matching row counts as
        // success. Two or more rows (shop and sku not unique) and zero rows are both errors, for
        // example "Fueron afectados 2 productos" when two rows match.
        if (n == 1)
            favoriteCallback.onSuccess(true);
        else if (n > 1)
            favoriteCallback.onError(new BaseWrapper(String.format(LocaleResources.getLocale(), "Fueron afectados %d productos", n), null));
        else
            favoriteCallback.onError(new BaseWrapper("No se modificó ningún producto", null));
    }

    @Override
    public void saveRateApp(UserFilter userFilter, UpdateRateListener updateRateListener) {
        // The insert goes through the handle from getReadableDatabase.
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        ContentValues cv = new ContentValues();

        cv.put("user", userFilter.getUsername());
        cv.put("start_date", userFilter.getStartDate());
        cv.put("ending_date", userFilter.getEndingDate());

        // insertWithOnConflict returns -1 on failure. With CONFLICT_REPLACE, a row that collides
        // on the table's unique key replaces the old row instead of failing.
        long insertedId = db.insertWithOnConflict("rate_app", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
        if (insertedId != -1L)
            updateRateListener.onSuccess(true);
        else
            updateRateListener.onError(new BaseWrapper("Hubo un error al actualizar la base de datos", null));
    }

    @Override
    public void getRateApp(UsernameHolder holder, DateRangeCallback callback) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // String.valueOf turns a null username into the text "null", so the query then matches
        // rows stored under that literal. Only the first matching row is read.
        Cursor cursor = db.query("rate_app", new String[]{"rate_app.*"}, "rate_app.user = ?", new String[]{String.valueOf(holder.getUsername())}, null, null, null, null);
        if (cursor != null && cursor.getCount() > 0)
        {
            try {
                cursor.moveToFirst();
                DateRangeFilter dateRangeFilter = new DateRangeFilter();
                // getColumnIndex returns -1 for a missing column, getString then throws, and the
                // catch below reports the error through the callback.
                dateRangeFilter.setStartDate(cursor.getString(cursor.getColumnIndex("start_date")));
                dateRangeFilter.setEndingDate(cursor.getString(cursor.getColumnIndex("ending_date")));

                cursor.close();
                callback.onSuccess(dateRangeFilter);
            } catch (Exception e)
            {
                AppLog.logWarning(TAG, e);
                callback.onError(new BaseWrapper("Hubo un error al obtener los datos.", null));
            }
        }
        else
            callback.onError(new BaseWrapper("No se obtuvo ningún dato.", null));
    }

    @Override
    public void deleteRateApp(UserProfile userProfile, DeleteCallback callback) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String[] args = new String[]{String.valueOf(userProfile.getUserName())};
        try
        {
            // Success means at least one row was removed. Deleting zero rows is reported as an
            // error, not as success.
            if (db.delete("rate_app", "rate_app.user = ?", args) != 0L)
                callback.onSuccess(true);
            else
                callback.onError(new BaseWrapper("No se borró ningún dato", null));
        } catch (Exception e)
        {
            AppLog.logWarning(LocaleResources.getResources().getString(R.string.data_delete_error), e);
            callback.onError(new BaseWrapper("Hubo un error al intentar borrar los datos.", null));
        }
    }

    public void clearBasket() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // This removes every basket row for all stores, because no filter is given.
        db.delete("basket", null, null);
    }

    public void saveTimestamp(String endpoint, int storeId, long timestamp) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues cv = new ContentValues();

        cv.put("shop_mid", storeId);
        cv.put("endpoint", endpoint);
        cv.put("timestamp", timestamp);
        // last_request is stored in seconds, while timestamp is stored exactly as passed in. For
        // example, 1700000000123 ms becomes 1700000000 here.
        cv.put("last_request", System.currentTimeMillis() / 1000L);

        // Saving again for the same key replaces the row instead of adding one, so each key keeps
        // a single latest timestamp.
        db.insertWithOnConflict("timestamps", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
