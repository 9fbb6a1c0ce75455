/*
 * Builds and migrates the app's on-device SQLite schema through Android's SQLiteOpenHelper, shared
 * as one helper per process. getInstance creates that helper lazily, and the framework then calls
 * onCreate when no database file exists, building every table in its version 51 shape. When the
 * stored version is below 51 it calls onUpgrade instead, which runs each `oldVersion < N` block in
 * ascending order. Most blocks touch the timestamps table, keyed by shop_mid and endpoint: when a
 * block drops and rebuilds a data table, it usually also deletes the timestamps rows for the
 * matching endpoint string. Fresh installs only ever run onCreate and existing installs only run
 * onUpgrade, so every schema change has to appear in both methods with the same column list.
 */
package app.data.local;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * SQLiteOpenHelper subclass used as a singleton, reachable only through getInstance because the
 * constructor is private. The helper does not open the file when it is built; onCreate or
 * onUpgrade runs on the first getReadableDatabase or getWritableDatabase call. The framework runs
 * either method inside one transaction, so if any statement throws, the work is rolled back and
 * the stored version stays as it was.
 */
public class AppDatabaseHelper extends SQLiteOpenHelper{

    /**
     * Shared helper for the whole process. It stays null until the first getInstance call and is
     * never reset here, so every later call returns this same object whatever Context it is given.
     */
    private static AppDatabaseHelper instance;

    /**
     * Private so that getInstance is the only way to obtain a helper; all callers then share one
     * helper for database.db instead of each building their own over the same file.
     */
    private AppDatabaseHelper(Context context){
        // Opens the file named database.db with the default cursor factory (the null argument) at
        // schema version 51. Raising this number is what makes the framework call onUpgrade on
        // devices that already have the file. A new step is then added at the end of onUpgrade
        // with a threshold equal to the new number, for example `oldVersion < 52` for version 52,
        // and onCreate is changed to produce the same final schema.
        super(context,"database.db",null,51);
    }

    /**
     * Synchronized on the class, so two threads making the first call at the same time cannot both
     * see instance as null and each build a helper. Every later call also takes the lock, but it
     * only does a null check and a return.
     */
    public static synchronized AppDatabaseHelper getInstance(Context context){
        // The application Context is stored rather than the caller's Context, so the static field
        // does not keep an Activity or Service alive after it finishes. A null context on the
        // first call throws a NullPointerException here; after that the argument is never read.
        if(instance == null)
            instance = new AppDatabaseHelper(context.getApplicationContext());
        // Returns the same object on every call after the first. Opening the database, and with it
        // onCreate or onUpgrade, is left to whoever first asks this helper for a database.
        return instance;
    }

    /**
     * Runs only when database.db does not exist yet, and on that open onUpgrade is not called. The
     * statements therefore have to build each table directly in its current shape. Each execSQL
     * runs one statement. If any of them throws, the framework's transaction rolls back every
     * table created so far, and the next open starts again from an empty file.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // user is the primary key, so the table holds at most one row per user value. A second
        // insert with the same user conflicts unless the caller uses a replace or ignore conflict
        // strategy.
        db.execSQL("CREATE TABLE login (user TEXT PRIMARY KEY," +
                "name TEXT," +
                "surname TEXT," +
                "email TEXT," +
                "token TEXT)");
        // The composite key (user, shop_mid) lets the same shop_mid appear once per user. For
        // example, rows ('a', 7) and ('b', 7) coexist, but a second ('a', 7) conflicts. shop is a
        // separate plain column and is not part of the key.
        db.execSQL("CREATE TABLE stores (user TEXT," +
                "shop INTEGER," +
                "shop_mid INTEGER," +
                "shop_type TEXT," +
                "subcenter TEXT," +
                "province TEXT," +
                "address TEXT," +
                "inspector TEXT," +
                "inspector_manager TEXT," +
                "profile TEXT, " +
                "PRIMARY KEY (user,shop_mid))");
        // _id INTEGER PRIMARY KEY is SQLite's rowid alias, so an insert that leaves out _id is
        // given the next free id. Nothing else is unique here, so the same shop_mid and permission
        // pair can be stored more than once.
        db.execSQL("CREATE TABLE store_permissions (_id INTEGER PRIMARY KEY," +
                "shop_mid INTEGER," +
                "permission TEXT)");
        // Holds one row per (shop_mid, endpoint). onUpgrade clears rows by endpoint value alone,
        // for example 'products' or 'baners', which removes that endpoint's row for every shop in
        // one call. The strings used there only match if they equal exactly what is written into
        // this column.
        db.execSQL("CREATE TABLE timestamps (shop_mid INTEGER," +
                "endpoint TEXT," +
                "timestamp TEXT," +
                "last_request TEXT, " +
                "PRIMARY KEY (shop_mid,endpoint))");
        // One row per (shop_mid, sku). Price and margin columns are REAL, flags and counts are
        // INTEGER, and stock is TEXT. An upgraded install ends with the definition from the
        // oldVersion < 39 block in onUpgrade, so that statement and this one must keep the same
        // column list.
        db.execSQL("CREATE TABLE products (shop_mid INTEGER," +
                "sku TEXT," +
                "p_cesion REAL," +
                "p_cesion_iva REAL," +
                "p_cesion_formato REAL," +
                "p_cesion_formato_iva REAL," +
                "pvp REAL," +
                "pvp_iva REAL," +
                "pvp_iva_2 REAL," +
                "tipo INTEGER," +
                "surtido_adicional INTEGER," +
                "almacen INTEGER," +
                "formato_servicio TEXT," +
                "uds_x_btos INTEGER," +
                "uds_x_formato INTEGER," +
                "btos INTEGER," +
                "btos_max INTEGER," +
                "btos_max_2 INTEGER," +
                "tipo_art TEXT," +
                "sugerido INTEGER," +
                "top INTEGER," +
                "tipo_promocion TEXT," +
                "tipo_cambio TEXT," +
                "category_id TEXT," +
                "iva REAL," +
                "nombre TEXT," +
                "is_central INTEGER," +
                "imagen TEXT," +
                "new INTEGER," +
                "margen REAL," +
                "margen_iva REAL,"+
                "discount REAL,"+
                "back_category TEXT,"+
                "stock TEXT," +
                "is_favorito INTEGER," +
                "tipo_ped TEXT," +
                "fav_time INTEGER, " +
                "PRIMARY KEY (shop_mid,sku))");
        // entity_id is unique only within a shop, so two shops can use the same entity_id.
        // parent_id is a plain column with no foreign key, so nothing checks that a row with that
        // parent entity_id exists.
        db.execSQL("CREATE TABLE categories (shop_mid INTEGER," +
                "entity_id INTEGER," +
                "parent_id INTEGER," +
                "name TEXT, " +
                "PRIMARY KEY (shop_mid,entity_id))");
        // The key (shop_mid, sku) allows one basket line per sku per shop. Adding the same sku
        // again for that shop conflicts rather than creating a second line, so a quantity change
        // has to update or replace the existing row.
        db.execSQL("CREATE TABLE basket (shop_mid INTEGER," +
                "sku INTEGER," +
                "cantidad INTEGER," +
                "total_bultos REAL," +
                "added_timestamp INTEGER, " +
                "PRIMARY KEY (shop_mid,sku))");
        // The three-part key lets one campaign_id hold several item_id rows per shop, and each
        // (campaign_id, item_id) pair is stored once per shop. Installs upgraded past version 35
        // end with the definition from the oldVersion < 35 block, which must stay identical to
        // this one.
        db.execSQL("CREATE TABLE displays (shop_mid INTEGER," +
                "campaign_id INTEGER," +
                "item_id INTEGER," +
                "campaign_title TEXT," +
                "status INTEGER," +
                "codigo_campaign TEXT," +
                "imagen TEXT," +
                "formato TEXT," +
                "uds_formato INTEGER," +
                "pvp_formato REAL," +
                "pvp_formato_sin REAL," +
                "p_cesion REAL," +
                "p_cesion_sin REAL," +
                "pcnt_dto_total REAL," +
                "devolucion INTEGER," +
                "devolucion_inicio INTEGER," +
                "devolucion_fin INTEGER," +
                "dto REAL," +
                "ventajas_fra TEXT," +
                "ventajas_cli TEXT," +
                "perido_ini TEXT," +
                "periodo_fin TEXT," +
                "cantidad_min INTEGER," +
                "componentes_data TEXT," +
                "p_cesion_unitario REAL," +
                "p_cesion_unitario_sin REAL," +
                "titulo_display TEXT," +
                "inicio_promo TEXT," +
                "inicio_envio TEXT," +
                "quantity INTEGER," +
                "cobro_diferido INTEGER," +
                "tipo_cobro_diferido TEXT," +
                "status_diferido INTEGER, " +
                "PRIMARY KEY (shop_mid,campaign_id,item_id))");
        // The same order id may exist under two different shops, but a repeated id within one shop
        // conflicts. planning and datetime are TEXT columns, so they hold whatever string form the
        // writer supplies.
        db.execSQL("CREATE TABLE history_orders (shop_mid INTEGER," +
                "id INTEGER," +
                "status INTEGER," +
                "total REAL," +
                "datetime TEXT," +
                "name TEXT," +
                "total_articles INTEGER," +
                "total_btos INTEGER," +
                "modo_pedido INTEGER," +
                "tipo_pedido TEXT," +
                "user_name TEXT," +
                "display_name TEXT," +
                "planning TEXT, " +
                "PRIMARY KEY (shop_mid,id))");
        // The key (shop_mid, id, sku) allows each sku once per order id within a shop. id links to
        // history_orders only by value, with no declared foreign key, so deleting an order row
        // does not remove its product rows here.
        db.execSQL("CREATE TABLE history_products (shop_mid INTEGER," +
                "id INTEGER," +
                "sku TEXT," +
                "name TEXT," +
                "qty INTEGER," +
                "subtotal REAL," +
                "f_servicio TEXT," +
                "uds INTEGER," +
                "btos INTEGER," +
                "uds_x_btos INTEGER," +
                "ordr_timestamp INTEGER, " +
                "PRIMARY KEY (shop_mid,id,sku))");
        // Maps an ean to a sku within a shop. The ean is unique per shop, but several ean rows may
        // point to the same sku.
        db.execSQL("CREATE TABLE eans (shop_mid INTEGER," +
                "ean TEXT," +
                "sku TEXT, " +
                "PRIMARY KEY (shop_mid,ean))");
        // Keyed by (shop_mid, baner_id). onUpgrade drops and rebuilds this table in many blocks.
        // The last block to run on an upgrade, oldVersion < 51, sets the shape that upgraded
        // installs end with, so that statement must match this one.
        db.execSQL("CREATE TABLE baners (shop_mid INTEGER," +
                "baner_id INTEGER," +
                "name TEXT," +
                "f_ini TEXT," +
                "f_fin TEXT," +
                "title TEXT," +
                "text TEXT," +
                "cofirm_order INTEGER," +
                "image TEXT," +
                "image_short TEXT," +
                "color TEXT," +
                "status INTEGER," +
                "campaign_id TEXT," +
                "display_id TEXT," +
                "central INTEGER," +
                "flujo INTEGER," +
                "new INTEGER," +
                "promo INTEGER," +
                "suggested INTEGER," +
                "top INTEGER," +
                "tipo_baner INTEGER," +
                "yt_id TEXT," +
                "yt_imagenes TEXT," +
                "yt_archivos TEXT," +
                "files_url_link TEXT," +
                "files TEXT," +
                "url TEXT," +
                "url_embedded TEXT," +
                "priority INTEGER," +
                "subscription_state INTEGER," +
                "folleto_url TEXT," +
                "folleto_fecha_fin TEXT," +
                "category INTEGER," +
                "viewed INTEGER," +
                "imagenes_list TEXT, " +
                "PRIMARY KEY (shop_mid,baner_id))");
        // There is no primary key, so identical (shop_mid, baner_id, category) rows can be
        // inserted repeatedly. Clearing entries needs a delete by column values, and no later
        // upgrade block drops or rebuilds this table.
        db.execSQL("CREATE TABLE baner_categories (shop_mid INTEGER," +
                "baner_id TEXT," +
                "category TEXT)");
        // Same structure as baner_categories, with sku in place of category. It has no key, so
        // duplicates are allowed.
        db.execSQL("CREATE TABLE baner_products (shop_mid INTEGER," +
                "baner_id TEXT," +
                "sku TEXT)");
        // One row per (shop_mid, sku). The liq_f_ini and liq_f_fin values are TEXT, so any
        // comparison between them follows SQLite string ordering unless the reader converts them.
        db.execSQL("CREATE TABLE stock_product (shop_mid INTEGER," +
                "sku TEXT," +
                "liq_stock INTEGER," +
                "liq_f_ini TEXT," +
                "liq_f_fin TEXT," +
                "extra_discount REAL," +
                "valor_fra TEXT," +
                "valor_cli TEXT," +
                "liq_imagen TEXT," +
                "liq_status INTEGER," +
                " PRIMARY KEY (shop_mid,sku))");
        // One row per (shop_mid, sku). discount, precio_cesion and pvp_iva are TEXT here, unlike
        // the REAL columns in products, so values read back keep the string form they were stored
        // in. The oldVersion < 45 block in onUpgrade must keep this exact column list.
        db.execSQL("CREATE TABLE surtido_adicional (shop_mid INTEGER," +
                "sku TEXT," +
                "date TEXT," +
                "image TEXT," +
                "type TEXT," +
                "name TEXT," +
                "tab INTEGER," +
                "surt_category TEXT," +
                "is_central INTEGER," +
                "discount TEXT," +
                "precio_cesion TEXT," +
                "pvp_iva TEXT," +
                "tipo_ped TEXT," +
                "top_surt INTEGER," +
                "timestamp INTEGER, " +
                "PRIMARY KEY (shop_mid,sku))");
        // shop_mid alone is the key, so each shop holds at most one max_qty value. A second insert
        // for the same shop conflicts unless it replaces the first.
        db.execSQL("CREATE TABLE surtido_adicional_max_q (shop_mid INTEGER," +
                "max_qty INTEGER, " +
                "PRIMARY KEY (shop_mid))");
        // One row per user, holding two TEXT values; the oldVersion < 23 block in onUpgrade builds
        // the same table.
        db.execSQL("CREATE TABLE rate_app (user TEXT PRIMARY KEY," +
                "start_date TEXT," +
                "ending_date TEXT)");
        // One name per (shop_mid, tipo_art) pair.
        db.execSQL("CREATE TABLE order_type_categories (shop_mid INTEGER," +
                "tipo_art TEXT," +
                "name TEXT, " +
                "PRIMARY KEY (shop_mid,tipo_art))");
        // A slot is identified by (shop_mid, date, start_hour); end_hour is not part of the key.
        // For example, two slots on the same date both starting at 08:00 but ending at 10:00 and
        // 12:00 conflict.
        db.execSQL("CREATE TABLE truck_plannings (shop_mid INTEGER," +
                "date INTEGER," +
                "btos INTEGER," +
                "start_hour TEXT," +
                "end_hour TEXT, " +
                "PRIMARY KEY (shop_mid,date,start_hour))");
        // end_hour is part of this key, unlike truck_plannings. So on one date, the slots 08:00 to
        // 10:00 and 08:00 to 12:00 for the same shop are both kept.
        db.execSQL("CREATE TABLE order_plannings (shop_mid INTEGER," +
                "date INTEGER," +
                "start_hour TEXT," +
                "end_hour TEXT," +
                "types TEXT, " +
                "PRIMARY KEY (shop_mid,date,start_hour,end_hour))");
        // The key lists user_name before tipo_art, which is the reverse of the column order.
        // Uniqueness is still per shop, user_name and tipo_art together.
        db.execSQL("CREATE TABLE order_type_alerts (shop_mid INTEGER," +
                "tipo_art TEXT," +
                "user_name TEXT, " +
                "PRIMARY KEY (shop_mid,user_name,tipo_art))");
        // Same shape as order_type_categories, but it is a separate table with its own rows and
        // its own timestamps endpoint in onUpgrade.
        db.execSQL("CREATE TABLE order_type_categories_surtido_adicional (shop_mid INTEGER," +
                "tipo_art TEXT," +
                "name TEXT, " +
                "PRIMARY KEY (shop_mid,tipo_art))");
        // One row per (shop_mid, video_id); video_id is TEXT, so keys compare as strings.
        db.execSQL("CREATE TABLE help_video (shop_mid INTEGER," +
                "video_id TEXT," +
                "titulo TEXT," +
                "imagen TEXT," +
                "video TEXT, " +
                "PRIMARY KEY (shop_mid,video_id))");
        // This table has no shop_mid, so its rows are shared by every shop, and
        // baner_clasification_id alone must be unique.
        db.execSQL("CREATE TABLE baner_clasification (baner_clasification_id INTEGER," +
                "titulo TEXT," +
                "position INTEGER, " +
                "PRIMARY KEY (baner_clasification_id))");
        // section_id is declared first, but the key starts with shop_mid. The same section_id can
        // therefore exist under several shops.
        db.execSQL("CREATE TABLE home_sections (section_id INTEGER," +
                "shop_mid INTEGER," +
                "categories TEXT," +
                "name TEXT," +
                "position INTEGER," +
                "image TEXT, " +
                "PRIMARY KEY (shop_mid,section_id))");
        // Shared by every shop; faq_cat_id is the only key column.
        db.execSQL("CREATE TABLE faqs_categories (faq_cat_id INTEGER," +
                "faq_cat_name TEXT," +
                "faq_cat_position INTEGER," +
                " PRIMARY KEY (faq_cat_id))");
        // faq_category refers to faq_cat_id only by value, with no foreign key. A FAQ row can
        // therefore name a category that has no row in faqs_categories.
        db.execSQL("CREATE TABLE faqs (faq_id INTEGER," +
                "titulo TEXT," +
                "content TEXT," +
                "position INTEGER," +
                "faq_category INTEGER," +
                " PRIMARY KEY (faq_id))");
        // The only column is also the key, so each distinct text is stored once. Storing a changed
        // text adds a second row unless the old row is deleted first.
        db.execSQL("CREATE TABLE aviso_legal (legal_advice TEXT, PRIMARY KEY (legal_advice))");
    }

    /**
     * The framework calls this instead of onCreate when the stored version is below 51. The blocks
     * are separate ifs, not else-ifs, so every block whose threshold is above oldVersion runs,
     * from the lowest threshold upward. For example, oldVersion 47 runs the < 48, < 49, < 50 and <
     * 51 blocks, while oldVersion 50 runs only < 51. The order matters because later blocks delete
     * from or drop tables that earlier blocks created.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Uses equality rather than <, so only installs still at version 1 create eans here.
        // Installs at version 2 or later skip this block.
        if(oldVersion == 1){
            // Plain CREATE TABLE, without IF NOT EXISTS. If eans already existed, this statement
            // would throw and the framework would roll back the whole upgrade.
            db.execSQL("CREATE TABLE eans (shop_mid INTEGER," +
                    "ean TEXT," +
                    "sku TEXT, " +
                    "PRIMARY KEY (shop_mid,ean))");
        }
        // Installs at version 1 or 2 get the baners table together with its two link tables.
        if(oldVersion < 3){
            // For installs below 3, the blocks at < 10, < 14, < 16, < 19, < 22 and later drop and
            // recreate baners again in the same upgrade. Only the last rebuild that runs decides
            // the final shape.
            db.execSQL("CREATE TABLE baners (shop_mid INTEGER," +
                    "baner_id INTEGER," +
                    "name TEXT," +
                    "f_ini TEXT," +
                    "f_fin TEXT," +
                    "title TEXT," +
                    "text TEXT," +
                    "cofirm_order INTEGER," +
                    "image TEXT," +
                    "image_short TEXT," +
                    "color TEXT," +
                    "status INTEGER," +
                    "campaign_id TEXT," +
                    "display_id TEXT," +
                    "central INTEGER," +
                    "flujo INTEGER," +
                    "new INTEGER," +
                    "promo INTEGER," +
                    "suggested INTEGER," +
                    "top INTEGER," +
                    "tipo_baner INTEGER," +
                    "yt_id TEXT," +
                    "yt_imagenes TEXT," +
                    "yt_archivos TEXT," +
                    "files_url_link TEXT," +
                    "files TEXT," +
                    "url TEXT," +
                    "url_embedded TEXT," +
                    "priority INTEGER," +
                    "subscription_state INTEGER," +
                    "folleto_url TEXT," +
                    "folleto_fecha_fin TEXT," +
                    "category INTEGER," +
                    "viewed INTEGER," +
                    "imagenes_list TEXT, " +
                    "PRIMARY KEY (shop_mid,baner_id))");
            // Created without IF NOT EXISTS and never dropped by any later block, so this
            // definition is the one every upgraded install keeps.
            db.execSQL("CREATE TABLE baner_categories (shop_mid INTEGER," +
                    "baner_id TEXT," +
                    "category TEXT)");
            // Same as baner_categories: created once here and left untouched by every later block.
            db.execSQL("CREATE TABLE baner_products (shop_mid INTEGER," +
                    "baner_id TEXT," +
                    "sku TEXT)");
        }
        // Rebuilds products from scratch for installs below 5. The stored product rows are
        // discarded, and the 'products' timestamps rows are removed with them.
        if(oldVersion < 5){
            // IF EXISTS keeps the drop from failing on a database where products was never
            // created.
            db.execSQL("DROP TABLE IF EXISTS products");
            // Removes the 'products' endpoint row for every shop, so no timestamp remains for a
            // table that the previous statement emptied.
            db.delete("timestamps","endpoint = ?",new String[]{"products"});
            // The table is recreated in the same shape as in onCreate. For oldVersion below 5, the
            // < 25, < 33 and < 39 blocks drop and rebuild it again later in this same upgrade.
            db.execSQL("CREATE TABLE products (shop_mid INTEGER," +
                    "sku TEXT," +
                    "p_cesion REAL," +
                    "p_cesion_iva REAL," +
                    "p_cesion_formato REAL," +
                    "p_cesion_formato_iva REAL," +
                    "pvp REAL," +
                    "pvp_iva REAL," +
                    "pvp_iva_2 REAL," +
                    "tipo INTEGER," +
                    "surtido_adicional INTEGER," +
                    "almacen INTEGER," +
                    "formato_servicio TEXT," +
                    "uds_x_btos INTEGER," +
                    "uds_x_formato INTEGER," +
                    "btos INTEGER," +
                    "btos_max INTEGER," +
                    "btos_max_2 INTEGER," +
                    "tipo_art TEXT," +
                    "sugerido INTEGER," +
                    "top INTEGER," +
                    "tipo_promocion TEXT," +
                    "tipo_cambio TEXT," +
                    "category_id TEXT," +
                    "iva REAL," +
                    "nombre TEXT," +
                    "is_central INTEGER," +
                    "imagen TEXT," +
                    "new INTEGER," +
                    "margen REAL," +
                    "margen_iva REAL," +
                    "discount REAL," +
                    "back_category TEXT," +
                    "stock TEXT," +
                    "is_favorito INTEGER," +
                    "tipo_ped TEXT," +
                    "fav_time INTEGER, " +
                    "PRIMARY KEY (shop_mid,sku))");
        }
        // Only the 'displays' timestamps rows are deleted. The displays table and its rows are
        // kept as they are.
        if(oldVersion < 6)
            db.delete("timestamps","endpoint = ?",new String[]{"displays"});
        // Installs below 7 create stock_product. No later block drops it, so this shape stays in
        // place.
        if(oldVersion < 7){
            // Plain CREATE TABLE: it succeeds only if no stock_product table exists at this point.
            db.execSQL("CREATE TABLE stock_product (shop_mid INTEGER," +
                    "sku TEXT," +
                    "liq_stock INTEGER," +
                    "liq_f_ini TEXT," +
                    "liq_f_fin TEXT," +
                    "extra_discount REAL," +
                    "valor_fra TEXT," +
                    "valor_cli TEXT," +
                    "liq_imagen TEXT," +
                    "liq_status INTEGER," +
                    " PRIMARY KEY (shop_mid,sku))");
        }
        // Installs below 8 get both tables. For oldVersion 7, this block creates
        // surtido_adicional, and the < 9 block that follows immediately drops and recreates it.
        if(oldVersion < 8){
            // Created without IF NOT EXISTS. Later blocks (< 9, < 27, < 33, < 34, < 35, < 45)
            // replace it again for any install old enough to run them.
            db.execSQL("CREATE TABLE surtido_adicional (shop_mid INTEGER," +
                    "sku TEXT," +
                    "date TEXT," +
                    "image TEXT," +
                    "type TEXT," +
                    "name TEXT," +
                    "tab INTEGER," +
                    "surt_category TEXT," +
                    "is_central INTEGER," +
                    "discount TEXT," +
                    "precio_cesion TEXT," +
                    "pvp_iva TEXT," +
                    "tipo_ped TEXT," +
                    "top_surt INTEGER," +
                    "timestamp INTEGER, " +
                    "PRIMARY KEY (shop_mid,sku))");
            // surtido_adicional_max_q is created only here and never rebuilt, so its
            // single-row-per-shop shape is final once this runs.
            db.execSQL("CREATE TABLE surtido_adicional_max_q (shop_mid INTEGER," +
                    "max_qty INTEGER, " +
                    "PRIMARY KEY (shop_mid))");
        }
        // Installs below 9 lose their surtido_adicional rows and the matching timestamps, then get
        // a fresh empty table.
        if(oldVersion < 9){
            db.execSQL("DROP TABLE IF EXISTS surtido_adicional");
            // The endpoint string for this table is 'additional', not the table name. Deleting by
            // 'surtido_adicional' would match no row and leave the timestamp in place.
            db.delete("timestamps","endpoint = ?",new String[]{"additional"});
            db.execSQL("CREATE TABLE surtido_adicional (shop_mid INTEGER," +
                    "sku TEXT," +
                    "date TEXT," +
                    "image TEXT," +
                    "type TEXT," +
                    "name TEXT," +
                    "tab INTEGER," +
                    "surt_category TEXT," +
                    "is_central INTEGER," +
                    "discount TEXT," +
                    "precio_cesion TEXT," +
                    "pvp_iva TEXT," +
                    "tipo_ped TEXT," +
                    "top_surt INTEGER," +
                    "timestamp INTEGER, " +
                    "PRIMARY KEY (shop_mid,sku))");
        }
        // Rebuilds baners for installs below 10, clearing the 'baners' timestamps before the new
        // empty table is created.
        if(oldVersion < 10){
            db.execSQL("DROP TABLE IF EXISTS baners");
            db.delete("timestamps","endpoint = ?",new String[]{"baners"});
            db.execSQL("CREATE TABLE baners (shop_mid INTEGER," +
                    "baner_id INTEGER," +
                    "name TEXT," +
                    "f_ini TEXT," +
                    "f_fin TEXT," +
                    "title TEXT," +
                    "text TEXT," +
                    "cofirm_order INTEGER," +
                    "image TEXT," +
                    "image_short TEXT," +
                    "color TEXT," +
                    "status INTEGER," +
                    "campaign_id TEXT," +
                    "display_id TEXT," +
                    "central INTEGER," +
                    "flujo INTEGER," +
                    "new INTEGER," +
                    "promo INTEGER," +
                    "suggested INTEGER," +
                    "top INTEGER," +
                    "tipo_baner INTEGER," +
                    "yt_id TEXT," +
                    "yt_imagenes TEXT," +
                    "yt_archivos TEXT," +
                    "files_url_link TEXT," +
                    "files TEXT," +
                    "url TEXT," +
                    "url_embedded TEXT," +
                    "priority INTEGER," +
                    "subscription_state INTEGER," +
                    "folleto_url TEXT," +
                    "folleto_fecha_fin TEXT," +
                    "category INTEGER," +
                    "viewed INTEGER," +
                    "imagenes_list TEXT, " +
                    "PRIMARY KEY (shop_mid,baner_id))");
        }
        // products recreated for versions below 5 already has is_favorito
        if(oldVersion >= 5 && oldVersion < 12){
            // ADD COLUMN appends is_favorito at the end of the column list, and existing rows read
            // NULL for it. A second ADD COLUMN with the same name would throw, and the oldVersion
            // range keeps this from running on any products table that was rebuilt above.
            db.execSQL("ALTER TABLE products ADD COLUMN is_favorito INTEGER");
        }
        // Another full rebuild of baners for installs below 14. Its rows and the 'baners'
        // timestamps are dropped together, so the table and its timestamps both start empty.
        if(oldVersion < 14){
            db.execSQL("DROP TABLE IF EXISTS baners");
            db.delete("timestamps","endpoint = ?",new String[]{"baners"});
            db.execSQL("CREATE TABLE baners (shop_mid INTEGER," +
                    "baner_id INTEGER," +
                    "name TEXT," +
                    "f_ini TEXT," +
                    "f_fin TEXT," +
                    "title TEXT," +
                    "text TEXT," +
                    "cofirm_order INTEGER," +
                    "image TEXT," +
                    "image_short TEXT," +
                    "color TEXT," +
                    "status INTEGER," +
                    "campaign_id TEXT," +
                    "display_id TEXT," +
                    "central INTEGER," +
                    "flujo INTEGER," +
                    "new INTEGER," +
                    "promo INTEGER," +
                    "suggested INTEGER," +
                    "top INTEGER," +
                    "tipo_baner INTEGER," +
                    "yt_id TEXT," +
                    "yt_imagenes TEXT," +
                    "yt_archivos TEXT," +
                    "files_url_link TEXT," +
                    "files TEXT," +
                    "url TEXT," +
                    "url_embedded TEXT," +
                    "priority INTEGER," +
                    "subscription_state INTEGER," +
                    "folleto_url TEXT," +
                    "folleto_fecha_fin TEXT," +
                    "category INTEGER," +
                    "viewed INTEGER," +
                    "imagenes_list TEXT, " +
                    "PRIMARY KEY (shop_mid,baner_id))");
        }
        // stores is dropped and rebuilt for installs below 15. The timestamps rows cleared
        // alongside it are the ones with endpoint 'login', not a 'stores' endpoint.
        if(oldVersion < 15){
            db.execSQL("DROP TABLE IF EXISTS stores");
            db.execSQL("CREATE TABLE stores (user TEXT," +
                    "shop INTEGER," +
                    "shop_mid INTEGER," +
                    "shop_type TEXT," +
                    "subcenter TEXT," +
                    "province TEXT," +
                    "address TEXT," +
                    "inspector TEXT," +
                    "inspector_manager TEXT," +
                    "profile TEXT, " +
                    "PRIMARY KEY (user,shop_mid))");
            db.delete("timestamps","endpoint = ?",new String[]{"login"});
        }
        // Rebuilds baners for installs below 16. This block clears the 'login' timestamps rows
        // rather than 'baners'.
        if(oldVersion < 16){
            db.execSQL("DROP TABLE IF EXISTS baners");
            db.execSQL("CREATE TABLE baners (shop_mid INTEGER," +
                    "baner_id INTEGER," +
                    "name TEXT," +
                    "f_ini TEXT," +
                    "f_fin TEXT," +
                    "title TEXT," +
                    "text TEXT," +
                    "cofirm_order INTEGER," +
                    "image TEXT," +
                    "image_short TEXT," +
                    "color TEXT," +
                    "status INTEGER," +
                    "campaign_id TEXT," +
                    "display_id TEXT," +
                    "central INTEGER," +
                    "flujo INTEGER," +
                    "new INTEGER," +
                    "promo INTEGER," +
                    "suggested INTEGER," +
                    "top INTEGER," +
                    "tipo_baner INTEGER," +
                    "yt_id TEXT," +
                    "yt_imagenes TEXT," +
                    "yt_archivos TEXT," +
                    "files_url_link TEXT," +
                    "files TEXT," +
                    "url TEXT," +
                    "url_embedded TEXT," +
                    "priority INTEGER," +
                    "subscription_state INTEGER," +
                    "folleto_url TEXT," +
                    "folleto_fecha_fin TEXT," +
                    "category INTEGER," +
                    "viewed INTEGER," +
                    "imagenes_list TEXT, " +
                    "PRIMARY KEY (shop_mid,baner_id))");
            db.delete("timestamps","endpoint = ?",new String[]{"login"});
        }
        // Empties every table listed here but keeps their definitions; db.delete with a null where
        // clause removes all rows. Each named table must already exist at this point, because
        // deleting from a missing table throws and rolls back the whole upgrade.
        if(oldVersion < 17){
            db.delete("login",null,null);
            db.delete("stores",null,null);
            db.delete("store_permissions",null,null);
            db.delete("timestamps",null,null);
            db.delete("products",null,null);
            db.delete("categories",null,null);
            db.delete("basket",null,null);
            db.delete("displays",null,null);
            db.delete("history_orders",null,null);
            db.delete("history_products",null,null);
            db.delete("eans",null,null);
            db.delete("baners",null,null);
            db.delete("baner_categories",null,null);
            db.delete("baner_products",null,null);
            db.delete("stock_product",null,null);
            db.delete("surtido_adicional",null,null);
            db.delete("surtido_adicional_max_q",null,null);
        }
        // Third rebuild point for stores. For oldVersion 14, the < 15 and < 18 blocks both drop
        // and recreate it, and the 'login' timestamps are cleared each time.
        if(oldVersion < 18){
            db.execSQL("DROP TABLE IF EXISTS stores");
            db.execSQL("CREATE TABLE stores (user TEXT," +
                    "shop INTEGER," +
                    "shop_mid INTEGER," +
                    "shop_type TEXT," +
                    "subcenter TEXT," +
                    "province TEXT," +
                    "address TEXT," +
                    "inspector TEXT," +
                    "inspector_manager TEXT," +
                    "profile TEXT, " +
                    "PRIMARY KEY (user,shop_mid))");
            db.delete("timestamps","endpoint = ?",new String[]{"login"});
        }
        // Installs below 19 rebuild displays, categories and baners. Each rebuild removes the
        // timestamps rows for its own endpoint: 'displays', 'categories' and 'baners'.
        if(oldVersion < 19){
            db.execSQL("DROP TABLE IF EXISTS displays");
            db.execSQL("CREATE TABLE displays (shop_mid INTEGER," +
                    "campaign_id INTEGER," +
                    "item_id INTEGER," +
                    "campaign_title TEXT," +
                    "status INTEGER," +
                    "codigo_campaign TEXT," +
                    "imagen TEXT," +
                    "formato TEXT," +
                    "uds_formato INTEGER," +
                    "pvp_formato REAL," +
                    "pvp_formato_sin REAL," +
                    "p_cesion REAL," +
                    "p_cesion_sin REAL," +
                    "pcnt_dto_total REAL," +
                    "devolucion INTEGER," +
                    "devolucion_inicio INTEGER," +
                    "devolucion_fin INTEGER," +
                    "dto REAL," +
                    "ventajas_fra TEXT," +
                    "ventajas_cli TEXT," +
                    "perido_ini TEXT," +
                    "periodo_fin TEXT," +
                    "cantidad_min INTEGER," +
                    "componentes_data TEXT," +
                    "p_cesion_unitario REAL," +
                    "p_cesion_unitario_sin REAL," +
                    "titulo_display TEXT,"+
                    "inicio_promo TEXT," +
                    "inicio_envio TEXT," +
                    "quantity INTEGER," +
                    "cobro_diferido INTEGER," +
                    "tipo_cobro_diferido TEXT," +
                    "status_diferido INTEGER, "+
                    "PRIMARY KEY (shop_mid,campaign_id,item_id))");
            db.delete("timestamps","endpoint = ?",new String[]{"displays"});

            // categories is replaced only in this block. Its key (shop_mid, entity_id) stays the
            // same as in onCreate.
            db.execSQL("DROP TABLE IF EXISTS categories");
            db.execSQL("CREATE TABLE categories (shop_mid INTEGER,"+
                    "entity_id INTEGER," +
                    "parent_id INTEGER,"+
                    "name TEXT, "+
                    "PRIMARY KEY (shop_mid,entity_id))");
            db.delete("timestamps","endpoint = ?",new String[]{"categories"});

            // Here the 'baners' timestamps are deleted before the table is recreated. Because
            // timestamps is a separate table, the order of the drop, the delete and the create
            // does not change the result.
            db.execSQL("DROP TABLE IF EXISTS baners");
            db.delete("timestamps","endpoint = ?",new String[]{"baners"});
            db.execSQL("CREATE TABLE baners (shop_mid INTEGER," +
                    "baner_id INTEGER," +
                    "name TEXT," +
                    "f_ini TEXT," +
                    "f_fin TEXT," +
                    "title TEXT," +
                    "text TEXT," +
                    "cofirm_order INTEGER," +
                    "image TEXT," +
                    "image_short TEXT," +
                    "color TEXT," +
                    "status INTEGER," +
                    "campaign_id TEXT," +
                    "display_id TEXT," +
                    "central INTEGER," +
                    "flujo INTEGER," +
                    "new INTEGER," +
                    "promo INTEGER," +
                    "suggested INTEGER," +
                    "top INTEGER," +
                    "tipo_baner INTEGER," +
                    "yt_id TEXT," +
                    "yt_imagenes TEXT," +
                    "yt_archivos TEXT," +
                    "files_url_link TEXT," +
                    "files TEXT," +
                    "url TEXT," +
                    "url_embedded TEXT," +
                    "priority INTEGER," +
                    "subscription_state INTEGER," +
                    "folleto_url TEXT," +
                    "folleto_fecha_fin TEXT," +
                    "category INTEGER," +
                    "viewed INTEGER," +
                    "imagenes_list TEXT, " +
                    "PRIMARY KEY (shop_mid,baner_id))");
        }
        // Raw DELETE FROM statements do the same as db.delete with no where clause. login,
        // timestamps and stores are emptied, but their definitions are kept.
        if(oldVersion < 20){
            db.execSQL("DELETE FROM login");
            db.execSQL("DELETE FROM timestamps");
            db.execSQL("DELETE FROM stores");
        }
        // Installs below 21 rebuild displays again. For oldVersion 18, the < 19 and < 21 blocks
        // both run, so the table is dropped and recreated twice.
        if(oldVersion < 21){
            db.execSQL("DROP TABLE IF EXISTS displays");
            db.execSQL("CREATE TABLE displays (shop_mid INTEGER," +
                    "campaign_id INTEGER," +
                    "item_id INTEGER," +
                    "campaign_title TEXT," +
                    "status INTEGER," +
                    "codigo_campaign TEXT," +
                    "imagen TEXT," +
                    "formato TEXT," +
                    "uds_formato INTEGER," +
                    "pvp_formato REAL," +
                    "pvp_formato_sin REAL," +
                    "p_cesion REAL," +
                    "p_cesion_sin REAL," +
                    "pcnt_dto_total REAL," +
                    "devolucion INTEGER," +
                    "devolucion_inicio INTEGER," +
                    "devolucion_fin INTEGER," +
                    "dto REAL," +
                    "ventajas_fra TEXT," +
                    "ventajas_cli TEXT," +
                    "perido_ini TEXT," +
                    "periodo_fin TEXT," +
                    "cantidad_min INTEGER," +
                    "componentes_data TEXT," +
                    "p_cesion_unitario REAL," +
                    "p_cesion_unitario_sin REAL," +
                    "titulo_display TEXT,"+
                    "inicio_promo TEXT," +
                    "inicio_envio TEXT," +
                    "quantity INTEGER," +
                    "cobro_diferido INTEGER," +
                    "tipo_cobro_diferido TEXT," +
                    "status_diferido INTEGER, "+
                    "PRIMARY KEY (shop_mid,campaign_id,item_id))");
            db.delete("timestamps","endpoint = ?",new String[]{"displays"});
        }
        // Rebuilds baners for installs below 22. As in the < 16 block, the timestamps rows cleared
        // are the 'login' ones.
        if(oldVersion < 22){
            db.execSQL("DROP TABLE IF EXISTS baners");
            db.execSQL("CREATE TABLE baners (shop_mid INTEGER," +
                    "baner_id INTEGER," +
                    "name TEXT," +
                    "f_ini TEXT," +
                    "f_fin TEXT," +
                    "title TEXT," +
                    "text TEXT," +
                    "cofirm_order INTEGER," +
                    "image TEXT," +
                    "image_short TEXT," +
                    "color TEXT," +
                    "status INTEGER," +
                    "campaign_id TEXT," +
                    "display_id TEXT," +
                    "central INTEGER," +
                    "flujo INTEGER," +
                    "new INTEGER," +
                    "promo INTEGER," +
                    "suggested INTEGER," +
                    "top INTEGER," +
                    "tipo_baner INTEGER," +
                    "yt_id TEXT," +
                    "yt_imagenes TEXT," +
                    "yt_archivos TEXT," +
                    "files_url_link TEXT," +
                    "files TEXT," +
                    "url TEXT," +
                    "url_embedded TEXT," +
                    "priority INTEGER," +
                    "subscription_state INTEGER," +
                    "folleto_url TEXT," +
                    "folleto_fecha_fin TEXT," +
                    "category INTEGER," +
                    "viewed INTEGER," +
                    "imagenes_list TEXT, " +
                    "PRIMARY KEY (shop_mid,baner_id))");
            db.delete("timestamps","endpoint = ?",new String[]{"login"});
        }
        // rate_app is dropped and recreated for installs below 23, so any stored per-user rows are
        // lost at this step.
        if(oldVersion < 23){
            db.execSQL("DROP TABLE IF EXISTS rate_app");
            db.execSQL("CREATE TABLE rate_app (user TEXT PRIMARY KEY," +
                    "start_date TEXT," +
                    "ending_date TEXT)");
        }
        // order_type_categories starts empty after this block; its timestamps endpoint is cleared
        // later, in the < 26 block.
        if(oldVersion < 24){
            db.execSQL("DROP TABLE IF EXISTS order_type_categories");
            db.execSQL("CREATE TABLE order_type_categories (shop_mid INTEGER," +
                    "tipo_art TEXT," +
                    "name TEXT, " +
                    "PRIMARY KEY (shop_mid,tipo_art))");
        }
        // Installs below 25 rebuild products. The < 33 and < 39 blocks repeat the same rebuild, so
        // for oldVersion 24 the table is recreated three times.
        if(oldVersion < 25){
            db.execSQL("DROP TABLE IF EXISTS products");
            db.execSQL("CREATE TABLE products (shop_mid INTEGER," +
                    "sku TEXT," +
                    "p_cesion REAL," +
                    "p_cesion_iva REAL," +
                    "p_cesion_formato REAL," +
                    "p_cesion_formato_iva REAL," +
                    "pvp REAL," +
                    "pvp_iva REAL," +
                    "pvp_iva_2 REAL," +
                    "tipo INTEGER," +
                    "surtido_adicional INTEGER," +
                    "almacen INTEGER," +
                    "formato_servicio TEXT," +
                    "uds_x_btos INTEGER," +
                    "uds_x_formato INTEGER," +
                    "btos INTEGER," +
                    "btos_max INTEGER," +
                    "btos_max_2 INTEGER," +
                    "tipo_art TEXT," +
                    "sugerido INTEGER," +
                    "top INTEGER," +
                    "tipo_promocion TEXT," +
                    "tipo_cambio TEXT," +
                    "category_id TEXT," +
                    "iva REAL," +
                    "nombre TEXT," +
                    "is_central INTEGER," +
                    "imagen TEXT," +
                    "new INTEGER," +
                    "margen REAL," +
                    "margen_iva REAL,"+
                    "discount REAL,"+
                    "back_category TEXT,"+
                    "stock TEXT," +
                    "is_favorito INTEGER," +
                    "tipo_ped TEXT," +
                    "fav_time INTEGER, " +
                    "PRIMARY KEY (shop_mid,sku))");
            db.delete("timestamps","endpoint = ?",new String[]{"products"});
        }
        // Only the 'order_type_categories' timestamps rows are removed; the table and its rows are
        // left as they are.
        if(oldVersion < 26){
            db.delete("timestamps","endpoint = ?",new String[]{"order_type_categories"});
        }
        // Rebuilds surtido_adicional and clears its 'additional' timestamps, for installs below
        // 27.
        if(oldVersion < 27){
            db.execSQL("DROP TABLE IF EXISTS surtido_adicional");
            db.execSQL("CREATE TABLE surtido_adicional (shop_mid INTEGER," +
                    "sku TEXT," +
                    "date TEXT," +
                    "image TEXT," +
                    "type TEXT," +
                    "name TEXT," +
                    "tab INTEGER," +
                    "surt_category TEXT," +
                    "is_central INTEGER," +
                    "discount TEXT," +
                    "precio_cesion TEXT," +
                    "pvp_iva TEXT," +
                    "tipo_ped TEXT," +
                    "top_surt INTEGER," +
                    "timestamp INTEGER, " +
                    "PRIMARY KEY (shop_mid,sku))");
            db.delete("timestamps","endpoint = ?",new String[]{"additional"});
        }
        // Both planning tables are dropped before either is recreated, so for installs below 28
        // they start empty together.
        if(oldVersion < 28){
            db.execSQL("DROP TABLE IF EXISTS truck_plannings");
            db.execSQL("DROP TABLE IF EXISTS order_plannings");
            db.execSQL("CREATE TABLE truck_plannings (shop_mid INTEGER," +
                    "date INTEGER," +
                    "btos INTEGER," +
                    "start_hour TEXT," +
                    "end_hour TEXT, " +
                    "PRIMARY KEY (shop_mid,date,start_hour))");
            db.execSQL("CREATE TABLE order_plannings (shop_mid INTEGER," +
                    "date INTEGER," +
                    "start_hour TEXT," +
                    "end_hour TEXT," +
                    "types TEXT, " +
                    "PRIMARY KEY (shop_mid,date,start_hour,end_hour))");
        }
        // No threshold of 29 exists, so oldVersion 28 and 29 both run this block. The endpoint
        // cleared is 'active_alert_order_type', which differs from the table name.
        if(oldVersion < 30){
            db.execSQL("DROP TABLE IF EXISTS order_type_alerts");
            db.execSQL("CREATE TABLE order_type_alerts (shop_mid INTEGER," +
                    "tipo_art TEXT," +
                    "user_name TEXT, " +
                    "PRIMARY KEY (shop_mid,user_name,tipo_art))");
            db.delete("timestamps","endpoint = ?",new String[]{"active_alert_order_type"});
        }
        // truck_plannings is rebuilt again for installs below 31. Unlike the < 28 block, no
        // timestamps row is cleared here.
        if(oldVersion < 31){
            db.execSQL("DROP TABLE IF EXISTS truck_plannings");
            db.execSQL("CREATE TABLE truck_plannings (shop_mid INTEGER," +
                    "date INTEGER," +
                    "btos INTEGER," +
                    "start_hour TEXT," +
                    "end_hour TEXT, " +
                    "PRIMARY KEY (shop_mid,date,start_hour))");
        }
        // Rebuilds baners, this time deleting its 'baners' timestamps after the create rather than
        // before it.
        if(oldVersion < 32){
            db.execSQL("DROP TABLE IF EXISTS baners");
            db.execSQL("CREATE TABLE baners (shop_mid INTEGER," +
                    "baner_id INTEGER," +
                    "name TEXT," +
                    "f_ini TEXT," +
                    "f_fin TEXT," +
                    "title TEXT," +
                    "text TEXT," +
                    "cofirm_order INTEGER," +
                    "image TEXT," +
                    "image_short TEXT," +
                    "color TEXT," +
                    "status INTEGER," +
                    "campaign_id TEXT," +
                    "display_id TEXT," +
                    "central INTEGER," +
                    "flujo INTEGER," +
                    "new INTEGER," +
                    "promo INTEGER," +
                    "suggested INTEGER," +
                    "top INTEGER," +
                    "tipo_baner INTEGER," +
                    "yt_id TEXT," +
                    "yt_imagenes TEXT," +
                    "yt_archivos TEXT," +
                    "files_url_link TEXT," +
                    "files TEXT," +
                    "url TEXT," +
                    "url_embedded TEXT," +
                    "priority INTEGER," +
                    "subscription_state INTEGER," +
                    "folleto_url TEXT," +
                    "folleto_fecha_fin TEXT," +
                    "category INTEGER," +
                    "viewed INTEGER," +
                    "imagenes_list TEXT, " +
                    "PRIMARY KEY (shop_mid,baner_id))");
            db.delete("timestamps","endpoint = ?",new String[]{"baners"});
        }
        // Installs below 33 rebuild both products and surtido_adicional, each with its own
        // endpoint cleared: 'products' and 'additional'.
        if(oldVersion < 33){
            db.execSQL("DROP TABLE IF EXISTS products");
            db.execSQL("CREATE TABLE products (shop_mid INTEGER," +
                    "sku TEXT," +
                    "p_cesion REAL," +
                    "p_cesion_iva REAL," +
                    "p_cesion_formato REAL," +
                    "p_cesion_formato_iva REAL," +
                    "pvp REAL," +
                    "pvp_iva REAL," +
                    "pvp_iva_2 REAL," +
                    "tipo INTEGER," +
                    "surtido_adicional INTEGER," +
                    "almacen INTEGER," +
                    "formato_servicio TEXT," +
                    "uds_x_btos INTEGER," +
                    "uds_x_formato INTEGER," +
                    "btos INTEGER," +
                    "btos_max INTEGER," +
                    "btos_max_2 INTEGER," +
                    "tipo_art TEXT," +
                    "sugerido INTEGER," +
                    "top INTEGER," +
                    "tipo_promocion TEXT," +
                    "tipo_cambio TEXT," +
                    "category_id TEXT," +
                    "iva REAL," +
                    "nombre TEXT," +
                    "is_central INTEGER," +
                    "imagen TEXT," +
                    "new INTEGER," +
                    "margen REAL," +
                    "margen_iva REAL,"+
                    "discount REAL,"+
                    "back_category TEXT,"+
                    "stock TEXT," +
                    "is_favorito INTEGER," +
                    "tipo_ped TEXT," +
                    "fav_time INTEGER, " +
                    "PRIMARY KEY (shop_mid,sku))");
            db.delete("timestamps","endpoint = ?",new String[]{"products"});

            db.execSQL("DROP TABLE IF EXISTS surtido_adicional");
            db.execSQL("CREATE TABLE surtido_adicional (shop_mid INTEGER," +
                    "sku TEXT," +
                    "date TEXT," +
                    "image TEXT," +
                    "type TEXT," +
                    "name TEXT," +
                    "tab INTEGER," +
                    "surt_category TEXT," +
                    "is_central INTEGER," +
                    "discount TEXT," +
                    "precio_cesion TEXT," +
                    "pvp_iva TEXT," +
                    "tipo_ped TEXT," +
                    "top_surt INTEGER," +
                    "timestamp INTEGER, " +
                    "PRIMARY KEY (shop_mid,sku))");
            db.delete("timestamps","endpoint = ?",new String[]{"additional"});
        }
        // Installs below 34 rebuild four tables. Each table is dropped, its endpoint is deleted
        // from timestamps, and the empty table is created again.
        if(oldVersion < 34){
            db.execSQL("DROP TABLE IF EXISTS order_type_categories_surtido_adicional");
            db.delete("timestamps","endpoint = ?",new String[]{"order_type_categories_surtido_adicional"});
            db.execSQL("CREATE TABLE order_type_categories_surtido_adicional (shop_mid INTEGER," +
                    "tipo_art TEXT," +
                    "name TEXT, " +
                    "PRIMARY KEY (shop_mid,tipo_art))");

            db.execSQL("DROP TABLE IF EXISTS surtido_adicional");
            db.delete("timestamps","endpoint = ?",new String[]{"additional"});
            db.execSQL("CREATE TABLE surtido_adicional (shop_mid INTEGER," +
                    "sku TEXT," +
                    "date TEXT," +
                    "image TEXT," +
                    "type TEXT," +
                    "name TEXT," +
                    "tab INTEGER," +
                    "surt_category TEXT," +
                    "is_central INTEGER," +
                    "discount TEXT," +
                    "precio_cesion TEXT," +
                    "pvp_iva TEXT," +
                    "tipo_ped TEXT," +
                    "top_surt INTEGER," +
                    "timestamp INTEGER, " +
                    "PRIMARY KEY (shop_mid,sku))");

            db.execSQL("DROP TABLE IF EXISTS truck_plannings");
            // The endpoint for truck_plannings is the singular 'truck_planning'. Only that exact
            // string is matched.
            db.delete("timestamps","endpoint = ?",new String[]{"truck_planning"});
            db.execSQL("CREATE TABLE truck_plannings (shop_mid INTEGER," +
                    "date INTEGER," +
                    "btos INTEGER," +
                    "start_hour TEXT," +
                    "end_hour TEXT, " +
                    "PRIMARY KEY (shop_mid,date,start_hour))");

            db.execSQL("DROP TABLE IF EXISTS order_plannings");
            // The endpoint for order_plannings is likewise the singular 'order_planning'.
            db.delete("timestamps","endpoint = ?",new String[]{"order_planning"});
            db.execSQL("CREATE TABLE order_plannings (shop_mid INTEGER," +
                    "date INTEGER," +
                    "start_hour TEXT," +
                    "end_hour TEXT," +
                    "types TEXT, " +
                    "PRIMARY KEY (shop_mid,date,start_hour,end_hour))");
        }
        // Installs below 35 rebuild baners, surtido_adicional and displays. Each one is paired
        // with a delete of its own timestamps endpoint.
        if(oldVersion < 35){
            db.execSQL("DROP TABLE IF EXISTS baners");
            db.delete("timestamps","endpoint = ?",new String[]{"baners"});
            db.execSQL("CREATE TABLE baners (shop_mid INTEGER," +
                    "baner_id INTEGER," +
                    "name TEXT," +
                    "f_ini TEXT," +
                    "f_fin TEXT," +
                    "title TEXT," +
                    "text TEXT," +
                    "cofirm_order INTEGER," +
                    "image TEXT," +
                    "image_short TEXT," +
                    "color TEXT," +
                    "status INTEGER," +
                    "campaign_id TEXT," +
                    "display_id TEXT," +
                    "central INTEGER," +
                    "flujo INTEGER," +
                    "new INTEGER," +
                    "promo INTEGER," +
                    "suggested INTEGER," +
                    "top INTEGER," +
                    "tipo_baner INTEGER," +
                    "yt_id TEXT," +
                    "yt_imagenes TEXT," +
                    "yt_archivos TEXT," +
                    "files_url_link TEXT," +
                    "files TEXT," +
                    "url TEXT," +
                    "url_embedded TEXT," +
                    "priority INTEGER," +
                    "subscription_state INTEGER," +
                    "folleto_url TEXT," +
                    "folleto_fecha_fin TEXT," +
                    "category INTEGER," +
                    "viewed INTEGER," +
                    "imagenes_list TEXT, " +
                    "PRIMARY KEY (shop_mid,baner_id))");

            db.execSQL("DROP TABLE IF EXISTS surtido_adicional");
            db.delete("timestamps","endpoint = ?",new String[]{"additional"});
            db.execSQL("CREATE TABLE surtido_adicional (shop_mid INTEGER," +
                    "sku TEXT," +
                    "date TEXT," +
                    "image TEXT," +
                    "type TEXT," +
                    "name TEXT," +
                    "tab INTEGER," +
                    "surt_category TEXT," +
                    "is_central INTEGER," +
                    "discount TEXT," +
                    "precio_cesion TEXT," +
                    "pvp_iva TEXT," +
                    "tipo_ped TEXT," +
                    "top_surt INTEGER," +
                    "timestamp INTEGER, " +
                    "PRIMARY KEY (shop_mid,sku))");

            db.execSQL("DROP TABLE IF EXISTS displays");
            db.delete("timestamps","endpoint = ?",new String[]{"displays"});
            db.execSQL("CREATE TABLE displays (shop_mid INTEGER," +
                    "campaign_id INTEGER," +
                    "item_id INTEGER," +
                    "campaign_title TEXT," +
                    "status INTEGER," +
                    "codigo_campaign TEXT," +
                    "imagen TEXT," +
                    "formato TEXT," +
                    "uds_formato INTEGER," +
                    "pvp_formato REAL," +
                    "pvp_formato_sin REAL," +
                    "p_cesion REAL," +
                    "p_cesion_sin REAL," +
                    "pcnt_dto_total REAL," +
                    "devolucion INTEGER," +
                    "devolucion_inicio INTEGER," +
                    "devolucion_fin INTEGER," +
                    "dto REAL," +
                    "ventajas_fra TEXT," +
                    "ventajas_cli TEXT," +
                    "perido_ini TEXT," +
                    "periodo_fin TEXT," +
                    "cantidad_min INTEGER," +
                    "componentes_data TEXT," +
                    "p_cesion_unitario REAL," +
                    "p_cesion_unitario_sin REAL," +
                    "titulo_display TEXT,"+
                    "inicio_promo TEXT," +
                    "inicio_envio TEXT," +
                    "quantity INTEGER," +
                    "cobro_diferido INTEGER," +
                    "tipo_cobro_diferido TEXT," +
                    "status_diferido INTEGER, "+
                    "PRIMARY KEY (shop_mid,campaign_id,item_id))");
        }
        // basket is dropped and recreated, so any lines it held before version 36 are gone. No
        // timestamps row is cleared for it.
        if(oldVersion < 36){
            db.execSQL("DROP TABLE IF EXISTS basket");
            db.execSQL("CREATE TABLE basket (shop_mid INTEGER," +
                    "sku INTEGER," +
                    "cantidad INTEGER," +
                    "total_bultos REAL," +
                    "added_timestamp INTEGER, " +
                    "PRIMARY KEY (shop_mid,sku))");

            // Both history tables are dropped before either is recreated, and the shared 'history'
            // endpoint is cleared once for the pair.
            db.execSQL("DROP TABLE IF EXISTS history_products");
            db.execSQL("DROP TABLE IF EXISTS history_orders");
            db.delete("timestamps","endpoint = ?",new String[]{"history"});
            db.execSQL("CREATE TABLE history_products (shop_mid INTEGER," +
                    "id INTEGER," +
                    "sku TEXT," +
                    "name TEXT," +
                    "qty INTEGER," +
                    "subtotal REAL," +
                    "f_servicio TEXT," +
                    "uds INTEGER," +
                    "btos INTEGER," +
                    "uds_x_btos INTEGER," +
                    "ordr_timestamp INTEGER, " +
                    "PRIMARY KEY (shop_mid,id,sku))");
            db.execSQL("CREATE TABLE history_orders (shop_mid INTEGER," +
                    "id INTEGER," +
                    "status INTEGER," +
                    "total REAL," +
                    "datetime TEXT," +
                    "name TEXT," +
                    "total_articles INTEGER," +
                    "total_btos INTEGER," +
                    "modo_pedido INTEGER," +
                    "tipo_pedido TEXT," +
                    "user_name TEXT," +
                    "display_name TEXT," +
                    "planning TEXT, " +
                    "PRIMARY KEY (shop_mid,id))");

            // Clears the 'login' timestamps rows and empties login, stores and store_permissions.
            // After this step, no stored rows remain in those three tables.
            db.delete("timestamps","endpoint = ?",new String[]{"login"});
            db.delete("login",null,null);
            db.delete("stores",null,null);
            db.delete("store_permissions",null,null);
        }
        // help_video is created for installs below 37. DROP TABLE IF EXISTS comes first, so this
        // works whether or not the table already existed.
        if(oldVersion < 37){
            db.execSQL("DROP TABLE IF EXISTS help_video");
            db.execSQL("CREATE TABLE help_video (shop_mid INTEGER," +
                    "video_id TEXT," +
                    "titulo TEXT," +
                    "imagen TEXT," +
                    "video TEXT, " +
                    "PRIMARY KEY (shop_mid,video_id))");
        }
        // Installs below 38 rebuild baners and baner_clasification. Only the 'baners' timestamps
        // are cleared here; the classification endpoint is cleared in the < 43 block.
        if(oldVersion < 38){
            db.execSQL("DROP TABLE IF EXISTS baners");
            db.delete("timestamps","endpoint = ?",new String[]{"baners"});
            db.execSQL("CREATE TABLE baners (shop_mid INTEGER," +
                    "baner_id INTEGER," +
                    "name TEXT," +
                    "f_ini TEXT," +
                    "f_fin TEXT," +
                    "title TEXT," +
                    "text TEXT," +
                    "cofirm_order INTEGER," +
                    "image TEXT," +
                    "image_short TEXT," +
                    "color TEXT," +
                    "status INTEGER," +
                    "campaign_id TEXT," +
                    "display_id TEXT," +
                    "central INTEGER," +
                    "flujo INTEGER," +
                    "new INTEGER," +
                    "promo INTEGER," +
                    "suggested INTEGER," +
                    "top INTEGER," +
                    "tipo_baner INTEGER," +
                    "yt_id TEXT," +
                    "yt_imagenes TEXT," +
                    "yt_archivos TEXT," +
                    "files_url_link TEXT," +
                    "files TEXT," +
                    "url TEXT," +
                    "url_embedded TEXT," +
                    "priority INTEGER," +
                    "subscription_state INTEGER," +
                    "folleto_url TEXT," +
                    "folleto_fecha_fin TEXT," +
                    "category INTEGER," +
                    "viewed INTEGER," +
                    "imagenes_list TEXT, " +
                    "PRIMARY KEY (shop_mid,baner_id))");
            db.execSQL("DROP TABLE IF EXISTS baner_clasification");
            db.execSQL("CREATE TABLE baner_clasification (baner_clasification_id INTEGER," +
                    "titulo TEXT," +
                    "position INTEGER, " +
                    "PRIMARY KEY (baner_clasification_id))");
        }
        // Installs below 39 rebuild products. This is the last products rebuild, so it must match
        // onCreate's definition.
        if(oldVersion < 39){
            db.execSQL("DROP TABLE IF EXISTS products");
            db.execSQL("CREATE TABLE products (shop_mid INTEGER," +
                    "sku TEXT," +
                    "p_cesion REAL," +
                    "p_cesion_iva REAL," +
                    "p_cesion_formato REAL," +
                    "p_cesion_formato_iva REAL," +
                    "pvp REAL," +
                    "pvp_iva REAL," +
                    "pvp_iva_2 REAL," +
                    "tipo INTEGER," +
                    "surtido_adicional INTEGER," +
                    "almacen INTEGER," +
                    "formato_servicio TEXT," +
                    "uds_x_btos INTEGER," +
                    "uds_x_formato INTEGER," +
                    "btos INTEGER," +
                    "btos_max INTEGER," +
                    "btos_max_2 INTEGER," +
                    "tipo_art TEXT," +
                    "sugerido INTEGER," +
                    "top INTEGER," +
                    "tipo_promocion TEXT," +
                    "tipo_cambio TEXT," +
                    "category_id TEXT," +
                    "iva REAL," +
                    "nombre TEXT," +
                    "is_central INTEGER," +
                    "imagen TEXT," +
                    "new INTEGER," +
                    "margen REAL," +
                    "margen_iva REAL,"+
                    "discount REAL,"+
                    "back_category TEXT,"+
                    "stock TEXT," +
                    "is_favorito INTEGER," +
                    "tipo_ped TEXT," +
                    "fav_time INTEGER, " +
                    "PRIMARY KEY (shop_mid,sku))");
            db.delete("timestamps","endpoint = ?",new String[]{"products"});
        }
        // Rebuilds baners for installs below 40 and then clears the 'baners' timestamps.
        if(oldVersion < 40){
            db.execSQL("DROP TABLE IF EXISTS baners");
            db.execSQL("CREATE TABLE baners (shop_mid INTEGER," +
                    "baner_id INTEGER," +
                    "name TEXT," +
                    "f_ini TEXT," +
                    "f_fin TEXT," +
                    "title TEXT," +
                    "text TEXT," +
                    "cofirm_order INTEGER," +
                    "image TEXT," +
                    "image_short TEXT," +
                    "color TEXT," +
                    "status INTEGER," +
                    "campaign_id TEXT," +
                    "display_id TEXT," +
                    "central INTEGER," +
                    "flujo INTEGER," +
                    "new INTEGER," +
                    "promo INTEGER," +
                    "suggested INTEGER," +
                    "top INTEGER," +
                    "tipo_baner INTEGER," +
                    "yt_id TEXT," +
                    "yt_imagenes TEXT," +
                    "yt_archivos TEXT," +
                    "files_url_link TEXT," +
                    "files TEXT," +
                    "url TEXT," +
                    "url_embedded TEXT," +
                    "priority INTEGER," +
                    "subscription_state INTEGER," +
                    "folleto_url TEXT," +
                    "folleto_fecha_fin TEXT," +
                    "category INTEGER," +
                    "viewed INTEGER," +
                    "imagenes_list TEXT, " +
                    "PRIMARY KEY (shop_mid,baner_id))");
            db.delete("timestamps","endpoint = ?",new String[]{"baners"});
        }
        // history_orders is rebuilt alone here; history_products is kept, even though the
        // 'history' endpoint is cleared.
        if(oldVersion < 41){
            db.execSQL("DROP TABLE IF EXISTS history_orders");
            db.execSQL("CREATE TABLE history_orders (shop_mid INTEGER," +
                    "id INTEGER," +
                    "status INTEGER," +
                    "total REAL," +
                    "datetime TEXT," +
                    "name TEXT," +
                    "total_articles INTEGER," +
                    "total_btos INTEGER," +
                    "modo_pedido INTEGER," +
                    "tipo_pedido TEXT," +
                    "user_name TEXT," +
                    "display_name TEXT," +
                    "planning TEXT, " +
                    "PRIMARY KEY (shop_mid,id))");
            db.delete("timestamps","endpoint = ?",new String[]{"history"});
        }
        // Installs below 42 rebuild both baners and history_orders, each followed by a delete of
        // its endpoint's timestamps.
        if(oldVersion < 42){
            db.execSQL("DROP TABLE IF EXISTS baners");
            db.execSQL("CREATE TABLE baners (shop_mid INTEGER," +
                    "baner_id INTEGER," +
                    "name TEXT," +
                    "f_ini TEXT," +
                    "f_fin TEXT," +
                    "title TEXT," +
                    "text TEXT," +
                    "cofirm_order INTEGER," +
                    "image TEXT," +
                    "image_short TEXT," +
                    "color TEXT," +
                    "status INTEGER," +
                    "campaign_id TEXT," +
                    "display_id TEXT," +
                    "central INTEGER," +
                    "flujo INTEGER," +
                    "new INTEGER," +
                    "promo INTEGER," +
                    "suggested INTEGER," +
                    "top INTEGER," +
                    "tipo_baner INTEGER," +
                    "yt_id TEXT," +
                    "yt_imagenes TEXT," +
                    "yt_archivos TEXT," +
                    "files_url_link TEXT," +
                    "files TEXT," +
                    "url TEXT," +
                    "url_embedded TEXT," +
                    "priority INTEGER," +
                    "subscription_state INTEGER," +
                    "folleto_url TEXT," +
                    "folleto_fecha_fin TEXT," +
                    "category INTEGER," +
                    "viewed INTEGER," +
                    "imagenes_list TEXT, " +
                    "PRIMARY KEY (shop_mid,baner_id))");
            db.delete("timestamps","endpoint = ?",new String[]{"baners"});
            db.execSQL("DROP TABLE IF EXISTS history_orders");
            db.execSQL("CREATE TABLE history_orders (shop_mid INTEGER," +
                    "id INTEGER," +
                    "status INTEGER," +
                    "total REAL," +
                    "datetime TEXT," +
                    "name TEXT," +
                    "total_articles INTEGER," +
                    "total_btos INTEGER," +
                    "modo_pedido INTEGER," +
                    "tipo_pedido TEXT," +
                    "user_name TEXT," +
                    "display_name TEXT," +
                    "planning TEXT, " +
                    "PRIMARY KEY (shop_mid,id))");
            db.delete("timestamps","endpoint = ?",new String[]{"history"});
        }
        // The endpoint string 'banner_clasifications' is spelled differently from the table name.
        // Only rows whose endpoint equals exactly that string are removed.
        if(oldVersion < 43){
            db.execSQL("DROP TABLE IF EXISTS baner_clasification");
            db.delete("timestamps","endpoint = ?",new String[]{"banner_clasifications"});
            db.execSQL("CREATE TABLE baner_clasification (baner_clasification_id INTEGER," +
                    "titulo TEXT," +
                    "position INTEGER, " +
                    "PRIMARY KEY (baner_clasification_id))");
        }
        // Plain CREATE TABLE with no preceding drop: this succeeds only if home_sections does not
        // exist yet on a database below version 44.
        if(oldVersion < 44){
            db.execSQL("CREATE TABLE home_sections (section_id INTEGER," +
                    "shop_mid INTEGER," +
                    "categories TEXT," +
                    "name TEXT," +
                    "position INTEGER," +
                    "image TEXT, " +
                    "PRIMARY KEY (shop_mid,section_id))");
        }
        // Last rebuild of surtido_adicional. Its column list must match onCreate's for upgraded
        // and fresh installs to agree.
        if(oldVersion < 45){
            db.execSQL("DROP TABLE IF EXISTS surtido_adicional");
            db.delete("timestamps","endpoint = ?",new String[]{"additional"});
            db.execSQL("CREATE TABLE surtido_adicional (shop_mid INTEGER," +
                    "sku TEXT," +
                    "date TEXT," +
                    "image TEXT," +
                    "type TEXT," +
                    "name TEXT," +
                    "tab INTEGER," +
                    "surt_category TEXT," +
                    "is_central INTEGER," +
                    "discount TEXT," +
                    "precio_cesion TEXT," +
                    "pvp_iva TEXT," +
                    "tipo_ped TEXT," +
                    "top_surt INTEGER," +
                    "timestamp INTEGER, " +
                    "PRIMARY KEY (shop_mid,sku))");
        }
        // Both FAQ tables are created without a preceding drop, so neither may exist yet on a
        // database below version 46.
        if(oldVersion < 46){
            db.execSQL("CREATE TABLE faqs_categories (faq_cat_id INTEGER," +
                    "faq_cat_name TEXT," +
                    "faq_cat_position INTEGER," +
                    " PRIMARY KEY (faq_cat_id))");
            db.execSQL("CREATE TABLE faqs (faq_id INTEGER," +
                    "titulo TEXT," +
                    "content TEXT," +
                    "position INTEGER," +
                    "faq_category INTEGER," +
                    " PRIMARY KEY (faq_id))");
        }
        // No threshold of 47 exists, so oldVersion 46 and 47 both run this block. For those
        // installs, the < 49 and < 51 blocks rebuild baners again right after.
        if(oldVersion < 48){
            db.execSQL("DROP TABLE IF EXISTS baners");
            db.delete("timestamps","endpoint = ?",new String[]{"baners"});
            db.execSQL("CREATE TABLE baners (shop_mid INTEGER," +
                    "baner_id INTEGER," +
                    "name TEXT," +
                    "f_ini TEXT," +
                    "f_fin TEXT," +
                    "title TEXT," +
                    "text TEXT," +
                    "cofirm_order INTEGER," +
                    "image TEXT," +
                    "image_short TEXT," +
                    "color TEXT," +
                    "status INTEGER," +
                    "campaign_id TEXT," +
                    "display_id TEXT," +
                    "central INTEGER," +
                    "flujo INTEGER," +
                    "new INTEGER," +
                    "promo INTEGER," +
                    "suggested INTEGER," +
                    "top INTEGER," +
                    "tipo_baner INTEGER," +
                    "yt_id TEXT," +
                    "yt_imagenes TEXT," +
                    "yt_archivos TEXT," +
                    "files_url_link TEXT," +
                    "files TEXT," +
                    "url TEXT," +
                    "url_embedded TEXT," +
                    "priority INTEGER," +
                    "subscription_state INTEGER," +
                    "folleto_url TEXT," +
                    "folleto_fecha_fin TEXT," +
                    "category INTEGER," +
                    "viewed INTEGER," +
                    "imagenes_list TEXT, " +
                    "PRIMARY KEY (shop_mid,baner_id))");
        }
        // Installs below 49 rebuild baners and clear its 'baners' timestamps before the create.
        if(oldVersion < 49){
            db.execSQL("DROP TABLE IF EXISTS baners");
            db.delete("timestamps","endpoint = ?",new String[]{"baners"});
            db.execSQL("CREATE TABLE baners (shop_mid INTEGER," +
                    "baner_id INTEGER," +
                    "name TEXT," +
                    "f_ini TEXT," +
                    "f_fin TEXT," +
                    "title TEXT," +
                    "text TEXT," +
                    "cofirm_order INTEGER," +
                    "image TEXT," +
                    "image_short TEXT," +
                    "color TEXT," +
                    "status INTEGER," +
                    "campaign_id TEXT," +
                    "display_id TEXT," +
                    "central INTEGER," +
                    "flujo INTEGER," +
                    "new INTEGER," +
                    "promo INTEGER," +
                    "suggested INTEGER," +
                    "top INTEGER," +
                    "tipo_baner INTEGER," +
                    "yt_id TEXT," +
                    "yt_imagenes TEXT," +
                    "yt_archivos TEXT," +
                    "files_url_link TEXT," +
                    "files TEXT," +
                    "url TEXT," +
                    "url_embedded TEXT," +
                    "priority INTEGER," +
                    "subscription_state INTEGER," +
                    "folleto_url TEXT," +
                    "folleto_fecha_fin TEXT," +
                    "category INTEGER," +
                    "viewed INTEGER," +
                    "imagenes_list TEXT, " +
                    "PRIMARY KEY (shop_mid,baner_id))");
        }
        // Creates aviso_legal for installs below 50, with no preceding drop.
        if(oldVersion < 50){
            db.execSQL("CREATE TABLE aviso_legal (legal_advice TEXT, PRIMARY KEY (legal_advice))");
        }
        // Last block. Its baners definition is the final shape for every upgraded install, because
        // any install below 51 runs it. Steps for a future version go after this block, with a
        // threshold above 51.
        if(oldVersion < 51){
            db.execSQL("DROP TABLE IF EXISTS baners");
            db.delete("timestamps","endpoint = ?",new String[]{"baners"});
            db.execSQL("CREATE TABLE baners (shop_mid INTEGER," +
                    "baner_id INTEGER," +
                    "name TEXT," +
                    "f_ini TEXT," +
                    "f_fin TEXT," +
                    "title TEXT," +
                    "text TEXT," +
                    "cofirm_order INTEGER," +
                    "image TEXT," +
                    "image_short TEXT," +
                    "color TEXT," +
                    "status INTEGER," +
                    "campaign_id TEXT," +
                    "display_id TEXT," +
                    "central INTEGER," +
                    "flujo INTEGER," +
                    "new INTEGER," +
                    "promo INTEGER," +
                    "suggested INTEGER," +
                    "top INTEGER," +
                    "tipo_baner INTEGER," +
                    "yt_id TEXT," +
                    "yt_imagenes TEXT," +
                    "yt_archivos TEXT," +
                    "files_url_link TEXT," +
                    "files TEXT," +
                    "url TEXT," +
                    "url_embedded TEXT," +
                    "priority INTEGER," +
                    "subscription_state INTEGER," +
                    "folleto_url TEXT," +
                    "folleto_fecha_fin TEXT," +
                    "category INTEGER," +
                    "viewed INTEGER," +
                    "imagenes_list TEXT, " +
                    "PRIMARY KEY (shop_mid,baner_id))");
        }
    }
}
