/*
 * Read-only holder for the LiquidationData list parsed from the liquidations key. It has no
 * setter, so only deserialization fills it.
 */
package app.api.response;

import baseapp.dia.es.baseapp.data.responses.DTO.LiquidationData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

public class LiquidationsResponse extends BaseResponse {

    @SerializedName("liquidations")
    @Expose
    private List<LiquidationData> liquidations = null;

    public List<LiquidationData> getLiquidations() {
        return liquidations;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
