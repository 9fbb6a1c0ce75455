/*
 * Holds ArticleType entries under the JSON key types, settable through the list constructor or
 * setTypes.
 */
package app.api.response;

import baseapp.dia.es.baseapp.data.responses.DTO.ArticleType;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

public class TypesListResponse extends BaseResponse {

    @SerializedName("types")
    @Expose
    private List<ArticleType> types = null;

    public TypesListResponse() {
    }

    public void setTypes(List<ArticleType> types) {
        this.types = types;
    }

    public List<ArticleType> getTypes() {
        return types;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    /**
     * The base constructor still runs implicitly, so info is set up before the list is stored.
     */
    public TypesListResponse(List<ArticleType> types) {
        this.types = types;
    }
}
