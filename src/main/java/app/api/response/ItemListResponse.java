/*
 * Holds a list of DaySchedule items, set either through the constructor or through setItems.
 */
package app.api.response;

import baseapp.dia.es.baseapp.data.responses.DTO.DaySchedule;

import java.util.List;

public class ItemListResponse extends BaseResponse {
    /**
     * No JSON annotations here; the list is kept by reference.
     */
    private List<DaySchedule> items;

    public ItemListResponse() {
    }

    public void setItems(List<DaySchedule> items) {
        this.items = items;
    }

    public List<DaySchedule> getItems() {
        return items;
    }

    public ItemListResponse(List<DaySchedule> items) {
        this.items = items;
    }
}
