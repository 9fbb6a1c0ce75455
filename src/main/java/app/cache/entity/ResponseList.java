/*
 * Response wrapper holding the list given to its constructor. The list holds the DTO
 * BannerClassification, not this package's class of that name.
 */
package app.cache.entity;

import java.util.ArrayList;
import java.util.List;

import app.api.response.BaseResponse;
import baseapp.dia.es.baseapp.data.responses.DTO.BannerClassification;

public class ResponseList extends BaseResponse {
    private List<BannerClassification> items;

    public ResponseList(ArrayList<BannerClassification> aClassifications) {
        this.items = aClassifications;
    }

    public List<BannerClassification> getItems() {
        return this.items;
    }
}
