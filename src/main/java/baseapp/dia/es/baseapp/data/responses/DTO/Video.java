package baseapp.dia.es.baseapp.data.responses.DTO;

import android.database.Cursor;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Módulo que transporta los datos de la respuesta del servidor
 */

public class Video implements Serializable {

    /**
     * Serializable, and no field is transient, so all four strings travel with it.
     */
    @SerializedName("video_id")
    @Expose
    private String videoId;
    @SerializedName("titulo")
    @Expose
    private String title;
    @SerializedName("imagen")
    @Expose
    private String image;
    @SerializedName("video")
    @Expose
    private String video;

    /**
     * Constructor que rellena los datos del módulo con los datos del puntero
     * @param cursor Puntero con los datos listos para rellenar el módulo
     */
    public Video(Cursor cursor){
        // Here "titulo" and "imagen" match the JSON keys, unlike most cursor constructors.
        this.videoId = cursor.getString(cursor.getColumnIndexOrThrow("video_id"));
        this.title = cursor.getString(cursor.getColumnIndexOrThrow("titulo"));
        this.image = cursor.getString(cursor.getColumnIndexOrThrow("imagen"));
        this.video = cursor.getString(cursor.getColumnIndexOrThrow("video"));
    }


    public String getVideoId() {
        return videoId;
    }


    public String getImage() {
        return image;
    }


    public String getTitle() {
        return title;
    }


    public String getVideo() {
        return video;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    /**
     * Leaves every field null.
     */
    public Video(){
    }

    public Video(String title, String image){
        this.title = title;
        this.image = image;
    }
}
