/*
 * Holds a single Banner next to the inherited status and prints its fields by reflection.
 */
package app.api.response;

import baseapp.dia.es.baseapp.data.responses.DTO.Banner;

import org.apache.commons.lang.builder.ToStringBuilder;

public class BannerHolder extends BaseResponse {

    /*
    Fields
     */

    private Banner banner;

    /*
    Constructors
     */

    public BannerHolder() {
    }

    /*
    Getters & Setters
     */

    public void setBanner(Banner banner) {
        // Overwrites any earlier banner; passing null clears it.
        this.banner = banner;
    }

    public Banner getBanner() {
        return banner;
    }

    /*
    Text representation
     */

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
