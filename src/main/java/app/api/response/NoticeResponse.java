/*
 * Holds a notice text mapped from the JSON key aviso, so the Java field name differs from the name
 * on the wire.
 */
package app.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.ToStringBuilder;

public class NoticeResponse extends BaseResponse {

    /*
    Fields
     */

    @SerializedName("aviso")
    @Expose
    private String notice;

    /*
    Constructors
     */

    public NoticeResponse() {
    }

    /*
    Getters & Setters
     */

    public String getNotice() {
        // Null when the reply has no aviso key, since there is neither a setter nor a default.
        return notice;
    }

    /*
    Text representation
     */

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
