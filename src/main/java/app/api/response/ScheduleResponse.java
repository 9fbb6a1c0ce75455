/*
 * Holds a schedule number from the JSON key schedule and a list of day strings.
 */
package app.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ScheduleResponse extends BaseResponse {

    @SerializedName("schedule")
    private int schedule;
    /**
     * Has a setter but no JSON annotation; schedule, an int, reads zero when absent.
     */
    private List<String> days;

    public void setDays(List<String> days) {
        this.days = days;
    }

    public int getSchedule() {
        return schedule;
    }

    public List<String> getDays() {
        return days;
    }
}
