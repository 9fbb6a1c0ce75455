/*
 * Holds one page of ProductDetail results, with the total page count and the current page number.
 * All are read-only and filled by deserialization.
 */
package app.api.response;

import baseapp.dia.es.baseapp.data.responses.DTO.ProductDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

public class ProductsPage extends BaseResponse {

    /**
     * Integer, so a missing pages or actual_page key reads as null. Unboxing either into an int
     * would then throw NullPointerException.
     */
    @SerializedName("pages")
    @Expose
    private Integer pages;
    @SerializedName("actual_page")
    @Expose
    private Integer actualPage;
    @SerializedName("products")
    @Expose
    private List<ProductDetail> products = null;

    public Integer getActualPage() {
        return actualPage;
    }

    public Integer getPages() {
        return pages;
    }

    public List<ProductDetail> getProducts() {
        return products;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
