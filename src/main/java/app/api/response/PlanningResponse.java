package app.api.response;

import baseapp.dia.es.baseapp.data.responses.DTO.TimeSlot2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlanningResponse extends BaseResponse {

    @SerializedName("planning")
    private List<TimeSlot2> planning;

    public List<TimeSlot2> getPlanning() {
        return planning;
    }


}
