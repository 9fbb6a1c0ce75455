/*
 * Read-only holder for the ArticleTypeLite list parsed from the types key.
 */
package app.api.response;

import baseapp.dia.es.baseapp.data.responses.DTO.ArticleTypeLite;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

public class TypeFilterResponse extends BaseResponse {
    /**
     * Shares the types key with TypesResponse but holds ArticleTypeLite elements. It is null when
     * the key is missing.
     */
    @SerializedName("types")
    @Expose
    private List<ArticleTypeLite> types = null;
    public List<ArticleTypeLite> getTypes() {
        return types;
    }
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
