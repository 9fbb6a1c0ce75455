package app.data.local;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.text.TextUtils;

import app.api.response.EmptyResponse;
import app.api.response.ExtendedItemsContainer;
import app.api.response.FeeSectionsResponse;
import app.api.response.ItemListResponse;
import app.api.response.OfferListResponse;
import app.api.response.PagedSectionsResponse;
import app.api.response.ProductsResponse;
import app.api.response.SectionsWithTotal;
import app.api.response.TaxedSectionsResponse;
import app.api.response.TypeSummaryResponse;
import app.api.response.TypesListResponse;
import app.cache.entity.OrderPlanStore;
import app.cache.entity.ProductSlot;
import app.cache.entity.ShopMidHolder;
import app.cache.entity.ShopRef;
import app.cache.entity.SlotConfig;
import app.cache.entity.TruckPlan;
import app.cache.sync.ApiCallbacks;
import app.data.order.Product;
import app.response.wrap.BasketError;
import app.response.wrap.OrderPlanningsError;
import app.response.wrap.OrderTypeCategoriesError;
import app.response.wrap.OrderTypeCategoriesSurtidoError;
import app.response.wrap.ProductListError;
import app.response.wrap.SurtidoAdicionalError;
import app.response.wrap.TruckPlanningsError;
import app.util.AppLog;
import app.di.LocaleResources;

import baseapp.dia.es.baseapp.data.responses.DTO.ArticleType;
import baseapp.dia.es.baseapp.data.responses.DTO.ArticleTypeLite;
import baseapp.dia.es.baseapp.data.responses.DTO.Category;
import baseapp.dia.es.baseapp.data.responses.DTO.DaySchedule;
import baseapp.dia.es.baseapp.data.responses.DTO.OrderItem;
import baseapp.dia.es.baseapp.data.responses.DTO.ProductDetail;
import baseapp.dia.es.baseapp.data.responses.DTO.TimeSlot;
import baseapp.dia.es.baseapp.data.responses.DTO.TimeSlot2;

import com.dia.comercial.franquicias.R;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Answers the ApiCallbacks requests from the local SQLite cache. Every loader reports an empty
 * result as a success with an empty list. An exception while reading rows is reported through
 * onError.
 */
public class LocalDataSource implements ApiCallbacks {
	private static LocalDataSource instance;

	private final String shopMid;

	private static AppDatabaseHelper dbHelper;

    /**
     * Queries the additional assortment for one shop and tab, applying the optional slot filters,
     * sort order and page window. structure selects both the response type and the callback
     * interface: 1 is Taxed, 2 is Paged, any other value is Fee. The callback must implement the
     * matching interface, or the cast fails.
     */
    private void loadSurtidoAdicional(final SlotConfig config, final ResultCallback callback, final int structure) {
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

        if (slot != null) {
            // Each subcategory adds "surt_category = ? OR ". The last four characters, the
            // trailing " OR ", are cut off and the group is closed with ")".
            if(slot.getCategories() != null && !slot.getCategories().isEmpty()) {
                where += " AND (";
                for(final Category category : slot.getCategories()) {
                    for(final Category c: category.getSubcategories()) {
                        where += ("surt_category = ? OR ");
                        whereArgs.add(c.getId());
                    }
                }
                where = where.substring(0, where.length() - 4) + ")";
            }

            if(slot.getCentralFilter() != null) {
                final HashMap<Integer, Boolean> central = slot.getCentralFilter();
                // Only filter when exactly one of central / non-central is selected
                if (central.get(1) != null && central.get(1) && (central.get(0) == null || !central.get(0))) {
                    where += " AND is_central = ?";
                    whereArgs.add("1");
                } else if (central.get(0) != null && central.get(0) && (central.get(1) == null || !central.get(1))) {
                    where += " AND is_central = ?";
                    whereArgs.add("0");
                }
            }

            if(slot.getOrderTypes() != null && !slot.getOrderTypes().isEmpty()) {
                final HashMap<String, Boolean> types = slot.getOrderTypes();
                where += " AND (";
                // Only the map keys are used. A type mapped to false is still included in the OR
                // group.
                for(String type: types.keySet()) {
                    where += ("tipo_ped == ? OR ");
                    whereArgs.add(type);
                }
                where = where.substring(0, where.length() - 4) + ")";
            }

            // Name given
            if (!TextUtils.isEmpty(slot.getSearchText())) {
                // A digit-only search is treated as a SKU. It uses a contains match, while a name
                // uses a prefix match. It also makes the default sort numeric by SKU instead of by
                // name.
                nameIsSku = TextUtils.isDigitsOnly(slot.getSearchText());

                if(nameIsSku) {
                    //sku given
                    where += " AND surtido_adicional.sku LIKE ?";
                    whereArgs.add("%" + slot.getSearchText() + "%");
                } else {
                    //name given
                    where += " AND name LIKE ?";
                    whereArgs.add(slot.getSearchText() + "%");
                }
            }

            if(slot.isTopOnly()){
                where += " AND surtido_adicional.top_surt != 0";
            }

        }

        String orderBy = "";
        // When set, the most recent rows come first. The chosen sort only orders rows that share a
        // timestamp.
        if (config.isRecentFirst()) {
            orderBy += "timestamp DESC" + ", ";
        }

        switch (config.getSortType()) {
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
                // The cast makes SKUs sort by number, so "10" comes after "9" rather than after
                // "1".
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

        // This builds SQLite's "offset,count" form, e.g. offset 40 and limit 20 give "40,20". A
        // fixed locale keeps the digits plain regardless of the device locale.
        final String limit = String.format(LocaleResources.createSpanishLocale(),
                "%d,%d", config.getOffset(), config.getLimit());
        String[] projection = null;
        // With every column projected, DISTINCT only merges rows that are identical in all
        // columns.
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

        // A null or empty cursor is not an error. The callback gets an empty response of the type
        // chosen by structure.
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

                // The do/while loop is valid here because the count was checked to be above zero.
                cursor.moveToFirst();

                do {
                    items.add(new OrderItem(cursor));
                } while (cursor.moveToNext());

                cursor.close();

                response.setItems(items);
                // The maximum quantity comes from a separate table and is 0 when the shop has no
                // row there.
                long totalQ = queryMaxQuantity(db, config.getStoreId());
                ((SectionsWithTotal)response).setMaxQuantity(totalQ);
                if (1 == structure) {
                    long totalsQ = countSurtidoAdicional(db, config.getStoreId());
                    ((TaxedSectionsResponse)response).setTotalCount(totalsQ);
                } else if(2 == structure) {
                    long [] paged_counts = countSurtidoAdicionalByType(db, config.getStoreId());
                    long paged_totalsQ = paged_counts[0];
                    long paged_residuesQ = paged_counts[1];
                    ((PagedSectionsResponse)response).setTotalCount(paged_totalsQ);
                    ((PagedSectionsResponse)response).setResidueCount(paged_residuesQ);
                } else {
                    // For example, a maximum of 100, an overall count of 30 and per-type counts of
                    // 20 and 10 leave 40.
                    long [] reduced_counts = countSurtidoAdicionalByType(db, config.getStoreId());
                    // What is left of the maximum once the other counts are taken off
                    long pdv_value_query = totalQ - countSurtidoAdicional(db, config.getStoreId()) - reduced_counts[0] - reduced_counts[1];
                    ((FeeSectionsResponse) response).setRemainingCount(pdv_value_query);
                }                
                // onSuccess runs inside the try block. If the callback throws, the same callback
                // then also receives onError.
                if(1 == structure){
                    ((TaxedCallback) callback).onSuccess((TaxedSectionsResponse) response);
                }else if(2 == structure){
                    ((PagedCallback) callback).onSuccess((PagedSectionsResponse) response);
                }else{
                    ((FeeCallback) callback).onSuccess((FeeSectionsResponse) response);
                }
            } catch (Exception e) {
                AppLog.logWarning(LocaleResources.getResources().getString(R.string.data_read_error), e);
                if (1 == structure) {
                    ((TaxedCallback) callback).onError(new SurtidoAdicionalError(e.getMessage()));
                } else if (2 == structure) {
                    ((PagedCallback) callback).onError(new SurtidoAdicionalError(e.getMessage()));
                } else {
                    ((FeeCallback) callback).onError(new SurtidoAdicionalError(e.getMessage()));
                }
            }
        } else {
            if (1 == structure) {
                ((TaxedCallback) callback).onSuccess(new TaxedSectionsResponse());
            } else if (2 == structure){
                ((PagedCallback) callback).onSuccess(new PagedSectionsResponse());
            } else {
                ((FeeCallback) callback).onSuccess(new FeeSectionsResponse());
            }
        }
    }

    /**
     * Returns max_qty from the first matching row. It returns 0 when there is no row or the column
     * cannot be read.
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
     * Loads products (structure 1) or basket lines (structure 2) for a shop, using the same
     * filters as the catalogue. The callback must implement the list interface that matches
     * structure.
     */
    private void loadBasketProducts(final ProductSlot slots, final BasketCallback callback, final int structure) {
        final SQLiteDatabase db = dbHelper.getReadableDatabase();
        String table = null;
        // Every product column is returned, plus the basket quantity and the time the product was
        // added.
        String[] projection = new String[]{
                "products.*",
                "basket.cantidad",
                "basket.added_timestamp"
        };
        List<String> whereArgs = new ArrayList<>();

        // Mandatory fields
        String where = "products.shop_mid = ? AND tipo != ? AND tipo != ?";
        whereArgs.add(String.valueOf(slots.getShopMid()));
        whereArgs.add("0");
        // Both are bound as text, so the second test excludes rows whose tipo is the four-letter
        // string "null". Rows where tipo is SQL NULL are dropped too, because a comparison with
        // NULL is never true.
        whereArgs.add("null");

        final Product slot = slots.getSlot();

        if (slot != null) {
            if(slot.getCategories() != null && !slot.getCategories().isEmpty()) {
                where += " AND (";
                for(final Category category : slot.getCategories()) {
                    for(final Category c: category.getSubcategories()) {
                        where += ("category_id = ? OR ");
                        whereArgs.add(c.getId());
                    }
                }
                where = where.substring(0, where.length() - 4) + ")";
            }

            if(slot.getFlags() != null) {
                final HashMap<String, Boolean> filters = slot.getFlags();

                // Only flags set to true add a filter, so false is the same as absent. The key is
                // pasted into the SQL as a column name, so every key must be a column of the
                // joined tables. Every value must be non-null, because it is unboxed before the
                // check.
                for (String filter : filters.keySet()) {

                    if(filters.get(filter)) {
                        switch(filter) {
                            case "tipo_promocion":
                                where += " AND " + filter + " != ''";
                                break;

                            case "stock":
                                where += " AND " + filter + " != ''";
                                break;

                            case "top":
                                where += " AND " + filter + " != '0'";
                                break;

                            default:
                                where += " AND " + filter + " = ?";
                                // Only true flags reach this branch, so the bound value is always
                                // "1".
                                whereArgs.add(filters.get(filter) ? "1" : "0");
                                break;
                        }
                    }
                }

            }

            // Each format adds an OR term. The trailing " OR " is cut off before the group is
            // closed.
            if(slot.getServiceFormats() != null && !slot.getServiceFormats().isEmpty()) {
                where += " AND (";
                for(Product.ProductType t : slot.getServiceFormats()) {
                    where += "formato_servicio = ? OR ";
                    whereArgs.add(t.getCode());
                }
                where = where.substring(0, where.length() - 4) + ")";
            }

            if(slot.getOrderTypes() != null && !slot.getOrderTypes().isEmpty()) {
                final HashMap<String, Boolean> types = slot.getOrderTypes();
                where += " AND (";
                for(String type: types.keySet()) {
                    where += ("tipo_ped == ? OR ");
                    whereArgs.add(type);
                }
                where = where.substring(0, where.length() - 4) + ")";
            }

            if(slot.getCentralFilter() != null) {
                final HashMap<Integer, Boolean> central = slot.getCentralFilter();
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
            if(!TextUtils.isEmpty(slot.getSearchText())){
                if(TextUtils.isDigitsOnly(slot.getSearchText())) {
                    //sku given
                    where += " AND products.sku LIKE ?";
                    try {
                        // A digit-only search is zero-padded to six places, e.g. "123" becomes
                        // "000123". With no wildcards, LIKE acts as a case-insensitive exact
                        // match. Text too large for an int (e.g. "12345678901") throws here, so
                        // the raw digits are used instead.
                        whereArgs.add(String.format("%06d", Integer.parseInt(slot.getSearchText())));
                    } catch (NumberFormatException e) {
                        whereArgs.add(slot.getSearchText());
                    }
                } else {
                    //name given
                    String[] names = slot.getSearchText().split(" ");
                    if(names != null && names.length > 1)
                        for(String name : names){
                            where += " AND nombre LIKE ?";
                            whereArgs.add("%" + name + "%");
                        }
                    else {
                        where += " AND nombre LIKE ?";
                        whereArgs.add(slot.getSearchText() + "%");
                    }
                }
            }
        }


        String[] selectionArgs = whereArgs.toArray(new String[0]);

        String groupBy = null;
        String having = null;

        String orderBy = null;

        switch (slots.getSortType()) {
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
            default:
                if(1 == structure) {
                    orderBy = "nombre ASC";
                } else {
                    orderBy = "added_timestamp DESC";
                }
        }
        // Only the product list (structure 1) is paged, e.g. offset 40 and limit 20 give "40,20".
        // The basket always returns every row, because an empty limit adds no LIMIT clause.
        final String limit = 1 == structure ? slots.getOffset() + "," + slots.getLimit() : "";
        final SQLiteQueryBuilder query = new SQLiteQueryBuilder();

        // With the basket on the left, only basket rows are returned. With products on the left,
        // every product is returned, and basket.cantidad and basket.added_timestamp are NULL for
        // products not in the basket. Because the WHERE clause tests products.shop_mid, basket
        // rows with no matching product are dropped as well.
        if(2 == structure){
            table = "basket LEFT OUTER JOIN products";
        } else if(1 == structure){
            table = "products LEFT OUTER JOIN basket";
        }

        // The join matches on both sku and shop_mid, so a basket row never attaches to the same
        // SKU in another shop.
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
                ProductsResponse response = null;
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
                // orderBy is null only for sort type 11 outside the basket. The rows come back in
                // SQLite's own order and are reversed here. The reversal happens after LIMIT, so
                // it only affects the page that was fetched.
                if(null == orderBy) {
                    Collections.reverse(items);
                }
                response.setItems(items);
                if(2 == structure){
                    ((BasketListCallback) callback).onSuccess((EmptyResponse) response);
                } else if(1 == structure){
                    ((ProductListCallback) callback).onSuccess((ExtendedItemsContainer) response);
                }
            } catch (Exception e) {
                AppLog.logWarning(LocaleResources.getResources().getString(R.string.data_read_error), e);
                if(2 == structure){
                    ((BasketListCallback) callback).onError(new BasketError(e.getMessage()));
                } else if(1 == structure){
                    ((ProductListCallback) callback).onError(new ProductListError(e.getMessage()));
                }
            }
        } else {
            if(2 == structure){
                ((BasketListCallback) callback).onSuccess(new EmptyResponse());
            } else if(1 == structure){
                ((ProductListCallback) callback).onSuccess(new ExtendedItemsContainer());
            }
        }
    }

    @Override
    public void loadOrderTypeCategories(final ShopRef details, final OrderTypeCategoriesCallback callback) {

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

                response.setItems(types);

                callback.onSuccess(response);
            } catch (Exception e) {
                AppLog.logWarning(LocaleResources.getResources().getString(R.string.data_read_error), e);
                callback.onError(new OrderTypeCategoriesError(e.getMessage()));
            }
        } else {
            response.setItems(types);

            callback.onSuccess(response);
        }
    }

    @Override
    public void loadOrderTypeCategoriesSurtido(final ShopMidHolder details, final OrderTypeCategoriesSurtidoCallback callback ) {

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

                response.setItems(types);

                callback.onSuccess(response);
            } catch (Exception e) {
                AppLog.logWarning(LocaleResources.getResources().getString(R.string.data_read_error), e);
                callback.onError(new OrderTypeCategoriesSurtidoError(e.getMessage()));
            }
        } else {
            response.setItems(types);

            callback.onSuccess(response);
        }
    }

	@Override
	public void loadTruckPlannings(final TruckPlan details, final TruckPlanCallback callback) {
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		String table = "truck_plannings";
		String[] projection = null;
		String selection = "shop_mid = ?";
		String[] selectionArgs = new String[]{
				String.valueOf(details.getShopMid())
		};
		String groupBy = null;
		String having = null;
		// Slots are returned in ascending date order.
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

				response.setItems(slots);

				callback.onSuccess(response);
			} catch (Exception e) {
				AppLog.logWarning(LocaleResources.getResources().getString(R.string.data_read_error), e);

				callback.onError(new TruckPlanningsError(e.getMessage()));
			}
		} else {
			callback.onSuccess(new OfferListResponse(new ArrayList<TimeSlot>()));
		}
	}

    @Override
    public void loadOrderPlannings(final OrderPlanStore details, final OrderPlanningsCallback callback) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String table = "order_plannings";
        String[] projection = null;
        String selection = "shop_mid = ?";
        String[] selectionArgs = new String[]{
                String.valueOf(details.getStoreId())
        };
        String groupBy = null;
        String having = null;
        // The ascending date order is required by the grouping loop below. Rows with the same date
        // must be adjacent, or one day would be split into several DaySchedule entries.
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
                    // equals compares the values. Using == on two boxed Longs would compare
                    // references and could start a new day for every row.
                    if (lastDate == null || !lastDate.equals(date)) {
                        DaySchedule schedule = new DaySchedule();
                        schedule.setDate(date);
                        schedule.setEntries(new ArrayList<TimeSlot2>());

                        planning.add(schedule);

                        lastDate = date;
                    }

                    // The schedule for the current date is always the last one added.
                    planning.get(planning.size() - 1).getEntries().add(new TimeSlot2(cursor));
                } while (cursor.moveToNext());

                cursor.close();

                response.setItems(planning);

                callback.onSuccess(response);
            } catch (Exception e) {
                AppLog.logWarning(LocaleResources.getResources().getString(R.string.data_read_error), e);

                callback.onError(new OrderPlanningsError(e.getMessage()));
            }
        } else {
            callback.onSuccess(new ItemListResponse(new ArrayList<DaySchedule>()));
        }
    }
}
