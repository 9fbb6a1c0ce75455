/*
 * Converts between a JSON array string and a list of file entries (title, url, weight) using Gson.
 */
package baseapp.dia.es.baseapp.data.responses.DTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Módulo que transporta los datos de la respuesta del servidor
 */

public class BannerFileItem {

    @SerializedName("titulo")
    @Expose
    private String title;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("peso")
    @Expose
    private String weight;

    /**
     * Null or empty text gives null, not an empty list; "[]" gives an empty list, and malformed
     * JSON makes Gson throw.
     */
    public static List<BannerFileItem> parseList(String list){
        if (list == null || list.isEmpty()) {
            return null;
        }
        Gson gson = new Gson();
        BannerFileItem[] array = gson.fromJson(list, BannerFileItem[].class);

        // Copies the parsed array into a resizable list in the same order.
        List<BannerFileItem> result = new ArrayList<>(array.length);
        Collections.addAll(result , array);
        return result;
    }

    public String getTitle() {
        return title;
    }


    public String getUrl() {
        return url;
    }

    /**
     * Null or empty input gives null, so an empty list written here reads back through parseList
     * as null.
     */
    public static String toJson(List<BannerFileItem> data) {
        if (data != null && !data.isEmpty()) {
            Gson gson = new Gson();
            return gson.toJson(data);
        }
        return null;
    }

    public String getWeight() {
        return weight;
    }
}
