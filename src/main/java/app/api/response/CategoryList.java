/*
 * Wraps a list of Category objects, read from the categories key or set by hand.
 */
package app.api.response;

import baseapp.dia.es.baseapp.data.responses.DTO.Category;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

public class CategoryList extends BaseResponse {

    @SerializedName("categories")
    @Expose
    private List<Category> categories = null;

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    public List<Category> getCategories() {
        return categories;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
