/*
 * Holds the ArticleType list from the types key, or one set by hand through setTypes.
 */
package app.api.response;

import baseapp.dia.es.baseapp.data.responses.DTO.ArticleType;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

public class TypesResponse extends BaseResponse {

    @SerializedName("types")
    @Expose
    private List<ArticleType> types = null;

    public void setTypes(List<ArticleType> types) {
        this.types = types;
    }

    public List<ArticleType> getTypes() {
        return types;
    }

    /**
     * reflectionToString prints every non-static, non-transient field, including inherited ones.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
