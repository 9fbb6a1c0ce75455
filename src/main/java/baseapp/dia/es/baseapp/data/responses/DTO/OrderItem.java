/*
 * Holds one order line, built either by Gson from the @SerializedName keys or by the Cursor
 * constructor from a table row. The two sources name some fields differently: the cursor reads
 * surt_category and discount, where the JSON keys are category_id and descuento. Prices, the
 * central flag and the date are all kept as raw strings, with no numeric or boolean parsing in
 * this class.
 */
package baseapp.dia.es.baseapp.data.responses.DTO;

import android.database.Cursor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.ToStringBuilder;

public class OrderItem extends EmptyDto {
    //-----------------------------------------------------------------
    // Constructores
    //-----------------------------------------------------------------
    public OrderItem(Cursor cursor) {
        // Each column is looked up by name with getColumnIndexOrThrow, which throws
        // IllegalArgumentException when the row lacks it. The query must therefore select all
        // fourteen columns read below.
        int cil;
        // 00.A. Sku
        cil = cursor.getColumnIndexOrThrow("sku");
        sku = cursor.getString(cil);

        cil = cursor.getColumnIndexOrThrow("type");
        type = cursor.getString(cil);

        cil = cursor.getColumnIndexOrThrow("date");
        date = cursor.getString(cil);

        cil = cursor.getColumnIndexOrThrow("tab");
        // getInt returns a primitive that is boxed into the Integer field, so tab is never null on
        // a cursor-built item. On a Gson-built item it is null when the key is absent.
        tab = cursor.getInt(cil);

        cil = cursor.getColumnIndexOrThrow("name");
        name = cursor.getString(cil);

        cil = cursor.getColumnIndexOrThrow("image");
        image = cursor.getString(cil);

        cil = cursor.getColumnIndexOrThrow("surt_category");
        // The column name surt_category differs from the JSON key category_id, yet both sources
        // fill the same field.
        categoryId = cursor.getString(cil);

        cil = cursor.getColumnIndexOrThrow("is_central");
        // is_central is kept as text; nothing here turns it into a boolean.
        central = cursor.getString(cil);

        cil = cursor.getColumnIndexOrThrow("discount");
        discount = cursor.getString(cil);

        cil = cursor.getColumnIndexOrThrow("precio_cesion");
        // Price columns are read as strings, so formatting and any numeric parsing are left to the
        // caller.
        cessionPrice = cursor.getString(cil);

        cil = cursor.getColumnIndexOrThrow("pvp_iva");
        pvpIva = cursor.getString(cil);

        cil = cursor.getColumnIndexOrThrow("tipo_ped");
        orderType = cursor.getString(cil);

        cil = cursor.getColumnIndexOrThrow("top_surt");
        topAssortment = cursor.getString(cil);

        cil = cursor.getColumnIndexOrThrow("timestamp");
        // Boxed from a primitive long, so timestamp is never null when read from a cursor.
        timestamp = cursor.getLong(cil);

    }

    //-----------------------------------------------------------------
    // Getters
    //-----------------------------------------------------------------
    public String getCategoryId() {
        return categoryId;
    }

    public String getDate() {
        return date;
    }

    public String getDiscount() {
        return discount;
    }

    public String getImage() {
        return image;
    }

    public String getCentral() {
        return central;
    }

    public String getName() {
        return name;
    }

    public String getCessionPrice() {
        return cessionPrice;
    }

    public String getPvpIva() {
        return pvpIva;
    }

    public String getSku() {
        return sku;
    }

    /**
     * Returns the boxed value. Callers that unbox it must allow for null on items built by Gson
     * without a tab key; the same holds for getTimestamp.
     */
    public Integer getTab() {
        return tab;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getTopAssortment() {
        return topAssortment;
    }

    @SerializedName("sku")
    @Expose
    private String sku;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("tab")
    @Expose
    private Integer tab;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("category_id")
    @Expose
    private String categoryId;

    @SerializedName("is_central")
    @Expose
    private String central;

    @SerializedName("descuento")
    @Expose
    private String discount;

    @SerializedName("precio_cesion")
    @Expose
    private String cessionPrice;

    @SerializedName("pvp_iva")
    @Expose
    private String pvpIva;

    @SerializedName("tipo_ped")
    @Expose
    private String orderType;

    @SerializedName("top_surt")
    @Expose
    private String topAssortment;

    @SerializedName("timestamp")
    @Expose
    private Long timestamp;


    public String getType() {
        return type;
    }

    @Override
    public String toString() {
        // Prints the fields by reflection, so the output follows whatever fields the class
        // declares.
        return ToStringBuilder.reflectionToString(this);
    }
}
