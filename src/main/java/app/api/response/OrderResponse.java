/*
 * Holds one Order next to the inherited status; the field has no JSON annotations and stays null
 * until setOrder runs.
 */
package app.api.response;

import baseapp.dia.es.baseapp.data.responses.DTO.Order;

import org.apache.commons.lang.builder.ToStringBuilder;

public class OrderResponse extends BaseResponse {

    private Order order;

    public OrderResponse() {
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public Order getOrder() {
        return order;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
