/*
 * Wraps a list of ProductDetail alerts with the inherited status; the list is protected so
 * subclasses can reach it directly.
 */
package app.api.response;

import baseapp.dia.es.baseapp.data.responses.DTO.ProductDetail;

import com.google.gson.annotations.Expose;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

public class AlertsResponse extends BaseResponse {

    /*
    Fields
     */

    @Expose
    protected List<ProductDetail> alerts = null;

    /*
    Constructors
     */

    public AlertsResponse() {
    }

    /*
    Getters & Setters
     */

    public void setAlerts(List<ProductDetail> alerts) {
        // Stores the given list itself, not a copy, so later changes by the caller show through
        // getAlerts.
        this.alerts = alerts;
    }

    public List<ProductDetail> getAlerts() {
        return alerts;
    }

    /*
    Text representation
     */

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
