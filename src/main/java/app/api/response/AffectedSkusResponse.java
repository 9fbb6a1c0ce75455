/*
 * Holds two lists from a JSON reply: SKU strings under affected_skus and ProductCode entries under
 * eans_list, plus the inherited status. Neither has a setter, so each starts null and stays null
 * when its key is missing.
 */
package app.api.response;

import baseapp.dia.es.baseapp.data.responses.DTO.ProductCode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

public class AffectedSkusResponse extends BaseResponse {

    /*
    Fields
     */

    @SerializedName("affected_skus")
    @Expose
    private List<String> affectedSkus = null;

    /**
     * Kept apart from affectedSkus; nothing here links the two lists by index or size.
     */
    @SerializedName("eans_list")
    @Expose
    private List<ProductCode> eansList = null;

    /*
    Constructors
     */

    public AffectedSkusResponse() {
    }

    /*
    Getters & Setters
     */

    public List<String> getAffectedSkus() {
        return affectedSkus;
    }

    public List<ProductCode> getEansList() {
        return eansList;
    }

    /*
    Text representation
     */

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
