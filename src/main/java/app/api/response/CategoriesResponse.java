/*
 * Reads a list of BannerClassification entries from the JSON key categories; the field carries no
 * Expose annotation.
 */
package app.api.response;

import baseapp.dia.es.baseapp.data.responses.DTO.BannerClassification;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoriesResponse extends BaseResponse {

    @SerializedName("categories")
    private List<BannerClassification> categories;

    public CategoriesResponse() {
    }

    public List<BannerClassification> getCategories() {
        return categories;
    }
}
