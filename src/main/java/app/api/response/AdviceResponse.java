/*
 * Holds an advice string read from the JSON key advice, next to the inherited status.
 */
package app.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdviceResponse extends BaseResponse {

    /*
    Fields
     */

    @SerializedName("advice")
    @Expose
    private String advice = null;

    /*
    Constructors
     */

    public AdviceResponse() {
    }

    /*
    Getters & Setters
     */

    public String getAdvice() {
        // With no setter, the field keeps its null default unless the JSON mapping fills it.
        return advice;
    }
}
