/*
 * Gson maps the JSON key "message" onto the message field, which is read back through getMessage.
 */
package app.response.wrap;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Error format "{"message" : "error text"}"
 */
public class MessageBody {

    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }
}
