package baseapp.dia.es.baseapp.data.responses.DTO;

import android.database.Cursor;

import org.apache.commons.lang.builder.ToStringBuilder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Módulo que transporta los datos de la respuesta del servidor
 */

public class Tags {
    /**
     * Boxed flags are null when the JSON omits a key, but never null when built from the cursor.
     */
    @SerializedName("nuevo")
    @Expose
    private Boolean newItem;
    @SerializedName("flujo")
    @Expose
    private Boolean flow;
    @SerializedName("top")
    @Expose
    private Boolean top;
    @SerializedName("central")
    @Expose
    private Boolean central;
    @SerializedName("promocion")
    @Expose
    private Boolean promotion;
    @SerializedName("sugerido")
    @Expose
    private Boolean suggested;

    /**
     * Constructor que rellena los datos del módulo con los datos registrados en el puntero
     * @param cursor Puntero con los datos listos para ser guardados en el módulo
     */
    public Tags(Cursor cursor){
        // Only exactly 1 counts as true; 0, 2 or -1 give false. Column names differ from the JSON
        // keys, for example "new" against "nuevo" and "promo" against "promocion".
        this.central = cursor.getInt(cursor.getColumnIndexOrThrow("central")) == 1;
        this.flow = cursor.getInt(cursor.getColumnIndexOrThrow("flujo")) == 1;
        this.newItem = cursor.getInt(cursor.getColumnIndexOrThrow("new")) == 1;
        this.promotion = cursor.getInt(cursor.getColumnIndexOrThrow("promo")) == 1;
        this.suggested = cursor.getInt(cursor.getColumnIndexOrThrow("suggested")) == 1;
        this.top = cursor.getInt(cursor.getColumnIndexOrThrow("top")) == 1;
    }


    public Boolean getCentral() {
        return central;
    }


    public Boolean getFlow() {
        return flow;
    }


    public Boolean getNewItem() {
        return newItem;
    }


    public Boolean getPromotion() {
        return promotion;
    }


    public Boolean getSuggested() {
        return suggested;
    }


    public Boolean getTop() {
        return top;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

}
