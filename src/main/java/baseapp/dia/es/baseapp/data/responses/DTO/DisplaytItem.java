/*
 * Holds one campaign display item, filled from three sources. Gson reads the @SerializedName
 * fields from JSON. The Cursor constructor reads a table row whose column names often differ from
 * the JSON keys. The Parcel constructor rebuilds an item that writeToParcel wrote. Two transient
 * fields, expectedQuantity and confirmed, carry local edits that neither Gson nor the cursor
 * fills; hasQuantityChanged and hasStatusChanged compare them with the loaded quantity and
 * deferredStatus. The components list is kept as JSON text on the cursor side: getComponentsJson
 * serializes it, and the Cursor constructor parses the componentes_data column back.
 */
package baseapp.dia.es.baseapp.data.responses.DTO;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

public class DisplaytItem implements Parcelable {

    /**
     * Android looks this field up by name when unparcelling, so it must stay public, static and
     * typed Creator<DisplaytItem>.
     */
    public static final Creator<DisplaytItem> CREATOR = new DisplaytItemCreator();
    //-----------------------------------------------------------------
    // Inner parameters
    //-----------------------------------------------------------------

    transient Integer expectedQuantity = null;
    /**
     * Both fields stay null until a setter or the Parcel constructor sets them, because Gson skips
     * transient fields and the Cursor constructor never touches them. Null means no local edit,
     * which makes hasQuantityChanged and hasStatusChanged return false. setConfirmed stores only 1
     * or 0.
     */
    transient  Integer confirmed = null;

    //-----------------------------------------------------------------
    // Constructores
    //-----------------------------------------------------------------
    protected DisplaytItem(Parcel in) {
        // A Parcel carries no field names, so fields are read here in exactly the order
        // writeToParcel writes them. Adding, removing or reordering one on only one side shifts
        // every later value.
        campaignId = in.readString();
        itemId = in.readString();
        campaignTitle = in.readString();
        status = in.readString();
        campaignCode = in.readString();
        image = in.readString();
        format = in.readString();
        unitsPerFormat = in.readString();
        pvpFormat = in.readString();
        pvpFormatWithoutTax = in.readString();
        // Each boxed number is preceded by a presence byte: 0 means null and no value follows,
        // anything else means the value follows. This lets null survive the round trip instead of
        // turning into 0.
        if (in.readByte() == 0) {
            cessionPrice = null;
        } else {
            cessionPrice = in.readDouble();
        }
        if (in.readByte() == 0) {
            cessionPriceWithoutTax = null;
        } else {
            cessionPriceWithoutTax = in.readDouble();
        }
        if (in.readByte() == 0) {
            totalDiscountPercent = null;
        } else {
            totalDiscountPercent = in.readDouble();
        }
        returnPolicy = in.readString();
        discount = in.readString();
        advantagesSupplier = in.readString();
        advantagesClient = in.readString();
        periodStart = in.readString();
        periodEnd = in.readString();
        if (in.readByte() == 0) {
            minQuantity = null;
        } else {
            minQuantity = in.readInt();
        }
        if (in.readByte() == 0) {
            unitCessionPrice = null;
        } else {
            unitCessionPrice = in.readDouble();
        }
        if (in.readByte() == 0) {
            unitCessionPriceWithoutTax = null;
        } else {
            unitCessionPriceWithoutTax = in.readDouble();
        }
        displayPromoTitle = in.readString();
        quantity = in.readString();
        promoStart = in.readString();
        shippingStart = in.readString();
        // These primitive fields cannot be null, so they have no presence byte.
        returnStart = in.readLong();
        returnEnd = in.readLong();
        deferredCharge = in.readInt();
        deferredType = in.readString();
        deferredStatus = in.readInt();
        // The local-edit fields travel in the parcel too, so a rebuilt item keeps its pending
        // quantity and confirmation even though Gson never carries them.
        if (in.readByte() == 0) {
            expectedQuantity = null;
        } else {
            expectedQuantity = in.readInt();
        }
        if (in.readByte() == 0) {
            confirmed = null;
        } else {
            confirmed = in.readInt();
        }
        // Components are read last, matching writeTypedList, and each element is rebuilt through
        // DisplayComponentData.CREATOR. A null list is written as a negative count and comes back
        // as null.
        components = in.createTypedArrayList(DisplayComponentData.CREATOR);
    }
    //-----------------------------------------------------------------
    // Getters
    //-----------------------------------------------------------------


    public String getDisplayPromoTitle() {
        return displayPromoTitle;
    }

    public int getDeferredStatus() {
        return deferredStatus;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getUnitsPerFormat() {
        return unitsPerFormat;
    }

    public String getAdvantagesClient() {
        return advantagesClient;
    }

    public String getAdvantagesSupplier() {
        return advantagesSupplier;
    }

    public Double getUnitCessionPrice() {
        return unitCessionPrice;
    }
    public Double getUnitCessionPriceWithoutTax() {
        return unitCessionPriceWithoutTax;
    }


    //-----------------------------------------------------------------
    // Gson
    //-----------------------------------------------------------------

    // 00.A. CampaignId de la campaña
    @SerializedName("campaign_id")
    @Expose
    private String campaignId;

    @SerializedName("campaign_title")
    @Expose
    private String campaignTitle;

    @SerializedName("status")
    @Expose
    private String status;

    /**
     * The period bounds stay as the raw strings from the source; nothing in this class parses
     * them.
     */
    @SerializedName("periodo_inicio")
    @Expose
    private String periodStart;

    @SerializedName("periodo_fin")
    @Expose
    private String periodEnd;

    // 03. Item id o SKU
    @SerializedName("item_id")
    @Expose
    private String itemId;

    // 04. Codigo especial de compras
    @SerializedName("codigo_campaign")
    @Expose
    private String campaignCode;

    // 05. Imagen del producto
    @SerializedName("imagen")
    @Expose
    private String image;

    @SerializedName("formato")
    @Expose
    private String format;

    @SerializedName("uds_formato")
    @Expose
    private String unitsPerFormat;

    @SerializedName("pvp_formato")
    @Expose
    private String pvpFormat;

    @SerializedName("pvp_formato_sin")
    @Expose
    private String pvpFormatWithoutTax;

    /**
     * Prices and the discount percent are boxed Double so that a JSON response lacking the key
     * leaves null; the parcel code keeps that null through its presence byte.
     */
    @SerializedName("precio_cesion")
    @Expose
    private Double cessionPrice;

    @SerializedName("precio_cesion_sin")
    @Expose
    private Double cessionPriceWithoutTax;

    @SerializedName("porcentaje_descuento_total")
    @Expose
    private Double totalDiscountPercent;

    @SerializedName("devolucion")
    @Expose
    private String returnPolicy;

    @SerializedName("descuento")
    @Expose
    private String discount;

    @SerializedName("ventajas_fra")
    @Expose
    private String advantagesSupplier;

    @SerializedName("ventajas_cli")
    @Expose
    private String advantagesClient;

    @SerializedName("cantidad_minima")
    @Expose
    private Integer minQuantity;

    /**
     * Gson builds this list from the componentes_data array. From a cursor, it is parsed from JSON
     * text stored in the column of the same name.
     */
    @SerializedName("componentes_data")
    @Expose
    private List<DisplayComponentData> components;

    @SerializedName("precio_cesion_unitario")
    @Expose
    private Double unitCessionPrice;

    @SerializedName("precio_cesion_unitario_sin")
    @Expose
    private Double unitCessionPriceWithoutTax;

    @SerializedName("titulo_display_pelotazo")
    @Expose
    private String displayPromoTitle;

    @SerializedName("inicio_promo")
    @Expose
    private String promoStart;

    @SerializedName("inicio_envio")
    @Expose
    private String shippingStart;

    /**
     * Kept as text. hasQuantityChanged parses it with Integer.parseInt, so it must hold a plain
     * integer or be null.
     */
    @SerializedName("quantity")
    @Expose
    private String quantity;

    /**
     * These are primitive, so JSON without the key leaves 0 rather than null.
     */
    @SerializedName("devolucion_inicio")
    @Expose
    private long returnStart;

    @SerializedName("devolucion_fin")
    @Expose
    private long returnEnd;

    @SerializedName("cobro_diferido")
    @Expose
    private int deferredCharge;

    @SerializedName("tipo_cd")
    @Expose
    private String deferredType;

    /**
     * hasStatusChanged compares this against confirmed. setDeferredStatus can overwrite the loaded
     * value.
     */
    @SerializedName("status_diferido")
    @Expose
    private int deferredStatus;

    //-----------------------------------------------------------------
    // Commons
    //-----------------------------------------------------------------
    public boolean hasStatusChanged() {
        // Both values are unboxed and compared as numbers. Example: deferredStatus 1 and
        // setConfirmed(false) give confirmed 0, so 0 != 1 returns true. If setConfirmed was never
        // called, confirmed is null and the result is false.
        return confirmed != null && confirmed != deferredStatus;
    }

    public boolean hasQuantityChanged() {
        // A null quantity counts as 0, and a non-numeric string throws NumberFormatException.
        // Example: quantity "5" with expectedQuantity 3 returns true, and with expectedQuantity 5
        // returns false. With expectedQuantity null the result is false whatever quantity holds.
        int originalQuantity = quantity != null ? Integer.parseInt(quantity) : 0;
        return expectedQuantity != null && expectedQuantity != originalQuantity;
    }

    public Boolean isConfirmed() {
        // Any positive stored value counts as confirmed. Null (never set) and 0
        // (setConfirmed(false)) both give false, so this result cannot tell an unset item from an
        // explicitly unconfirmed one.
        return confirmed != null && confirmed > 0;
    }

    public void setDeferredStatus(int deferredStatus) {
        // Overwrites the loaded status, which changes the baseline that hasStatusChanged compares
        // confirmed with.
        this.deferredStatus = deferredStatus;
    }

    public int getDeferredCharge() {
            return deferredCharge;
        }

    public String getCampaignTitle() {
        return campaignTitle;
    }

    public Integer getMinQuantity() {
        return minQuantity;
    }

    public String getCampaignCode() {
        return campaignCode;
    }

    public List<DisplayComponentData> getComponents() {
        return components;
    }

    public String getComponentsJson() {
        // Serializes the current components list with a default Gson into the same JSON text form
        // that the Cursor constructor parses from the componentes_data column.
        Gson gson = new GsonBuilder().create();
        return gson.toJson(getComponents());
    }

    public String getDiscount() {
        return discount;
    }

    public String getReturnPolicy() {
        return returnPolicy;
    }

    public long getReturnEnd() {
        return returnEnd;
    }

    public long getReturnStart() {
        return returnStart;
    }

    public String getShippingStart() {
        return shippingStart;
    }

    public String getPromoStart() {
        return promoStart;
    }

    public String getFormat() {
        return format;
    }

    public String getImage() {
        return image;
    }

    public String getItemId() {
        return itemId;
    }

    public Integer getExpectedQuantity() {
        return expectedQuantity;
    }

    public String getPeriodEnd() {
        return periodEnd;
    }

    public String getPeriodStart() {
        return periodStart;
    }

    public Double getTotalDiscountPercent() {
        return totalDiscountPercent;
    }

    public Double getCessionPrice() {
        return cessionPrice;
    }

    @Override
    public String toString() {
        // Prints fields by reflection. ToStringBuilder skips transient fields by default, so
        // expectedQuantity and confirmed do not appear in the output.
        return ToStringBuilder.reflectionToString(this);
    }

    public Double getCessionPriceWithoutTax() {
        return cessionPriceWithoutTax;
    }

    public String getPvpFormat() {
        return pvpFormat;
    }

    public String getPvpFormatWithoutTax() {
        return pvpFormatWithoutTax;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract the Parcel constructor reads back, so change both
        // together.
        dest.writeString(campaignId);
        dest.writeString(itemId);
        dest.writeString(campaignTitle);
        dest.writeString(status);
        dest.writeString(campaignCode);
        dest.writeString(image);
        dest.writeString(format);
        dest.writeString(unitsPerFormat);
        dest.writeString(pvpFormat);
        dest.writeString(pvpFormatWithoutTax);
        // Writes presence byte 1 and then the value, or byte 0 alone for null. writeDouble takes a
        // primitive, so unboxing a null without this check would throw NullPointerException.
        if (cessionPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(cessionPrice);
        }
        if (cessionPriceWithoutTax == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(cessionPriceWithoutTax);
        }
        if (totalDiscountPercent == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(totalDiscountPercent);
        }
        dest.writeString(returnPolicy);
        dest.writeString(discount);
        dest.writeString(advantagesSupplier);
        dest.writeString(advantagesClient);
        dest.writeString(periodStart);
        dest.writeString(periodEnd);
        if (minQuantity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(minQuantity);
        }
        if (unitCessionPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(unitCessionPrice);
        }
        if (unitCessionPriceWithoutTax == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(unitCessionPriceWithoutTax);
        }
        dest.writeString(displayPromoTitle);
        dest.writeString(quantity);
        dest.writeString(promoStart);
        dest.writeString(shippingStart);
        dest.writeLong(returnStart);
        dest.writeLong(returnEnd);
        dest.writeInt(deferredCharge);
        dest.writeString(deferredType);
        dest.writeInt(deferredStatus);
        if (expectedQuantity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(expectedQuantity);
        }
        if (confirmed == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(confirmed);
        }
        // writeTypedList writes each element through its own writeToParcel. The constructor reads
        // the list back with createTypedArrayList.
        dest.writeTypedList(components);
    }


    public String getStatus() {
        return status;
    }

    public String getDeferredType() {
        return deferredType;
    }

    public String getCampaignId() {
        return campaignId;
    }

    /**
     * Replaces the baseline that hasQuantityChanged compares expectedQuantity against.
     */
    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setExpectedQuantity(Integer expectedQuantity) {
        // Passing null clears the pending edit, so hasQuantityChanged returns false afterwards.
        this.expectedQuantity = expectedQuantity;
    }

    public void setConfirmed(boolean confirmed) {
        // The boolean is stored as 1 or 0 so that hasStatusChanged can compare it with the integer
        // deferredStatus.
        if (confirmed) this.confirmed = 1;
        else this.confirmed = 0;
    }

    /**
     * Reads one row by column name. getColumnIndexOrThrow throws IllegalArgumentException when a
     * column is absent, so the query must select every column named below. Several names differ
     * from the JSON keys, for example p_cesion for precio_cesion, dto for descuento and
     * tipo_cobro_diferido for tipo_cd.
     */
    public DisplaytItem(Cursor cursor) {
        int cil;
        // 00.A. CampaignId de la campaña
        cil = cursor.getColumnIndexOrThrow("campaign_id");
        campaignId = cursor.getString(cil);
        // 00.B. Titulo campaña
        cil = cursor.getColumnIndexOrThrow("campaign_title");
        campaignTitle = cursor.getString(cil);
        // 01. Status o estado de la campaña
        cil = cursor.getColumnIndexOrThrow("status");
        status = cursor.getString(cil);

        cil = cursor.getColumnIndexOrThrow("perido_ini");
        periodStart = cursor.getString(cil);

        cil = cursor.getColumnIndexOrThrow("periodo_fin");
        periodEnd = cursor.getString(cil);

        cil = cursor.getColumnIndexOrThrow("item_id");
        itemId = cursor.getString(cil);
        // 05. Codigo especial de compras
        cil = cursor.getColumnIndexOrThrow("codigo_campaign");
        campaignCode = cursor.getString(cil);

        cil = cursor.getColumnIndexOrThrow("imagen");
        image = cursor.getString(cil);

        cil = cursor.getColumnIndexOrThrow("formato");
        format = cursor.getString(cil);

        cil = cursor.getColumnIndexOrThrow("uds_formato");
        unitsPerFormat = cursor.getString(cil);

        cil = cursor.getColumnIndexOrThrow("pvp_formato");
        pvpFormat = cursor.getString(cil);

        cil = cursor.getColumnIndexOrThrow("pvp_formato_sin");
        pvpFormatWithoutTax = cursor.getString(cil);

        cil = cursor.getColumnIndexOrThrow("p_cesion");
        // getDouble returns a primitive that is boxed here, so price fields built from a cursor
        // are never null, unlike those built from JSON.
        cessionPrice = cursor.getDouble(cil);

        cil = cursor.getColumnIndexOrThrow("p_cesion_sin");
        cessionPriceWithoutTax = cursor.getDouble(cil);

        cil = cursor.getColumnIndexOrThrow("pcnt_dto_total");
        totalDiscountPercent = cursor.getDouble(cil);

        cil = cursor.getColumnIndexOrThrow("devolucion");
        returnPolicy = cursor.getString(cil);

        cil = cursor.getColumnIndexOrThrow("dto");
        discount = cursor.getString(cil);

        cil = cursor.getColumnIndexOrThrow("ventajas_fra");
        advantagesSupplier = cursor.getString(cil);

        cil = cursor.getColumnIndexOrThrow("ventajas_cli");
        advantagesClient = cursor.getString(cil);

        cil = cursor.getColumnIndexOrThrow("cantidad_min");
        // minQuantity is boxed from a primitive int, so from a cursor it is never null.
        minQuantity = cursor.getInt(cil);

        cil = cursor.getColumnIndexOrThrow("componentes_data");
        // The Type from ComponentListType carries the list's generic type, which Gson needs
        // because List.class alone loses it to erasure. Gson returns null for a null column
        // string, leaving components null.
        Gson gson = new GsonBuilder().create();
        Type collectionType = new ComponentListType(this).getType();
        this.components = gson.fromJson(cursor.getString(cil), collectionType);

        cil = cursor.getColumnIndexOrThrow("p_cesion_unitario");
        unitCessionPrice = cursor.getDouble(cil);

        cil = cursor.getColumnIndexOrThrow("p_cesion_unitario_sin");
        unitCessionPriceWithoutTax = cursor.getDouble(cil);

        cil = cursor.getColumnIndexOrThrow("titulo_display");
        displayPromoTitle = cursor.getString(cil);

        cil = cursor.getColumnIndexOrThrow("inicio_promo");
        promoStart = cursor.getString(cil);

        cil = cursor.getColumnIndexOrThrow("inicio_envio");
        shippingStart = cursor.getString(cil);

        cil = cursor.getColumnIndexOrThrow("quantity");
        // Stored exactly as read; hasQuantityChanged later parses it as an integer.
        quantity = cursor.getString(cil);

        cil = cursor.getColumnIndexOrThrow("devolucion_inicio");
        returnStart = cursor.getLong(cil);

        cil = cursor.getColumnIndexOrThrow("devolucion_fin");
        returnEnd = cursor.getLong(cil);

        cil = cursor.getColumnIndexOrThrow("cobro_diferido");
        deferredCharge = cursor.getInt(cil);

        cil = cursor.getColumnIndexOrThrow("tipo_cobro_diferido");
        deferredType = cursor.getString(cil);

        cil = cursor.getColumnIndexOrThrow("status_diferido");
        // expectedQuantity and confirmed are not read from the row, so an item built here reports
        // no quantity or status change until its setters are called.
        deferredStatus = cursor.getInt(cil);


    }

}
