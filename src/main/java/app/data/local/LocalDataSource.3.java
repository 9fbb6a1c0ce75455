package app.data.local;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.text.TextUtils;

import app.api.response.AddressResponse;
import app.api.response.BannerHolder;
import app.api.response.ItemsResponse2;
import app.api.response.NotificationsResponse;
import app.api.response.SimpleItemsContainer;
import app.api.response.TextFlagBase;
import app.cache.entity.BannerDetail;
import app.cache.entity.BannerEntry;
import app.cache.entity.BannerIdHolder;
import app.cache.entity.BannerRecord;
import app.cache.entity.ItemDetail;
import app.cache.entity.SlotConfigBasic;
import app.cache.entity.SlotConfigPriority;
import app.cache.entity.SlotConfigStandard;
import app.cache.entity.StoreSku;
import app.cache.sync.ApiCallbacks;
import app.data.order.Product;
import app.data.order.Product.ProductType;
import app.di.LocaleResources;
import app.response.wrap.BanerError;
import app.response.wrap.BanerListError;
import app.response.wrap.ProductListError;
import app.response.wrap.ProductStockError;
import app.response.wrap.StockProductError;
import app.util.AppLog;

import baseapp.dia.es.baseapp.data.responses.DTO.Banner;
import baseapp.dia.es.baseapp.data.responses.DTO.Category;
import baseapp.dia.es.baseapp.data.responses.DTO.LiquidationData;
import baseapp.dia.es.baseapp.data.responses.DTO.ProductDetail;
import baseapp.dia.es.baseapp.data.responses.DTO.ShopLiquidation;
import baseapp.dia.es.baseapp.data.responses.DTO.Tags;

import com.dia.comercial.franquicias.R;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers the ApiCallbacks requests from the local SQLite tables. Each method reports its result
 * only through the callback it is given, on the calling thread, and returns nothing. The static
 * dbHelper must be assigned before any method here runs.
 */
public class LocalDataSource implements ApiCallbacks {
    private static LocalDataSource mInstance;
    private static AppDatabaseHelper dbHelper;

    @Override
    public void getBannerProducts(BannerDetail bannerDetail, NotificationsCallback callback) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String[] projection = {"products.*", "basket.cantidad"};
        List<String> parameters = new ArrayList<>();
        parameters.add(String.valueOf(bannerDetail.getShopMid()));
        parameters.add(bannerDetail.getBanerId());
        // The last two placeholders bind the text 0 and the four-letter text null. A product whose
        // tipo is SQL NULL also fails both != tests, so it is left out too.
        parameters.add(String.valueOf(0));
        parameters.add("null");

        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        // Both joins match on sku and shop_mid together, so rows never cross shops. The left join
        // keeps products that are not in the basket, and their cantidad comes back as NULL.
        builder.setTables("baner_products INNER JOIN products ON baner_products.sku = products.sku AND baner_products.shop_mid = products.shop_mid"+
                " LEFT OUTER JOIN basket ON products.sku = basket.sku AND products.shop_mid = basket.shop_mid");
        String selectionClause = "baner_products.shop_mid = ? AND baner_products.baner_id = ?"+
                " AND products.tipo != ? AND products.tipo != ?";
        Product filter = bannerDetail.getFilter();
        if (filter != null){
            String temp;
            HashMap<String, Boolean> booleans;
            List<Category> classification = filter.getCategories();
            // Each category adds one OR term per subcategory. For example, two subcategories give
            // AND (category_id = ? OR category_id = ?). The substring drops the trailing " OR " (4
            // characters) before the bracket is closed.
            if (classification != null && !classification.isEmpty()) { // category filters
                temp = selectionClause+" AND (";
                for (Category category : classification)
                    for (Category cateTemp : category.getSubcategories()) {
                            temp += "category_id = ? OR ";
                            parameters.add(cateTemp.getId());
                        }
                selectionClause = temp.substring(0, temp.length() - 4)+")";
            }

            booleans = filter.getAttributes();

            if (booleans != null) {
                for (String key : booleans.keySet()) {
                    // Only keys mapped to true add a condition, and keys mapped to false are
                    // ignored. Each key is written into the SQL as a column name, so it must name
                    // a column of the joined tables.
                    if (booleans.get(key)) {
                        switch (key) {
                            // These two keys match any non-empty value and bind no parameter, so
                            // the parameter list does not grow here.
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

            // Only the map's keys are used as tipo_ped values, and the Boolean values play no
            // part. SQLite treats == as equality.
            booleans = filter.getOrderTypes();
            if(booleans != null && !booleans.isEmpty()){
                temp = selectionClause+" AND (";
                for (String key : booleans.keySet()) {
                    temp += "tipo_ped == ? OR ";
                    parameters.add(key);
                }
                selectionClause = temp.substring(0, temp.length() - 4)+")";
            }

            if (filter.getServiceFormats() != null && !filter.getServiceFormats().isEmpty()) { // product type filters
                List<ProductType> types = filter.getServiceFormats();
                temp = selectionClause+" AND (";
                for (ProductType type : types) {
                    temp += "formato_servicio = ? OR ";
                    parameters.add(type.getServiceFormat());
                }
                selectionClause = temp.substring(0, temp.length() - 4)+")";
            }

            // Key 1 means central and key 0 means flow. A filter is added only when exactly one of
            // them is true. When both are true, or neither is, is_central is not constrained.
            HashMap<Integer, Boolean> filters = filter.getCentralFilters(); // is_central filters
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
            if(!TextUtils.isEmpty(filter.getSearchText())){
                // A digit-only search is read as a sku. It is parsed and zero-padded to six
                // digits, so "42" and "0042" both become "000042". Longer codes keep their length.
                // The pattern has no wildcard, so it matches the whole sku. Digit strings beyond
                // int range throw from parseInt before the query runs.
                if(TextUtils.isDigitsOnly(filter.getSearchText())) {
                    selectionClause += " AND products.sku LIKE ?";
                    parameters.add(String.format("%06d", Integer.parseInt(filter.getSearchText())));
                }else {
                    // Text search is a prefix match: "lec" becomes "lec%".
                    selectionClause += " AND nombre LIKE ?";
                    parameters.add(filter.getSearchText()+"%");
                }
            }

        }

        String sort = null;

        // Sort types 2 to 9 choose a column and direction. Any other value, including 0 and 1,
        // sorts by name ascending.
        switch (bannerDetail.getSortType()) {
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
                // The cast orders skus numerically, so "99" sorts before "100", which plain text
                // order would reverse.
                sort = "CAST (products.sku AS INTEGER) ASC";
                break;
            case 9:
                sort = "CAST (products.sku AS INTEGER) DESC";
                break;
            default:
                sort = "nombre ASC";
                break;
        }

        // Placeholders bind by position. Every clause that adds a ? above appends its value in the
        // same step, in the same order, and that pairing must be kept.
        Cursor cursor = builder.query(db, projection, selectionClause, parameters.toArray(new String[0]), null, null, sort, null);

        // No matching rows is a success with an empty response, not an error.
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
                callback.onSuccess(response);
            }catch (Exception e){
                AppLog.logWarning(LocaleResources.resources().getString(R.string.data_read_error), e);
                callback.onError(new ProductListError(e.getMessage()));
            }
        }else {
            callback.onSuccess(new NotificationsResponse());
        }
    }

    @Override
    public void getProductStock(BannerRecord parameters, TextFlagCallback callback) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String[] projection = {"baner_products.sku", "products.stock"};
        String[] values = {String.valueOf(parameters.getShopMid()), parameters.getBanerId(), String.valueOf(0), "null"};
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables("baner_products INNER JOIN products ON baner_products.sku = products.sku AND baner_products.shop_mid = products.shop_mid");
        Cursor cursor = builder.query(db, projection,
                "baner_products.shop_mid = ? AND baner_products.baner_id = ?" +
                        " AND products.tipo != ? AND products.tipo != ?",
                values, null, null, null, null);
        // Only the first row is read. The result is enabled when its stock column is not SQL NULL,
        // so an empty string still counts as enabled. Unlike the list queries, no rows is reported
        // as an error.
        if (cursor != null && cursor.getCount() > 0) {
            try {
                TextFlagBase base = new TextFlagBase();
                cursor.moveToFirst();
                // The qualified projection column is returned under its bare name "sku".
                String id = cursor.getString(cursor.getColumnIndexOrThrow("sku"));
                String stock = cursor.getString(cursor.getColumnIndexOrThrow("stock"));
                cursor.close();
                base.setText(id);
                if (stock != null)
                    base.setEnabled(true);
                else
                    base.setEnabled(false);
                callback.onSuccess(base);
            } catch (Exception e) {
                AppLog.logWarning(LocaleResources.resources().getString(R.string.data_read_error), e);
                callback.onError(new ProductStockError(e.getMessage()));
            }
        } else {
            callback.onError(new ProductStockError(LocaleResources.resources().getString(R.string.no_data)));
        }
    }

    @Override
    public void getCategoryProducts(ItemDetail itemDetail, SimpleItemsCallback callback) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        // Categories link to products through back_category. The basket join is kept outside the
        // brackets so that products without a basket row still appear.
        builder.setTables("(baner_categories INNER JOIN products ON baner_categories.category = products.back_category"+
                " AND baner_categories.shop_mid = products.shop_mid) LEFT OUTER JOIN basket ON products.sku = basket.sku AND products.shop_mid = basket.shop_mid");
        String[] projection = {"products.*", "basket.cantidad"};
        List<String> parameters = new ArrayList<>();
        parameters.add(String.valueOf(itemDetail.getShopMid()));
        parameters.add(itemDetail.getBanerId());
        parameters.add(String.valueOf(0));
        parameters.add("null");
        String selectionClause = "baner_categories.shop_mid = ? AND baner_categories.baner_id = ?"+
                " AND products.tipo != ? AND products.tipo != ?";
        String temp;
        Tags tags = itemDetail.getTags();
        if(tags != null) {
            Boolean centralFilter = tags.getCentral();
            Boolean flowFilter = tags.getFlow();

            // Same central/flow rule as the filter below. If both the tags and the filter
            // constrain is_central with opposite values, no row can match.
            if (centralFilter != null && centralFilter && (flowFilter == null || flowFilter == false)) {
                selectionClause += " AND products.is_central = ?";
                parameters.add(String.valueOf(1));
            } else if (flowFilter != null && flowFilter && (centralFilter == null || centralFilter == false)) {
                selectionClause += " AND products.is_central = ?";
                parameters.add("0");
            }
            if(tags.getNew() != null && tags.getNew())
            {
                selectionClause += " AND products.new = ?";
                parameters.add(String.valueOf(1));
            }
            if(tags.getPromotion() != null && tags.getPromotion())
            {
                // The promotion tag requires tipo_promocion = 1. The filter attribute of the same
                // name below only requires a non-empty value.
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
        Product product = itemDetail.getFilter();
        if(product != null) {
            List<Category> classification = product.getCategories();
            if (classification != null && !classification.isEmpty()) { // category filters
                temp = selectionClause+" AND (";
                for (Category category : classification)
                    for (Category cateTemp : category.getSubcategories()) {
                        temp += "category_id = ? OR ";
                        parameters.add(cateTemp.getId());
                    }
                selectionClause = temp.substring(0, temp.length() - 4)+")";
            }

            HashMap<String, Boolean> booleans = product.getAttributes();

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

            if (product.getServiceFormats() != null && !product.getServiceFormats().isEmpty()) { // product type filters
                List<ProductType> types = product.getServiceFormats();
                temp = selectionClause+" AND (";
                for (ProductType type : types) {
                    temp += "formato_servicio = ? OR ";
                    parameters.add(type.getServiceFormat());
                }
                selectionClause = temp.substring(0, temp.length() - 4)+")";
            }

            HashMap<Integer, Boolean> filters = product.getCentralFilters(); // is_central filters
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
            if(!TextUtils.isEmpty(product.getSearchText())){
                if(TextUtils.isDigitsOnly(product.getSearchText())) {
                    selectionClause += " AND products.sku LIKE ?";
                    parameters.add(String.format("%06d", Integer.parseInt(product.getSearchText())));
                }else {
                    selectionClause += " AND nombre LIKE ?";
                    parameters.add(product.getSearchText()+"%");
                }
            }
        }

        String sort = null;

        switch (itemDetail.getSortType()) {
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
                callback.onSuccess(itemsContainer);
            }catch (Exception e){
                AppLog.logWarning(LocaleResources.resources().getString(R.string.data_read_error), e);
                callback.onError(new ProductListError(e.getMessage()));
            }
        }else {
            callback.onSuccess(new SimpleItemsContainer());
        }
    }

    @Override
    public void getBaner(BannerEntry detail, BannerCallback callback) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        List<String> parameters = new ArrayList<>();
        parameters.add(String.valueOf(detail.getShopMid()));
        parameters.add(String.valueOf(detail.getBanerId()));

        // The query is distinct. Only the first row becomes the banner, and no row is reported as
        // an error.
        Cursor cursor = db.query(true, "baners", null,"shop_mid = ? AND baner_id = ?", parameters.toArray(new String[0]),
                null, null, null, "");


        if (cursor != null && cursor.getCount() > 0) {
            try {
                cursor.moveToFirst();
                BannerHolder holder = new BannerHolder();
                holder.setBanner(new Banner(cursor));
                callback.onSuccess(holder);
            }catch (Exception e){
                AppLog.logWarning(LocaleResources.resources().getString(R.string.data_read_error), e);
                callback.onError(new BanerError(e.getMessage()));
            }
        }else {
            callback.onError(new BanerError(LocaleResources.resources().getString(R.string.no_data)));
        }

        // Closed after the callback returns, on every path.
        if (cursor != null)
            cursor.close();
    }

    @Override
    public void getConfirmedBaners(BannerIdHolder detail, BannerItemsCallback callback) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        List<String> parameters = new ArrayList<>();
        parameters.add(String.valueOf(detail.getShopMid()));
        parameters.add("1");
        parameters.add("1");
        // Newest banner ids come first. Only rows with both status and cofirm_order equal to 1 are
        // listed.
        String order = "baner_id DESC";

        Cursor cursor = db.query(true, "baners", null,"shop_mid = ? AND status = ? AND cofirm_order = ?", parameters.toArray(new String[0]),
                null, null, order, "");

        if (cursor != null && cursor.getCount() > 0) {
            try {
                cursor.moveToFirst();
                ItemsResponse2 response2 = new ItemsResponse2();
                ArrayList<Banner> items2 = new ArrayList<>();
                do{
                    items2.add(new Banner(cursor));
                } while (cursor.moveToNext());
                cursor.close();
                response2.setItems(items2);

                callback.onSuccess(response2);
            }catch (Exception e){
                AppLog.logWarning(LocaleResources.resources().getString(R.string.data_read_error), e);
                callback.onError(new BanerListError(e.getMessage()));
            }
        }else {
            // No confirmed banners is a success with an empty list.
            callback.onSuccess(new ItemsResponse2());
        }
    }

           @Override
           public void getStockProductDetail(StoreSku stockSkuDetail, AddressCallback callback) {
               SQLiteDatabase db = dbHelper.getReadableDatabase();
               String[] projection = {"stock_product.*", "products.*", "basket.cantidad"};
               // Only tipo 0 is excluded here.
               String[] skuShop = {String.valueOf(stockSkuDetail.getShopMid()), stockSkuDetail.getSku(), "0"};
               SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
               builder.setTables("stock_product INNER JOIN products ON stock_product.sku = products.sku AND stock_product.shop_mid = products.shop_mid"+
                       " LEFT OUTER JOIN basket ON products.sku = basket.sku AND products.shop_mid = basket.shop_mid");
               Cursor cursor =  builder.query(db, projection, "stock_product.shop_mid = ? AND stock_product.sku = ? AND tipo != ?",
                       skuShop, null, null, null, null);

               if(cursor != null && cursor.getCount() > 0) {
                   try {
                       cursor.moveToFirst();
                       AddressResponse response = new AddressResponse();
                       ShopLiquidation liquidationData;
                       // Each row replaces the previous result, so when several rows match, only
                       // the last one is returned.
                       do {
                           liquidationData = new ShopLiquidation(new ProductDetail(cursor),
                                   new LiquidationData(cursor));
                       }while (cursor.moveToNext());
                       cursor.close();
                       response.setAddress(liquidationData);
                       callback.onSuccess(response);
                   }catch (Exception e){
                       AppLog.logWarning(LocaleResources.resources().getString(R.string.data_read_error), e);
                       callback.onError(new StockProductError(e.getMessage()));
                   }
               }else {
                   callback.onError(new StockProductError(LocaleResources.resources().getString(R.string.no_data)));
               }
           }

           @Override
           public void getBanerProductsByMode(SlotConfigPriority slot, PriorityCallback callback) {
               getBanerByPriorityMode(slot, callback, 3);
           }

    @Override
    public void getBanerCategoriesByMode(SlotConfigBasic slot, BasicCallback callback) {
        getBanerByBasicMode(slot, callback, 1);
    }

    @Override
    public void getBanerDetailsByMode(SlotConfigStandard slot, StandardCallback callback) {
                getBanerByStandardMode(slot, callback, 2);
            }
}
