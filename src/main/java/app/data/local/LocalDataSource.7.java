package app.data.local;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import app.cache.sync.ApiCallbacks;
import app.api.response.AffectedSkusResponse;
import app.api.response.BannersResponse;
import app.api.response.LiquidationsResponse;
import app.api.response.ProductLimits;
import app.api.response.SubcategoriesResponse;
import app.cache.entity.BannerStamp;
import app.cache.entity.EanStamp;
import app.cache.entity.StoreStamp;
import app.cache.entity.StoreStampPriority;
import app.data.order.PromoLine;
import app.di.LocaleResources;
import app.util.AppLog;

import baseapp.dia.es.baseapp.data.responses.DTO.Banner;
import baseapp.dia.es.baseapp.data.responses.DTO.BannerFiles;
import baseapp.dia.es.baseapp.data.responses.DTO.Category;
import baseapp.dia.es.baseapp.data.responses.DTO.FileItem;
import baseapp.dia.es.baseapp.data.responses.DTO.FileItem2;
import baseapp.dia.es.baseapp.data.responses.DTO.ImageItem;
import baseapp.dia.es.baseapp.data.responses.DTO.Leaflet;
import baseapp.dia.es.baseapp.data.responses.DTO.LiquidationData;
import baseapp.dia.es.baseapp.data.responses.DTO.OrderItem;
import baseapp.dia.es.baseapp.data.responses.DTO.ProductCode;
import baseapp.dia.es.baseapp.data.responses.DTO.Tags;
import baseapp.dia.es.baseapp.data.responses.DTO.VideoData;

import com.dia.comercial.franquicias.R;
import java.util.ArrayList;
import java.util.List;

// Local data source: writes shop data such as categories, EANs, banners, displays,
// stock and surtido into the local database.
public class LocalDataSource implements ApiCallbacks {

    private static LocalDataSource instance;

    private static final String TAG = "LocalDataSource";

    private static AppDatabaseHelper dbHelper;

    /**
     * Returns true only if a timestamps row already exists for this shop and endpoint; no row is
     * created when none matches. Storing "0" as last_request marks the endpoint as never
     * requested.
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
        String[] whereArgs = { String.valueOf(response.getInfo().getShopId()) };
        // The delete runs before, and outside, the insert transaction. A null category list leaves
        // the shop with no categories at all.
        db.delete(
                "categories",
                where,
                whereArgs
        );

        List<Category> list = response.getCategories();
        if (list != null) {
            SQLiteStatement stmt = db.compileStatement(" INSERT OR REPLACE INTO categories (shop_mid,entity_id,parent_id,name) VALUES  (?1,?2,?3,?4)");

            db.beginTransaction();
            for (Category item : list) {
                // bindString and bindLong reject null with IllegalArgumentException; the catch
                // turns a missing field into a NULL column so one bad item does not stop the rest.
                try { stmt.bindLong(1,response.getInfo().getShopId().intValue());
                } catch (IllegalArgumentException e) { AppLog.logError(TAG,e); stmt.bindNull(1);}
                try { stmt.bindString(2,item.getEntityId());
                } catch (IllegalArgumentException e) { AppLog.logError(TAG,e); stmt.bindNull(2);}
                try { stmt.bindString(3,item.getParentId());
                } catch (IllegalArgumentException e) { AppLog.logError(TAG,e); stmt.bindNull(3);}
                try { stmt.bindString(4,item.getName());
                } catch (IllegalArgumentException e) { AppLog.logError(TAG,e); stmt.bindNull(4);}
                stmt.executeInsert();
                // Clearing bindings makes every parameter start as NULL for the next item, so a
                // value from the previous row can never carry over.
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
        // Deleting the affected skus first means an sku that is both affected and present in the
        // EAN list ends up with only the newly received EANs. A null or empty list deletes
        // nothing, so existing EANs stay unless replaced.
        if(list!=null && !list.isEmpty()) {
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
                    // A null sku is bound as NULL; "sku = NULL" matches no row in SQL, so that
                    // entry deletes nothing.
                    stmt.bindNull(1);
                }
                stmt.executeInsert();
                stmt.clearBindings();
            }
            db.setTransactionSuccessful();
            db.endTransaction();
            stmt.close();
        }

        // Insertar los eans recibidos si hay
        List<ProductCode> codeList = response.getEansList();
        if (codeList != null) {
            // Rows are written with INSERT OR REPLACE and nothing is deleted here. An EAN keeps
            // existing until it is replaced by a row with the same key or removed through the
            // affected skus.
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
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        List<Banner> list = response.getBanners();
        if (list != null) {
            // All banners, their products and their categories are written in one transaction, so
            // readers never see a banner row without its related rows from the same save.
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
                cv.put("viewed", 0);

                Tags tags = item.getTags();
                if(tags!= null){
                    cv.put("central", tags.getCentral());
                    cv.put("flujo", tags.getFlujo());
                    cv.put("new", tags.getNew());
                    cv.put("promo", tags.getPromo());
                    cv.put("suggested", tags.getSuggested());
                    cv.put("top", tags.getTop());
                }
                VideoData youTube = item.getYoutube();
                if(youTube!= null){
                    cv.put("yt_id", youTube.getVideoId());
                    if(youTube.getImages()!= null) cv.put("yt_imagenes", ImageItem.toJson(youTube.getImages()));
                    if(youTube.getFiles()!= null) cv.put("yt_archivos", FileItem.toJson(youTube.getFiles()));
                }
                BannerFiles fileGallery = item.getFiles();
                if(fileGallery!= null){
                    cv.put("files_url_link", fileGallery.getLinkUrl());
                    if(fileGallery.getFiles()!= null) cv.put("files", FileItem2.toJson(fileGallery.getFiles()));
                    if(fileGallery.getImages()!= null) cv.put("imagenes_list", ImageItem.toJson(fileGallery.getImages()));
                }
                Leaflet folleto = item.getLeaflet();
                if(folleto!= null){
                    cv.put("folleto_url", folleto.getUrl());
                    cv.put("folleto_fecha_fin", folleto.getEndDate());
                }

                // Clasificación del tipo de baner
                int tipo = 5;
                if (item.getDisplayId() != null) tipo = 2;
                else if (item.getCampaignId() != null) tipo = 1;
                else if(item.getProducts() != null && item.getProducts().size() > 1) tipo = 4;
                else if(item.getProducts() != null && !item.getProducts().isEmpty()) tipo = 3;
                else if (item.getYoutube() != null) tipo = 7;
                else if (item.getFiles() != null) tipo = 8;
                else if(item.getLeaflet() != null) tipo = 10;
                else if(item.getUrl() != null) tipo = 9;
                else if(item.getInternalUrl() != null) tipo = 11;
                else if(item.getCategories() != null && !item.getCategories().isEmpty()) tipo = 6;
                else tipo = 5;
                cv.put("tipo_baner", tipo);

                // CONFLICT_REPLACE rewrites the whole row. Any column not put above, because tags,
                // video, files or leaflet were absent, takes its default, and "viewed" is reset to
                // 0 on every save.
                db.insertWithOnConflict("baners", null, cv, SQLiteDatabase.CONFLICT_REPLACE);

                // Borrar y reinsertar productos relacionados
                String where = "shop_mid = ? AND baner_id = ?";
                // Products and categories are replaced per banner. A banner whose products or
                // categories list is null ends with none stored, while banners missing from the
                // response keep all their rows.
                String[] whereArgs = { String.valueOf(stamp.getStoreId()), item.getBannerId() };
                db.delete(
                        "baner_products",
                        where,
                        whereArgs
                );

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
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // Filtrar campaign_id en displays activos que coincidan con los item_id en lines
        ArrayList<String> campaignIds = new ArrayList<>();
        String[] campos = new String[] { "campaign_id" };
        ArrayList<String> whereArgsList = new ArrayList<>();
        whereArgsList.add(String.valueOf(storeId));
        whereArgsList.add("0");
        String where = "shop_mid = ? AND status != ? AND (";
        // The lines list must not be empty: the trailing substring removes four characters
        // assuming at least one "item_id = ? OR " was appended. With two lines the clause becomes
        // "shop_mid = ? AND status != ? AND (item_id = ? OR item_id = ?)" with args [storeId, "0",
        // c1, c2].
        for (PromoLine value : lines) {
            where += "item_id = ? OR ";
            whereArgsList.add(value.getCampaign());
        }
        where = where.substring(0, where.length() - 4); // elimina último " OR "
        where += ")";
        String[] whereArgs = whereArgsList.toArray(new String[0]);

        // distinct=true returns each campaign_id only once, even when several displays share it.
        // Displays in status 0 are never picked up here and are never moved to 4.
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
        if(result!=null) result.close();

        // Cambiar el estado de los displays de esas campañas
        setDisplayStatusByCampaign(storeId, campaignIds);

        // Actualizar los displays en curso
        for (PromoLine value : lines) {
            ContentValues values = new ContentValues();
            values.put("quantity", value.getQuantity());
            // A deferred line is stored as 1 and any other as 0. This update does not filter by
            // status, so displays in status 0 are updated too.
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
        // The early return keeps the OR clause below from being built with no terms; an empty or
        // null list changes nothing.
        if ((campaignIds == null) || campaignIds.isEmpty()) return;
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("status", 4);

        ArrayList<String> whereArgsList = new ArrayList<>();
        whereArgsList.add(String.valueOf(storeId));
        whereArgsList.add("0");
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
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        List<LiquidationData> list = response.getLiquidations();
        if (list != null) {
            // Existing stock rows for the shop are not removed first; products absent from the
            // response keep their previous values.
            SQLiteStatement stmt = db.compileStatement(" INSERT OR REPLACE INTO stock_product (shop_mid,sku,liq_stock,liq_f_ini,liq_f_fin,extra_discount,valor_fra,valor_cli,liq_imagen,liq_status) VALUES  (?1,?2,?3,?4,?5,?6,?7,?8,?9,?10)");
            db.beginTransaction();
            for (LiquidationData item : list) {
                // These bindings catch Exception rather than IllegalArgumentException. A null
                // boxed value such as stock, discount or status fails on unboxing, and the catch
                // stores it as NULL instead of aborting the batch.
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
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // The maximum quantity is written, and replaced, even when the product list is null. It is
        // written outside the product transaction.
        ContentValues cv = new ContentValues();
        cv.put("shop_mid", stamp.getStoreId());
        cv.put("max_qty", response.getMaxProducts());
        db.insertWithOnConflict("surtido_adicional_max_q", null, cv, SQLiteDatabase.CONFLICT_REPLACE);

        List<OrderItem> list = response.getProducts();
        if (list != null) {
            // Products are only inserted or replaced; those no longer sent keep their previous
            // rows.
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

}
