package app.data.local;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;

import app.di.LocaleResources;
import app.cache.entity.BannerFlags;
import app.cache.entity.ContactInfo;
import app.cache.entity.DisplayFlag;
import app.cache.entity.DisplayInfo;
import app.cache.entity.DisplayName;
import app.cache.entity.DisplayRef;
import app.cache.entity.HistoryFilter;
import app.cache.entity.HistoryRef;
import app.api.response.BannerMapResponse;
import app.api.response.DisplayGroup;
import app.api.response.DisplayItemHolder;
import app.api.response.ItemCountResponse;
import app.api.response.OrderHistoriesResponse;
import app.api.response.OrderResponse;
import app.api.response.SavedOrdersResponse;
import app.api.response.SectionList;
import app.api.response.TextWithFlag;
import store.app.core.base.data.response.error.BannersError;
import store.app.core.base.data.response.error.CampaignDisplaysError;
import store.app.core.base.data.response.error.DisplayItemError;
import store.app.core.base.data.response.error.DisplaysError;
import store.app.core.base.data.response.error.EanStockError;
import store.app.core.base.data.response.error.OrderDetailError;
import store.app.core.base.data.response.error.OrdersError;
import store.app.core.base.data.response.error.SavedOrdersError;
import app.cache.sync.ApiCallbacks;
import app.util.AppLog;

import baseapp.dia.es.baseapp.data.responses.DTO.Banner;
import baseapp.dia.es.baseapp.data.responses.DTO.CampaignInfo;
import baseapp.dia.es.baseapp.data.responses.DTO.CartLine;
import baseapp.dia.es.baseapp.data.responses.DTO.DisplaytItem;
import baseapp.dia.es.baseapp.data.responses.DTO.Order;

import com.dia.comercial.franquicias.R;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Reads cached rows from the local SQLite database and answers each ApiCallbacks request on the
 * calling thread. If a read throws, the callback gets the matching error object. An empty result
 * gets an empty response rather than an error, except in loadOrderDetail, which reports no_data.
 */
public class LocalDataSource implements ApiCallbacks {

    private static LocalDataSource instance;
    /**
     * Every query in this class uses this helper's readable database.
     */
    private static AppDatabaseHelper dbHelper;

    //////// IMPLEMENTACIONES //////////////

    //DISPLAYS

    @Override
    public void loadDisplays(final DisplayFlag displayFlag, final ApiCallbacks.DisplaysCallback callback) {
        //Consultamos los displays para cada campaña

        SQLiteDatabase db = dbHelper.getReadableDatabase();

        String where = "shop_mid = ?" +
                " AND " + "status != ?";

        // With the flag enabled, only campaigns that have at least one row with a positive
        // quantity are listed.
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
        // Rows with status 0 are never read by any method here.
        whereArgs.add(String.valueOf(0));

        // The selected columns are campaign-level only, so the distinct query yields one row per
        // campaign, newest campaign_id first.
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

        // With no matching rows, the callback gets an empty SectionList instead of an error.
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
                    // periodo_fin must be in dd-MM-yyyy form. Any other text throws and is handled
                    // by the catch below.
                    myCal.setTime(sdf.parse(cursor.getString(cursor.getColumnIndex("periodo_fin"))));
                    // periodo_fin parses to midnight at the start of that day. Moving it one day
                    // forward makes the campaign count as expired only after its whole last day
                    // has passed.
                    myCal.add(Calendar.DAY_OF_YEAR, 1);
                    Date endDay = myCal.getTime();

                    CampaignInfo displayRef = new CampaignInfo(cursor);

                    // Status 3 is set only in memory on the returned object and is never written
                    // back to the table.
                    if(endDay.before(now)) displayRef.setStatus(String.valueOf(3)); //Caducado

                    displays.add(displayRef);
                }while(cursor.moveToNext());

                cursor.close();

                for(final CampaignInfo displayRf : displays){

                    String formatoWhere = "shop_mid = ?" +
                            " AND " + "status != ?" +
                            " AND " + "campaign_id == " + displayRf.getCampaignId();

                    // The per-campaign totals ignore the quantity filter from above, so they sum
                    // every row of the campaign with that shop and status. They reuse whereArgs
                    // because formatoWhere has the same two placeholders in the same order, and
                    // the campaign id is written into the SQL text.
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

                    // Null prices are set to 0 so the campaign always carries numbers. When the
                    // campaign has rows below, the summed totals replace these zeros.
                    if(displayRf.getPrice()==null || displayRf.getPriceNoTax()==null){

                        displayRf.setPrice((double) 0);
                        displayRf.setPriceNoTax((double) 0);
                    }

                    if(cursor1 != null && (cursor1.getCount() > 0)){
                        cursor1.moveToFirst();

                        displayRf.setReturnStart(cursor1.getLong(cursor1.getColumnIndex("devolucion_inicio")));
                        displayRf.setReturnEnd(cursor1.getLong(cursor1.getColumnIndex("devolucion_fin")));

                        //Obtenemos el total y cantidad de cada linea
                        double total = 0;
                        double cess = 0;
                        int totalUnities = 0;
                        int totalCessUnities = 0;

                        do{

                            double price = Double.parseDouble(cursor1.getString(cursor1.getColumnIndex("p_cesion")));
                            double priceNoTax = Double.parseDouble(cursor1.getString(cursor1.getColumnIndex("p_cesion_sin")));
                            int units = Integer.parseInt(cursor1.getString(cursor1.getColumnIndex("quantity")));
                            int cessUnities = cursor1.getInt(cursor1.getColumnIndex("cantidad_min"));

                            // Both quantities are charged at the same price. For example, p_cesion
                            // 2.5 with quantity 4 and cantidad_min 2 gives unitsAll 6 and adds
                            // 15.0 to total, while totalUnities grows by 4 and totalCessUnities by
                            // 2.
                            double unitsAll = units + cessUnities;

                            total += price * unitsAll;
                            cess += priceNoTax * unitsAll;
                            totalUnities += units;
                            totalCessUnities += cessUnities;

                        }while (cursor1.moveToNext());

                        displayRf.setUnits(totalUnities);
                        displayRf.setMinUnits(totalCessUnities);

                        displayRf.setPrice(total);
                        displayRf.setPriceNoTax(cess);

                        cursor1.close();
                    }
                }

                sections.setCampaigns(displays);

                callback.onResult(sections);

            }catch (Exception e){
                AppLog.logWarning(LocaleResources.getResources().getString(R.string.data_read_error),e);
                callback.onResult(new DisplaysError(e.getMessage()));
            }
        }else{
            callback.onResult(new SectionList());
        }
    }

    @Override
    public void loadCampaignDisplays(final DisplayInfo displayInfo, final ApiCallbacks.CampaignDisplaysCallback callback) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        List<String> where = new ArrayList<String>();

        where.add(String.valueOf(displayInfo.getDisplayId()));
        where.add(String.valueOf(0));

        String selectWhere = "shop_mid = ?" +
                " AND " + "status != ?" +
                " AND " + "campaign_id = ?";
        where.add(displayInfo.getDisplayName());

        // All columns are read so CampaignInfo and DisplaytItem can be built from the same cursor
        // rows.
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
                // Every row shares the same campaign_id, so the campaign header is built once from
                // the first row.
                CampaignInfo displayRef = new CampaignInfo(cursor);
                displayRef.setReturnStart(cursor.getLong(cursor.getColumnIndex("devolucion_inicio"))); //back_init
                displayRef.setReturnEnd(cursor.getLong(cursor.getColumnIndex("devolucion_fin"))); //back_end
                displayGroup.setCampaign(displayRef);

                do {
                    DisplaytItem displayDetail = new DisplaytItem(cursor);

                    displaysDetail.add(displayDetail);

                } while (cursor.moveToNext());
                cursor.close();

                displayGroup.setItems(displaysDetail);

                callback.onResult(displayGroup);
            } catch (Exception e) {
                AppLog.logWarning(LocaleResources.getResources().getString(R.string.data_read_error), e);
                callback.onResult(new CampaignDisplaysError(e.getMessage()));
            }
        } else {
            callback.onResult(new DisplayGroup());
        }
    }

    @Override
    public void loadDisplayItem(final DisplayName displayName, final ApiCallbacks.DisplayItemCallback callback) {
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

                displayItem.setItem(displayDetail);

                cursor.close();
                callback.onResult(displayItem);
            } catch (Exception e) {
                AppLog.logWarning(LocaleResources.getResources().getString(R.string.data_read_error), e);
                callback.onResult(new DisplayItemError(e.getMessage()));
            }
        } else {
            callback.onResult(new DisplayItemHolder());
        }
    }

    // ORDENES //

    @Override
    public void loadOrders(final DisplayRef displayRef, final ApiCallbacks.OrdersCallback callback) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        List<String> where = new ArrayList<String>();

        where.add(String.valueOf(displayRef.getDisplayId()));
        where.add(String.valueOf(0));
        where.add(String.valueOf(5));

        // Rows with status 5 are the ones loadCompletedOrders and countOrders return, so this list
        // and those never share a row.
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

                orders.setOrders(ordersList);

                callback.onResult(orders);
            } catch (Exception e) {
                AppLog.logWarning(LocaleResources.getResources().getString(R.string.data_read_error), e);
                callback.onResult(new OrdersError(e.getMessage()));
            }
        } else {
            callback.onResult(new OrderHistoriesResponse());
        }
    }

    @Override
    public void loadCompletedOrders(final HistoryRef historyRef, final ApiCallbacks.CompletedOrdersCallback callback) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        List<String> where = new ArrayList<String>();

        where.add(String.valueOf(historyRef.getHistoryId()));
        where.add(String.valueOf(5));

        String selectWhere = "shop_mid = ?" +
                " AND " + "status = ?";

        // Distinct over all columns, newest id first.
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

                orders.setOrders(ordersList);

                callback.onResult(orders);
            } catch (Exception e) {
                AppLog.logWarning(LocaleResources.getResources().getString(R.string.data_read_error), e);
                callback.onResult(new SavedOrdersError(e.getMessage()));
            }
        } else {
            callback.onResult(new SavedOrdersResponse());
        }
    }

    @Override
    public void countOrders(HistoryRef historyRef, ApiCallbacks.OrderCountCallback callback) {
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

        // The count is taken over distinct full rows with status 5. A null cursor counts as zero.
        if (cursor != null) {
            callback.onResult(new ItemCountResponse(cursor.getCount()));
        }else{
            callback.onResult(new ItemCountResponse(0));
        }
    }

    @Override
    public void loadOrderDetail(final HistoryFilter historyFilter, final ApiCallbacks.OrderDetailCallback callback) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        String selectWhere = "shop_mid = ?" +
                " AND " + "id = ?";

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
                // Returns early so the lines query never runs for an order that could not be
                // built.
                AppLog.logWarning("LocalDataSource", e);
                callback.onResult(new OrderDetailError(e.getMessage()));

                cursor.close();
                return;
            }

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

            // The bind order must follow the placeholders: shop_mid first, then id.
            whereArgs.add(String.valueOf(historyFilter.getHistoryId()));
            whereArgs.add(historyFilter.getHistoryType());

            SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
            // The outer joins keep every history line even when no matching product or basket row
            // exists. The joined columns are then null. Both joins match on sku and shop_mid
            // together.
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

                    orderResponse.getOrder().setLines(linesList);

                    callback.onResult(orderResponse);
                } catch (Exception e) {
                    AppLog.logWarning(LocaleResources.getResources().getString(R.string.data_read_error), e);
                    callback.onResult(new OrderDetailError(e.getMessage()));
                }
            } else {
                // An order found with no lines is still delivered, without lines set.
                callback.onResult(orderResponse);
            }

        } else {
            // Only this method treats a missing row as an error rather than an empty response.
            callback.onResult(new OrderDetailError(LocaleResources.getResources().getString(R.string.no_data)));
            if(cursor != null) cursor.close();
        }
    }

    @Override
    public void loadEanStock(final ContactInfo contactInfo, final ApiCallbacks.EanStockCallback callback) {
        final SQLiteDatabase db = dbHelper.getReadableDatabase();

        String[] campos = {"eans" + "." + "sku", "products" + "." + "stock"};
        // The four values bind in placeholder order. "0" and "null" are bound as text, so tipo is
        // compared with those strings. A row with SQL NULL in tipo fails the != tests and is
        // excluded as well.
        String[] whereArgs = { String.valueOf(contactInfo.getContactId()),contactInfo.getContactName(), "0", "null"};

        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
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
                // The qualified columns come back under their bare names, sku and stock. Only the
                // first matching row is read.
                int colIndex = cursor.getColumnIndexOrThrow("sku");
                String sku = cursor.getString(colIndex);

                colIndex = cursor.getColumnIndexOrThrow("stock");
                String stock = cursor.getString(colIndex);

                cursor.close();

                textWithFlag.setText(sku);

                // The flag only tells whether a stock value exists. A stored "0" still sets it to
                // true.
                if(stock!=null) {
                    textWithFlag.setFlag(true);
                }else {
                    textWithFlag.setFlag(false);
                }

                callback.onResult(textWithFlag);
            }catch (Exception e){
                AppLog.logWarning(LocaleResources.getResources().getString(R.string.data_read_error),e);
                callback.onResult(new EanStockError(e.getMessage()));
            }
        }else{
            callback.onResult(new TextWithFlag());
        }

    }

    @Override
    public void loadBanners(final BannerFlags bannerFlags, final ApiCallbacks.BannersCallback callback) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        final BannerMapResponse bannersResponse = new BannerMapResponse();
        final HashMap<Integer, List<Banner>> bannerList = new HashMap<Integer, List<Banner>>();

        String where = "shop_mid" + " = ?" +
                " AND " + "status" + " = ?";

        List<String> whereArgs = new ArrayList<String>();

        // getCount() is bound as shop_mid, and only banners with status 1 are read.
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
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
                Calendar myCal = Calendar.getInstance();
                Date now = myCal.getTime();

                final ArrayList<Banner> bannersList1 = new ArrayList<Banner>();

                do {
                    final Banner banner = new Banner(cursor);

                    final boolean recent = isRecent(banner.getCreationDate());

                    banner.setRecent(recent);

                    // The end date must match the pattern above. Banners whose end is not after
                    // the current time are dropped.
                    myCal.setTime(sdf.parse(banner.getEndDate()));
                    if(myCal.getTime().after(now)){
                        bannersList1.add(banner);
                    }

                } while (cursor.moveToNext());
                cursor.close();

                for (Banner banner : bannersList1){

                    if(bannerFlags.getIds().contains(banner.getSectionId())){

                        if(bannerList.get(banner.getSectionId())==null){
                            bannerList.put(banner.getSectionId(),new ArrayList<Banner>());
                        }

                        // With the flag enabled, each bucket keeps at most 5 banners. Rows arrive
                        // ordered by priority, then baner_id, both descending, so the 5 kept are
                        // the highest ranked ones. With the flag disabled, every banner is kept.
                        if(bannerFlags.isEnabled() && (bannerList.get(banner.getSectionId()).size() < 5)){
                            bannerList.get(banner.getSectionId()).add(banner);
                        }else if(!bannerFlags.isEnabled()){
                            bannerList.get(banner.getSectionId()).add(banner);
                        }

                    }else{

                        // Banners whose section is not in the requested ids are grouped under key
                        // -1.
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
                callback.onResult(new BannersError(e.getMessage()));
            }
        }

        // This runs whether or not rows were found, so an empty table yields an empty map.
        bannersResponse.setBanners(bannerList);

        callback.onResult(bannersResponse);

    }

}
