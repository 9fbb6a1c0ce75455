/*
 * Read-only holder for the Section list, which Gson fills from the JSON key secciones rather than
 * from the field name. It is null when that key is absent.
 */
package app.api.response;

import baseapp.dia.es.baseapp.data.responses.DTO.Section;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SectionsResponse extends BaseResponse {

    @SerializedName("secciones")
    @Expose
    private List<Section> sections;

    public List<Section> getSections() {
        return sections;
    }
}
