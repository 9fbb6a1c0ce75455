/*
 * Shared parent of the response types, holding the ApiStatus that travels under the JSON key info.
 */
package app.api.response;

import baseapp.dia.es.baseapp.data.responses.DTO.ApiStatus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public abstract class BaseResponse {

    /*
    Fields
     */

    /**
     * Status of every execution / response
     */
    @SerializedName("info")
    @Expose
    protected ApiStatus info;

    /*
    Constructors
     */
    public BaseResponse() {
        // Subclass constructors reach this through super, so info starts non-null with its error
        // cleared.
        this.info = new ApiStatus();
        this.info.setError(false);
    }

    /*
    Getters & Setters
     */

    public ApiStatus getInfo() {
        return info;
    }

    public void setInfo(ApiStatus info) {
        // Accepts null, after which getInfo returns null.
        this.info = info;
    }
}
