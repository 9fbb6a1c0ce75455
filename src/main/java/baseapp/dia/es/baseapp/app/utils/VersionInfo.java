/*
 * Gson model for a JSON object whose "version" key holds a nested object with a name, a
 * description and a list of news strings. Gson fills the fields during deserialization, and
 * callers read them through the getters.
 */
package baseapp.dia.es.baseapp.app.utils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VersionInfo {

    @SerializedName("version")
    @Expose
    VersionDetail version;


    public VersionDetail getVersion() {
        return version;
    }

    public class VersionDetail {

        @SerializedName("name")
        @Expose
        String name;
        @SerializedName("description")
        @Expose
        String description;
        @SerializedName("news")
        @Expose
        List<String> news;

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public List<String> getNews() {
            return news;
        }
    }

}
