package baseapp.dia.es.baseapp.data.responses.DTO;

import android.database.Cursor;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Módulo que transporta los datos de la respuesta del servidor
 */

public class Category implements Serializable {

    /**
     * Serializable, so when written with Java serialization, subcategories must hold a
     * serializable List implementation.
     */
    @SerializedName("entity_id")
    @Expose
    private String entityId;
    @SerializedName("parent_id")
    @Expose
    private String parentId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("subcategories")
    @Expose
    private List<Category> subcategories;

    /**
     * Constructor que utiliza los datos registrados en el cursor para volcar los datos en el módulo
     * @param cursor Puntero con los datos listos para guardar en el módulo
     */
    public Category(Cursor cursor){
        // Only the flat fields come from the cursor. Subcategories stays null until
        // setSubcategories or JSON fills it.
        this.entityId = cursor.getString(cursor.getColumnIndexOrThrow("entity_id"));
        this.parentId = cursor.getString(cursor.getColumnIndexOrThrow("parent_id"));
        this.name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
    }


    public String getEntityId() {
        return entityId;
    }


    public String getName() {
        return name;
    }


    public String getParentId() {
        return parentId;
    }


    public List<Category> getSubcategories() {
        return subcategories;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }


    public void setName(String name) {
        this.name = name;
    }


    public void setParentId(String parentId) {
        this.parentId = parentId;
    }


    public void setSubcategories(List<Category> subcategories) {
        this.subcategories = subcategories;
    }

    /**
     * No-argument constructor; all fields start null.
     */
    public Category(){
        this.entityId = null;
        this.parentId = null;
        this.name = null;
    }
}
