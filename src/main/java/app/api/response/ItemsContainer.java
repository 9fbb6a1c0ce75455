/*
 * Base holder for a list of ProductDetail items plus status; ExtendedItemsContainer and
 * SimpleItemsContainer reuse it without adding fields.
 */
package app.api.response;

import baseapp.dia.es.baseapp.data.responses.DTO.ProductDetail;

import com.google.gson.annotations.Expose;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

public class ItemsContainer extends BaseResponse {

    /*
    Fields
     */

    @Expose
    protected List<ProductDetail> items = null;

    /*
    Constructors
     */

    public ItemsContainer() {
    }

    /*
    Getters & Setters
     */

    public void setItems(List<ProductDetail> items) {
        // Stores the caller's list without copying; null is accepted and leaves getItems returning
        // null.
        this.items = items;
    }

    public List<ProductDetail> getItems() {
        return items;
    }

    /*
    Text representation
     */

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
