/*
 * Pairs one CampaignInfo section with the DisplaytItem entries listed under it. Both are filled
 * only through setters, and toString prints them by reflection.
 */
package app.api.response;

import baseapp.dia.es.baseapp.data.responses.DTO.CampaignInfo;
import baseapp.dia.es.baseapp.data.responses.DTO.DisplaytItem;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

public class DisplayGroup extends BaseResponse {

    /**
     * Package-private, with no Gson annotations. Both fields stay null until their setters run.
     */
    CampaignInfo section;
    List<DisplaytItem> displayItems;

    public void setSection(CampaignInfo section) { this.section = section; }
    public CampaignInfo getSection() {
        return section;
    }
    public List<DisplaytItem> getDisplayItems() {
        return displayItems;
    }
    @Override
    public String toString() { return ToStringBuilder.reflectionToString(this); }
    public void setDisplayItems(List<DisplaytItem> displayItems) { this.displayItems = displayItems; }
}
