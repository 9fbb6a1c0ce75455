/*
 * Reads the same planning key as PlanningResponse, but into TimeSlot elements. It stays null when
 * the key is absent.
 */
package app.api.response;

import baseapp.dia.es.baseapp.data.responses.DTO.TimeSlot;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlanningWrapper extends BaseResponse {

    @SerializedName("planning")
    private List<TimeSlot> planning;

    public List<TimeSlot> getPlanning() {
        return planning;
    }


}
