/*
 * Groups banners by an integer position key, each key holding a list of Banner objects, alongside
 * the inherited status.
 */
package app.api.response;

import baseapp.dia.es.baseapp.data.responses.DTO.Banner;

import com.google.gson.annotations.Expose;

import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

public class BannerMapResponse extends BaseResponse {


    /*
    Fields
     */

    @Expose
    protected HashMap<Integer, List<Banner>> bannersByPosition = null;

    /*
    Constructors
     */

    public BannerMapResponse() {
    }

    /*
    Getters & Setters
     */

    public void setBannersByPosition(HashMap<Integer, List<Banner>> bannersByPosition) {
        // Keeps the caller's map itself; the declared HashMap type means other Map kinds cannot be
        // passed.
        this.bannersByPosition = bannersByPosition;
    }

    public HashMap<Integer, List<Banner>> getBannersByPosition() {
        // Null until set; a position with no entry gives null from get rather than an empty list.
        return bannersByPosition;
    }

    /*
    Text representation
     */

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
