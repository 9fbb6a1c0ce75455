package baseapp.dia.es.baseapp.app.utils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VersionInfo {

    /**
     * Gson fills this from the "version" key. It stays null when the key is absent.
     */
    @SerializedName("version")
    @Expose
    VersionDetail version;


    public VersionDetail getVersion() {
        return version;
    }

    public class VersionDetail {

        public String getName() {
            throw null;
        }
    }

}
