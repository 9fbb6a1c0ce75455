/*
 * Holds a list of ProductDetail notifications with the inherited status; the field is protected so
 * subclasses can reach it directly.
 */
package app.api.response;

import baseapp.dia.es.baseapp.data.responses.DTO.ProductDetail;

import com.google.gson.annotations.Expose;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

public class NotificationsResponse extends BaseResponse {

    /*
    Fields
     */

    @Expose
    protected List<ProductDetail> notifications = null;

    /*
    Constructors
     */

    public NotificationsResponse() {
    }

    /*
    Getters & Setters
     */

    public void setNotifications(List<ProductDetail> notifications) {
        // Stores the given list itself rather than a copy, so later changes to it show through
        // getNotifications.
        this.notifications = notifications;
    }

    public List<ProductDetail> getNotifications() {
        return notifications;
    }

    /*
    Text representation
     */

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
