/*
 * Read-only holder for the OrderTimeSlot list parsed from the planning key. It stays null when
 * that key is absent.
 */
package app.api.response;

import baseapp.dia.es.baseapp.data.responses.DTO.OrderTimeSlot;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlanningResponse extends BaseResponse {

    @SerializedName("planning")
    private List<OrderTimeSlot> planning;

    public List<OrderTimeSlot> getPlanning() {
        return planning;
    }


}
