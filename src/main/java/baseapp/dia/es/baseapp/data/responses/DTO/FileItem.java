/*
 * Holds a titled file link read from the JSON keys titulo and url. It also converts whole lists of
 * these items to and from JSON text with a default Gson.
 */
package baseapp.dia.es.baseapp.data.responses.DTO;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FileItem {

    //-----------------------------------------------------------------
    // Gson
    //-----------------------------------------------------------------
    @SerializedName("titulo")
    @Expose
    private String title;

    @SerializedName("url")
    @Expose
    private String url;

    //-----------------------------------------------------------------
    // Getters
    //-----------------------------------------------------------------

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
    //-----------------------------------------------------------------
    // Commons methods
    //-----------------------------------------------------------------

    public static List<FileItem> parseList(final String json) {
        // Null or empty input returns null rather than an empty list. Example:
        // [{"titulo":"A","url":"u"}] becomes a one-element list. The parsed array is copied into
        // an ArrayList, so callers get a list they can modify.
        if (json != null && !json.isEmpty()) {
            Gson gson = new Gson();
            FileItem[] elements = gson.fromJson(json, FileItem[].class);
            List<FileItem> list = new ArrayList<>(elements.length);
            Collections.addAll(list, elements);
            return list;
        }
        return null;
    }

    public static String toJson(final List<FileItem> list) {
        // Null and empty lists both return null instead of "[]", so an empty list written and then
        // parsed back comes out as null.
        if (list!=null && !list.isEmpty()) {
            Gson gson = new Gson();
            return gson.toJson(list);
        }
        return null;
    }
}
