/*
 * Holds a settable ProductDetail list. The field is protected, so subclasses can read or replace
 * it.
 */
package app.api.response;

import baseapp.dia.es.baseapp.data.responses.DTO.ProductDetail;

import com.google.gson.annotations.Expose;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

public class ProductList extends BaseResponse {


    @Expose
    protected List<ProductDetail> products = null;

    public void setProducts(List<ProductDetail> products) { this.products = products; }

    public List<ProductDetail> getProducts() {
        return products;
    }

    @Override
    public String toString() { return ToStringBuilder.reflectionToString(this); }
}
