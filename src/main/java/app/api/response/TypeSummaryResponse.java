/*
 * Holds ArticleTypeLite entries under the JSON key types, with the inherited status.
 */
package app.api.response;

import baseapp.dia.es.baseapp.data.responses.DTO.ArticleTypeLite;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

public class TypeSummaryResponse extends BaseResponse {

    @SerializedName("types")
    @Expose
    private List<ArticleTypeLite> types = null;

    public TypeSummaryResponse() {
        // This explicit call does the same as the implicit one, so info starts with its error
        // cleared.
        super();
    }

    public void setTypes(List<ArticleTypeLite> types) {
        // Stores the list by reference.
        this.types = types;
    }

    public List<ArticleTypeLite> getTypes() {
        return types;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
