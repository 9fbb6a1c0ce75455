/*
 * Wraps a single DisplaytItem so it can be passed around as a response object. The item is set and
 * read through plain accessors.
 */
package app.api.response;

import baseapp.dia.es.baseapp.data.responses.DTO.DisplaytItem;

import org.apache.commons.lang.builder.ToStringBuilder;

public class DisplayItemHolder extends BaseResponse {

    /**
     * Null until setDisplayItem runs.
     */
    DisplaytItem displayItem;

    public void setDisplayItem(DisplaytItem displayItem) {
        this.displayItem = displayItem;
    }

    public DisplaytItem getDisplayItem() {
        return displayItem;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
