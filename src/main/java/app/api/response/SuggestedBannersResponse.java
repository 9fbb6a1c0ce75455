/*
 * Carries the Banner list delivered to BannersSuggestedListener, on top of what BaseResponse
 * holds; toString lists the fields by reflection.
 */
package app.api.response;

import baseapp.dia.es.baseapp.data.responses.DTO.Banner;

import com.google.gson.annotations.Expose;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

public class SuggestedBannersResponse extends BaseResponse {

    /**
     * Starts null, so getItems returns null rather than an empty list until setItems or
     * deserialization fills it.
     */
    @Expose
    protected List<Banner> items = null;

    public void setItems(List<Banner> items) {
        this.items = items;
    }

    public List<Banner> getItems() {
        return items;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
