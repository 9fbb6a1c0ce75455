/*
 * Holds a video id together with lists of images and files. Gson can fill it from JSON. The Cursor
 * constructor reads a row in which both lists are stored as JSON text, and ImageItem.parseList and
 * FileItem.parseList decode that text.
 */
package baseapp.dia.es.baseapp.data.responses.DTO;

import android.database.Cursor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

public class VideoData {

    //-----------------------------------------------------------------
    // Constructores
    //-----------------------------------------------------------------
    public VideoData(Cursor cursor) {
        int cil;
        cil = cursor.getColumnIndexOrThrow("yt_id");
        videoId = cursor.getString(cil);
        cil = cursor.getColumnIndexOrThrow("yt_imagenes");
        // A null or empty yt_imagenes column gives a null list rather than an empty one, so
        // getImages can return null.
        images = ImageItem.parseList(cursor.getString(cil));
        cil = cursor.getColumnIndexOrThrow("yt_archivos");
        // The same rule applies to yt_archivos: null or empty text leaves files null.
        files = FileItem.parseList(cursor.getString(cil));
    }
    //-----------------------------------------------------------------
    // Gson
    //-----------------------------------------------------------------

    @SerializedName("id_video")
    @Expose
    private String videoId;
    @SerializedName("imagen")
    @Expose
    private List<ImageItem> images;
    @SerializedName("archivo")
    @Expose
    private List<FileItem> files;
    //-----------------------------------------------------------------
    // Getters
    //-----------------------------------------------------------------
    public List<FileItem> getFiles() {
        return files;
    }

    public String getVideoId() {
        return videoId;
    }

    public List<ImageItem> getImages() {
        return images;
    }
    //-----------------------------------------------------------------
    // Commons
    //-----------------------------------------------------------------

    @Override
    public String toString() {
        // Prints videoId and both lists by reflection; each list element shows in its own default
        // string form.
        return ToStringBuilder.reflectionToString(this);
    }
}
