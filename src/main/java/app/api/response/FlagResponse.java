/*
 * Wraps one boolean flag fixed at construction, with the inherited status.
 */
package app.api.response;

import com.google.gson.annotations.Expose;

import org.apache.commons.lang.builder.ToStringBuilder;

public class FlagResponse extends BaseResponse {

    @Expose
    private boolean flag;

    /*
    Constructors
     */

    public FlagResponse(boolean flag) {
        // The only constructor requires the flag; there is no no-argument constructor and no
        // setter.
        this.flag = flag;
    }

    /*
    Getters & Setters
     */

    public boolean getFlag() {
        return flag;
    }

    /*
    Text representation
     */

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
