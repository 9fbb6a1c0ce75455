package app.data.local;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import app.di.LocaleResources;
import app.cache.sync.ApiCallbacks;
import app.cache.entity.BannerCategory;
import app.cache.entity.BannerRef;
import app.cache.entity.BannerStamp;
import app.cache.entity.CampaignList;
import app.cache.entity.CancelOrder;
import app.cache.entity.CategoryStamp;
import app.cache.entity.CustomerRef;
import app.cache.entity.DisplayStamp;
import app.cache.entity.EanStamp;
import app.cache.entity.EmailChange;
import app.cache.entity.EmptyEntity;
import app.cache.entity.EmptyModel;
import app.retail.store.client.core.entity.FaqCategoryRequest;
import app.retail.store.client.core.entity.FaqRequest;
import app.cache.entity.LegalNotice;
import app.cache.entity.OrderDraft;
import app.cache.entity.OrderPlan;
import app.cache.entity.OrderPlanning;
import app.cache.entity.OrderRequest;
import app.cache.entity.OrderTypeStamp;
import app.cache.entity.Paging;
import app.cache.entity.PasswordUpdate;
import app.cache.entity.ProductStamp;
import app.cache.entity.PurchaseHistory;
import app.cache.entity.ShopAlert;
import app.cache.entity.SimpleReference;
import app.cache.entity.StoreHolder;
import app.cache.entity.StoreSection;
import app.cache.entity.StoreSkuBatch;
import app.cache.entity.StoreSkuFilter;
import app.cache.entity.StoreStamp;
import app.cache.entity.StoreStampPriority;
import app.cache.entity.SurtidoStamp;
import app.cache.entity.TruckStore;
import app.cache.entity.UserTypes;
import app.data.order.Contact;
import app.util.AppLog;
import app.api.response.AdviceResponse;
import app.api.response.CategoryGroupsResponse;
import app.api.response.FaqsResponse;
import app.api.response.ItemNodeList;
import app.api.response.LegalAdviceResponse;
import app.api.response.NodeList;
import app.api.response.SectionsResponse;
import app.api.response.TypeFilterResponse;
import app.api.response.TypesResponse;
import app.api.response.VideoListResponse;
import app.response.wrap.BaseWrapper;
import app.retail.store.client.core.responses.errors.FaqCategoriesError;
import app.retail.store.client.core.responses.errors.FaqsError;
import app.session.SessionData;

import baseapp.dia.es.baseapp.data.responses.DTO.ArticleType;
import baseapp.dia.es.baseapp.data.responses.DTO.ArticleTypeLite;
import baseapp.dia.es.baseapp.data.responses.DTO.Faq;
import baseapp.dia.es.baseapp.data.responses.DTO.FaqCategory;
import baseapp.dia.es.baseapp.data.responses.DTO.Section;
import baseapp.dia.es.baseapp.data.responses.DTO.Video;

import com.dia.comercial.franquicias.R;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;

/**
 * SQLite cache behind the ApiCallbacks interface. The save methods replace the rows they own, and
 * the read methods answer their listener directly on the calling thread. The per-shop tables are
 * keyed by the shop_mid column.
 */
public class LocalDataSource implements ApiCallbacks
{

    private static LocalDataSource instance;
    private static AppDatabaseHelper dbHelper;

    /**
     * Removes one shop's cached data so the next sync starts from empty tables. Tables written
     * without a shop id are emptied completely. The shop's timestamps are dropped except the one
     * for the login endpoint.
     */
    public void deleteShopData(final int shopId)
    {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // Builds "shop_mid = ?". The single argument is the shop id as text, for example 1234
        // becomes "1234", and the same pair is reused for every table that has a shop_mid column.
        final String where = String.format("%s = ?", "shop_mid");
        final String[] whereArgs = {String.valueOf(shopId)};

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
        // These two tables are emptied entirely, whatever shop their rows came from.
        db.delete("baner_clasification", null, null);
        db.delete("rate_app", null, null);
        db.delete("help_video", where, whereArgs);
        db.delete("order_type_alerts", where, whereArgs);
        db.delete("order_type_categories", where, whereArgs);
        db.delete("order_type_categories_surtido_adicional", where, whereArgs);
        db.delete("home_sections", where, whereArgs);
        // The FAQ, FAQ category and legal notice tables are written without a shop id by their
        // save methods, so they are emptied as a whole.
        db.delete("faqs", null, null);
        db.delete("faqs_categories", null, null);
        db.delete("aviso_legal", null, null);

        // The timestamp of the login endpoint is kept
        final String stampWhere = String.format("%s = ? AND %s != ?", "shop_mid", "endpoint");
        final String[] stampWhereArgs = {String.valueOf(shopId), "login"};

        // With shopId 1234 this removes every timestamp row of shop 1234 whose endpoint is
        // anything other than "login". The next load of those endpoints then finds no stored
        // stamp.
        db.delete("timestamps", stampWhere, stampWhereArgs);
    }

    /**
     * Sets subscription_state to 2 for one banner. The shop comes from SessionData, not from a
     * parameter, so nothing changes if the current session's shop has no banner with this id.
     */
    public void updateBannerSubscription(final String bannerId)
    {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("subscription_state", 2);

        List<String> whereArgsList = new ArrayList<>();
        whereArgsList.add(String.valueOf(SessionData.getInstance().getCode()));
        whereArgsList.add(bannerId);
        // SQLite treats == the same as =, so this is an ordinary equality test like the one on
        // shop_mid.
        final String where = String.format("%s = ? AND %s == ?", "shop_mid", "baner_id");

        db.update("baners", values, where, whereArgsList.toArray(new String[0]));
    }

    /**
     * Replaces all order type categories of the store named in the response's info block with the
     * listed article types.
     */
    public void saveOrderTypeCategories(final TypesResponse response)
    {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // The store's rows are removed before the null check, so a response without a type list
        // leaves the store with no categories. This delete runs before the transaction opens and
        // is committed on its own.
        db.delete("order_type_categories", "shop_mid = ?", new String[]{String.valueOf(response.getInfo().getStoreId())});

        List<ArticleType> articleTypes = response.getTypes();

        if (articleTypes == null)
        {
            return;
        }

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
                // Every row of the batch takes the store id from the response's info block, not
                // from the individual type.
                insertEntry.bindLong(1, response.getInfo().getStoreId());
            }
            catch (IllegalArgumentException e)
            {
                AppLog.logError("LocalDataSource", e);
                insertEntry.bindNull(1);
            }

            try
            {
                // Android's bindString rejects null with IllegalArgumentException. The catch logs
                // it and stores SQL NULL instead, so one missing field neither drops the row nor
                // aborts the batch.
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

            // If the table declares a unique key, a duplicate in the list replaces the earlier
            // row, so the last occurrence wins.
            insertEntry.executeInsert();

            // Resets every parameter so that nothing bound for this row carries into the next one.
            insertEntry.clearBindings();
        }
        // Without this mark, endTransaction would roll back every insert made in the loop.
        db.setTransactionSuccessful();

        db.endTransaction();

        insertEntry.close();
    }

    /**
     * Same replacement as saveOrderTypeCategories, but writes the ArticleTypeLite items into the
     * surtido adicional table.
     */
    public void saveOrderTypeCategoriesSurtidoAdicional(final TypeFilterResponse response)
    {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // The store's rows are cleared before the null check, so a response without a list leaves
        // none. This delete is outside the transaction below.
        db.delete("order_type_categories_surtido_adicional", "shop_mid = ?", new String[]{String.valueOf(response.getInfo().getStoreId())});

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
                insertEntry.bindLong(1, response.getInfo().getStoreId());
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
     * Replaces the help videos of the store named in the response's info block with the listed
     * videos.
     */
    public void saveHelpVideos(final VideoListResponse response)
    {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // The store's videos are cleared before the null check, so a response without a video list
        // leaves the store with none.
        db.delete("help_video", "shop_mid = ?", new String[]{String.valueOf(response.getInfo().getStoreId())});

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
                insertEntry.bindLong(1, response.getInfo().getStoreId());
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
     * Replaces the home sections of the given store. The store id comes from the StoreSection
     * argument, not from the response.
     */
    public void saveHomeSections(final StoreSection store, final SectionsResponse response)
    {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // The rows are cleared before the null check, so a response without sections leaves the
        // store with no home sections.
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

        // Unlike the other tables, section_id comes first here and shop_mid second. The bind
        // indexes below follow this order, so reordering these arguments means renumbering every
        // bind call.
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
                insertEntry.bindLong(1, section.getSectionId());
            }
            catch (IllegalArgumentException e)
            {
                AppLog.logError("LocalDataSource", e);
                insertEntry.bindNull(1);
            }

            try
            {
                // The store id is taken from the argument, so every section lands under the store
                // passed in, even if the response describes another.
                insertEntry.bindLong(2, store.getStoreId());
            }
            catch (IllegalArgumentException e)
            {
                AppLog.logError("LocalDataSource", e);
                insertEntry.bindNull(2);
            }

            try
            {
                Gson gson = new Gson();
                // Gson writes a null category list as the four-letter text "null", not as SQL
                // NULL, so readers of this column must parse it as JSON and handle that value.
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

    @Override
    public void loadStoreSection(final StoreSection store, final LoadStoreSectionListener listener)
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
    public void updateTruckPlannings(final TruckStore store, final UpdateTruckPlanningListListener listener)
    {

    }

    @Override
    public void subscribeBanner(final BannerRef bannerRef, final BannerSubscriptionListener listener)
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
    public void updateEmail(final EmailChange emailChange, final UpdateEmailListener listener)
    {

    }

    @Override
    public void updateCustomer(final CustomerRef customer, final UpdateCustomerListener listener)
    {

    }

    @Override
    public void updatePassword(final PasswordUpdate passwordUpdate, final UpdatePasswordListener listener)
    {

    }

    @Override
    public void loadReference(final SimpleReference simpleReference, final LoadReferenceListener listener)
    {

    }

    @Override
    public void loadUserTypes(final UserTypes userTypes, final LoadUserTypesListener listener)
    {

    }

    @Override
    public void saveShopAlert(final ShopAlert shopAlert, final ShopAlertListener listener)
    {

    }

    @Override
    public void loadLegalNotice(final LegalNotice notice, final LoadLegalNoticeListener listener)
    {

    }

    @Override
    public void saveBannerStamp(final BannerStamp bannerStamp, final SaveBannerStampListener listener)
    {

    }

    @Override
    public void loadBannerCategory(final BannerCategory bannerCategory, final LoadBannerCategoryListener listener)
    {

    }

    @Override
    public void saveCategoryStamp(final CategoryStamp categoryStamp, final SaveCategoryStampListener listener)
    {

    }

    @Override
    public void saveDisplayStamp(final DisplayStamp displayStamp, final SaveDisplayStampListener listener)
    {

    }

    @Override
    public void saveEanStamp(final EanStamp eanStamp, final SaveEanStampListener listener)
    {

    }

    /**
     * Reads every FAQ category in ascending faq_cat_position order and always answers through the
     * listener.
     */
    @Override
    public void getFaqCategories(final EmptyModel emptyModel, final FaqsCategoriesListener listener)
    {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.query("faqs_categories", null, null, null, null, null, "faq_cat_position ASC");

        // A null cursor or an empty table is reported as success with an empty list, not as an
        // error.
        if (cursor != null && cursor.getCount() > 0)
        {
            try
            {
                // The count is positive here, so moveToFirst lands on a row and the do-while reads
                // at least one category.
                cursor.moveToFirst();
                NodeList nodeList = new NodeList();
                ArrayList<FaqCategory> items = new ArrayList<>();
                do
                {
                    items.add(new FaqCategory(cursor));
                } while (cursor.moveToNext());
                cursor.close();
                nodeList.setNodes(items);
                listener.onSuccess(nodeList);
            }
            catch (Exception e)
            {
                AppLog.logWarning(LocaleResources.getResources().getString(R.string.data_read_error), e);
                listener.onError(new FaqCategoriesError(e.getMessage()));
            }
        }
        else
        {
            if (cursor != null)
            {
                cursor.close();
            }
            listener.onSuccess(new NodeList(new ArrayList<FaqCategory>()));
        }
    }

    @Override
    public void loadFaqCategory(final FaqCategoryRequest faqCategory, final LoadFaqCategoryListener listener)
    {

    }

    @Override
    public void loadFaq(final FaqRequest faq, final LoadFaqListener listener)
    {

    }

    /**
     * Reads FAQs in ascending position order, either all of them or one category's, as selected by
     * the page size.
     */
    @Override
    public void getFaqs(final Paging paging, final FaqsListListener listener)
    {
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        String selection = null;
        String[] bindings = null;

        // A value of 0 returns the FAQs of every category
        if (paging.getPageSize() != 0)
        {
            selection = "faq_category = ?";
            // A non-zero page size is used as the FAQ category id, not as a page length. For
            // example, a page size of 4 binds "4" to faq_category and returns only that category's
            // FAQs, in position order.
            bindings = new String[]{String.valueOf(paging.getPageSize())};
        }

        Cursor cursor = db.query("faqs", null, selection, bindings, null, null, "position ASC");

        // No matching FAQs, or a null cursor, still counts as success with an empty list.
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
                listener.onSuccess(itemNodeList);
            }
            catch (Exception e)
            {
                AppLog.logWarning(LocaleResources.getResources().getString(R.string.data_read_error), e);
                listener.onError(new FaqsError(e.getMessage()));
            }
        }
        else
        {
            if (cursor != null)
            {
                cursor.close();
            }
            listener.onSuccess(new ItemNodeList(new ArrayList<Faq>()));
        }
    }

    @Override
    public void loadStoreHolder(final StoreHolder storeHolder, final LoadStoreHolderListener listener)
    {

    }

    @Override
    public void loadPurchaseHistory(final PurchaseHistory purchaseHistory, final LoadPurchaseHistoryListener listener)
    {

    }

    @Override
    public void loadOrderPlanning(final OrderPlanning orderPlanning, final LoadOrderPlanningListener listener)
    {

    }

    @Override
    public void saveOrderTypeStamp(final OrderTypeStamp orderTypeStamp, final ShopAlertListener listener)
    {

    }

    @Override
    public void saveSurtidoStamp(final SurtidoStamp surtidoStamp, final SaveSurtidoStampListener listener)
    {

    }

    @Override
    public void saveProductStamp(final ProductStamp productStamp, final SaveProductStampListener listener)
    {

    }

    /**
     * Reads only the first row of the legal notice table. saveLegalAdvice keeps at most one row
     * there.
     */
    @Override
    public void getLegalAdvice(final EmptyEntity entity, final LegalAdviceListener listener)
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
                listener.onSuccess(response);
            }
            catch (Exception e)
            {
                AppLog.logWarning(LocaleResources.getResources().getString(R.string.data_read_error), e);
                listener.onError(new BaseWrapper(e.getMessage()));
            }
        }
        else
        {
            if (cursor != null)
            {
                cursor.close();
            }
            // An empty table is still answered as success, with a response built from a blank
            // text.
            listener.onSuccess(new LegalAdviceResponse(""));
        }
    }

    @Override
    public void loadOrderPlan(final Integer shopMid, final OrderPlan orderPlan, final LoadOrderPlanListener listener)
    {

    }

    @Override
    public void loadOrderDraft(final Integer storeId, final String orderDraftId, final OrderDraft orderDraft, final LoadOrderDraftListener listener)
    {

    }

    @Override
    public void placeOrder(final Integer storeId, final boolean isReorder, final OrderRequest orderRequest, final Contact contact, final PlaceOrderListener listener)
    {

    }

    /**
     * Keeps at most one legal notice row: the table is emptied first and then a single row is
     * inserted. A null response leaves the table empty.
     */
    public void saveLegalAdvice(final AdviceResponse response)
    {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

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
                // A null advice text is stored as SQL NULL through the catch below.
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
     * The FAQ table holds no shop id, so each call replaces the whole table with the listed FAQs.
     * A response without a list leaves it empty.
     */
    public void saveFaqs(final FaqsResponse response)
    {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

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
                // This is the column getFaqs filters on when it receives a non-zero page size.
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
     * Replaces the whole FAQ category table with the listed categories. A response without a list
     * leaves it empty.
     */
    public void saveFaqCategories(final CategoryGroupsResponse response)
    {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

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
                // The position stored here sets the order in which getFaqCategories returns the
                // categories.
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
