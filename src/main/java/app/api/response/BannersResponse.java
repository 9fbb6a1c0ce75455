/*
 * Reads a list of Banner objects from the JSON key banners, next to the inherited status.
 */
package app.api.response;

import baseapp.dia.es.baseapp.data.responses.DTO.Banner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

public class BannersResponse extends BaseResponse {

    @SerializedName("banners")
    @Expose
    private List<Banner> banners = null;

    public BannersResponse() {
    }

    /**
     * No setter exists, so the list keeps its null default unless the JSON mapping fills it.
     */
    public List<Banner> getBanners() {
        return banners;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
