/*
 * Reads DisplaytItem entries from the JSON key items alongside the inherited status.
 */
package app.api.response;

import baseapp.dia.es.baseapp.data.responses.DTO.DisplaytItem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

public class ItemsResponse extends BaseResponse {

    @SerializedName("items")
    @Expose
    private List<DisplaytItem> items = null;

    public ItemsResponse() {
    }

    /**
     * There is no setter, so this returns null unless the JSON mapping supplied the list.
     */
    public List<DisplaytItem> getItems() {
        return items;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
