package baseapp.dia.es.baseapp.data.responses.DTO;

import android.database.Cursor;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Módulo que transporta los datos de la respuesta del servidor
 */

public class BannerFiles {

    @SerializedName("archivos")
    @Expose
    private List<BannerFileItem> files;
    @SerializedName("imagenes")
    @Expose
    private List<ImageItem> images;
    @SerializedName("url_link")
    @Expose
    private String linkUrl;

    /**
     * Constructor que utiliza los datos guardados en el puntero para rellenar la información del modulo
     * @param cursor Puntero con los datos listos para ser guardados en el módulo
     */
    public BannerFiles(Cursor cursor){
        // All three columns come from the banner row that Banner passes in. "files" holds a JSON
        // array of file items, and null or empty text leaves files null.
        this.linkUrl = cursor.getString(cursor.getColumnIndexOrThrow("files_url_link"));
        this.files = BannerFileItem.parseList(cursor.getString(cursor.getColumnIndexOrThrow("files")));
        this.images = ImageItem.parseList(cursor.getString(cursor.getColumnIndexOrThrow("imagenes_list")));
    }


    public List<BannerFileItem> getFiles() {
        return files;
    }


    public List<ImageItem> getImages() {
        return images;
    }


    public String getLinkUrl() {
        return linkUrl;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
