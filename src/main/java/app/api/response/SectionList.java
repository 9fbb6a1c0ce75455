/*
 * Holds a CampaignInfo list that is set only through setSections. The field is package-private and
 * null until set.
 */
package app.api.response;

import baseapp.dia.es.baseapp.data.responses.DTO.CampaignInfo;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

public class SectionList extends BaseResponse {

    List<CampaignInfo> sections;
    public void setSections(List<CampaignInfo> sections) {
        this.sections = sections;
    }
    public List<CampaignInfo> getSections() {
        return sections;
    }
    /**
     * Prints the sections field, and any inherited fields, by reflection.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
