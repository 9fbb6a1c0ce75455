/*
 * Wraps a single ProductDetail as a notification with the inherited status; it uses the same
 * element type as the alert and item lists.
 */
package app.api.response;

import baseapp.dia.es.baseapp.data.responses.DTO.ProductDetail;

import com.google.gson.annotations.Expose;

import org.apache.commons.lang.builder.ToStringBuilder;

public class NotificationHolder extends BaseResponse{

    /*
    Fields
     */

    @Expose
    private ProductDetail notification = null;

    /*
    Constructors
     */

    public NotificationHolder() {
    }

    /*
    Getters & Setters
     */

    public void setNotification(ProductDetail notification) {
        // Replaces any earlier notification; null is accepted and clears it.
        this.notification = notification;
    }

    public ProductDetail getNotification() {
        return notification;
    }

    /*
    Text representation
     */

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
