/*
 * Reads Category entries from the JSON key categories, the same key CategoriesResponse uses for a
 * different element type.
 */
package app.api.response;

import baseapp.dia.es.baseapp.data.responses.DTO.Category;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

public class SubcategoriesResponse extends BaseResponse {

    @SerializedName("categories")
    @Expose
    private List<Category> categories = null;

    public SubcategoriesResponse() {
    }

    /**
     * No setter, so this is null unless the JSON mapping filled it.
     */
    public List<Category> getCategories() {
        return categories;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
