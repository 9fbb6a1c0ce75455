/*
 * Holds an image URL and the link it points to, read from the JSON keys url and url_link. It also
 * converts lists of these items to and from JSON text with a default Gson.
 */
package baseapp.dia.es.baseapp.data.responses.DTO;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ImageItem {

    //-----------------------------------------------------------------
    // Gson
    //-----------------------------------------------------------------
    @SerializedName("url")
    @Expose
    private String url;

    @SerializedName("url_link")
    @Expose
    private String link;

    //-----------------------------------------------------------------
    // Getters
    //-----------------------------------------------------------------

    public String getUrl() {
        return url;
    }

    public String getLink() {
        return link;
    }

    //-----------------------------------------------------------------
    // Commons methods
    //-----------------------------------------------------------------
    public static List<ImageItem> parseList(final String json) {
        // Null or empty text gives null, not an empty list. Otherwise Gson parses an array, which
        // is copied into an ArrayList that callers can modify. Example:
        // [{"url":"a","url_link":"b"}] yields one item.
        if (json != null && !json.isEmpty()) {
            Gson gson = new Gson();
            ImageItem[] elements = gson.fromJson(json, ImageItem[].class);
            List<ImageItem> list = new ArrayList<>(elements.length);
            Collections.addAll(list, elements);
            return list;
        }
        return null;
    }

    public static String toJson(final List<ImageItem> list) {
        // Returns null for both a null list and an empty list, so an empty list does not
        // round-trip through parseList as an empty list.
        if (list!=null && !list.isEmpty()) {
            Gson gson = new Gson();
            return gson.toJson(list);
        }
        return null;
    }


}
