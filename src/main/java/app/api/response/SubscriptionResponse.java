/*
 * Holds a subscription flag from the JSON key suscription.
 */
package app.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubscriptionResponse extends BaseResponse {

    /*
    Fields
     */

    @SerializedName("suscription")
    @Expose
    private Boolean subscribed;

    /*
    Getters & Setters
     */

    public Boolean getSubscribed() {
        // Boxed Boolean, so null can be told apart from false.
        return subscribed;
    }
}
