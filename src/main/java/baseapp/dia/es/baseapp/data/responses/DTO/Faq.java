package baseapp.dia.es.baseapp.data.responses.DTO;

import android.database.Cursor;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Módulo que transporta los datos de la respuesta del servidor
 */

public class Faq implements Serializable {

    @SerializedName("id")
    @Expose
    private String faqId;
    @SerializedName("category")
    @Expose
    private int category;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("position")
    @Expose
    private long position;

    /**
     * Transient UI state. Gson and Java serialization both skip it, so a restored or freshly read
     * Faq starts collapsed.
     */
    private transient boolean expanded = false;

    /**
     * Constructor que relleno los datos del módulo con los datos registrados en el puntero
     * @param cursor Puntero con los datos listos para ser guardados en el módulo
     */
    public Faq(Cursor cursor){
        // Column names differ from the JSON keys, for example "content" for description and
        // "faq_category" for category. A missing column throws IllegalArgumentException.
        this.faqId = cursor.getString(cursor.getColumnIndexOrThrow("faq_id"));
        this.title = cursor.getString(cursor.getColumnIndexOrThrow("titulo"));
        this.description = cursor.getString(cursor.getColumnIndexOrThrow("content"));
        this.category = cursor.getInt(cursor.getColumnIndexOrThrow("faq_category"));
        // Read as long, like FaqCategory's position.
        this.position = cursor.getLong(cursor.getColumnIndexOrThrow("position"));
    }

    public int getCategory() {
        return category;
    }


    public String getDescription() {
        return description;
    }


    public String getFaqId() {
        return faqId;
    }


    public long getPosition() {
        return position;
    }


    public String getTitle() {
        return title;
    }

    public boolean getExpanded(){
        return this.expanded;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    public void setExpanded(boolean value){
        this.expanded = value;
    }
}
