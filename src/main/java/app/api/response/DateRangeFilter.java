/*
 * Carries a start date and an ending date as raw strings under the JSON keys startDate and
 * endingDate; extending the response base gives it a status too.
 */
package app.api.response;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.ToStringBuilder;

public class DateRangeFilter extends BaseResponse {

    @SerializedName("startDate")
    private String startDate;

    @SerializedName("endingDate")
    private String endingDate;

    public DateRangeFilter() {
    }

    /**
     * Strings are stored unparsed, and nothing checks that the start comes before the end.
     */
    public void setEndingDate(String endingDate) {
        this.endingDate = endingDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStartDate() {
        return startDate;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    public String getEndingDate() {
        return endingDate;
    }
}
