package baseapp.dia.es.baseapp.data.responses.DTO;

import android.database.Cursor;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Módulo que transporta los datos de la respuesta del servidor
 */

public class FaqCategory implements Serializable {

    @SerializedName("id")
    @Expose
    private long categoryId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("position")
    @Expose
    private long position;

    /**
     * Constructor con el que el módulo puede rellenar los datos
     * @param cursor Puntero con los datos listos para ser volcados en el módulo
     */
    public FaqCategory(Cursor cursor){
        // Reads only faq_cat_-prefixed columns. The cursor must expose them under these names, or
        // getColumnIndexOrThrow throws.
        this.categoryId = cursor.getLong(cursor.getColumnIndexOrThrow("faq_cat_id"));
        this.name = cursor.getString(cursor.getColumnIndexOrThrow("faq_cat_name"));
        this.position = cursor.getLong(cursor.getColumnIndexOrThrow("faq_cat_position"));
    }

    public long getCategoryId() {
        return categoryId;
    }


    public String getName() {
        return name;
    }


    public long getPosition() {
        return position;
    }
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
