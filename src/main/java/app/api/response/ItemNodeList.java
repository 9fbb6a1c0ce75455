/*
 * Holds a list of Faq items, given either through the constructor or through setItems.
 */
package app.api.response;

import baseapp.dia.es.baseapp.data.responses.DTO.Faq;

import java.util.ArrayList;

public class ItemNodeList extends BaseResponse {


    /**
     * Null after the empty constructor, until setItems runs.
     */
    private ArrayList<Faq> items;

    public ItemNodeList() {
    }



    public void setItems(ArrayList<Faq> items) {
        this.items = items;
    }

    public ArrayList<Faq> getItems(){return items;}

    public ItemNodeList(ArrayList<Faq> items) {
        this.items = items;

    }
}
