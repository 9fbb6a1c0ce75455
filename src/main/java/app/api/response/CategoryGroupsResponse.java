/*
 * Reads FaqCategory entries under the JSON key categories with the inherited status; with no
 * setter the list stays null unless the mapping fills it.
 */
package app.api.response;

import baseapp.dia.es.baseapp.data.responses.DTO.FaqCategory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryGroupsResponse extends BaseResponse {

    @SerializedName("categories")
    @Expose
    private List<FaqCategory> categories = null;

    public CategoryGroupsResponse() {
    }

    public List<FaqCategory> getCategories() {
        return categories;
    }
}
