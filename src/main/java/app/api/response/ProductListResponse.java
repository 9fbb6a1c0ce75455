/*
 * Holds a list of Section entries given only through the constructor; no setter exists to change
 * it.
 */
package app.api.response;

import baseapp.dia.es.baseapp.data.responses.DTO.Section;

import java.util.List;

public class ProductListResponse extends BaseResponse {
    private List<Section> products;

    public ProductListResponse(List<Section> products) {
        this.products = products;
    }

    public List<Section> getProducts() {
        return products;
    }
}
