/*
 * Pairs a text with an enabled flag, both protected so subclasses can read and write them
 * directly.
 */
package app.api.response;

import com.google.gson.annotations.Expose;

import org.apache.commons.lang.builder.ToStringBuilder;

public class TextFlagBase extends BaseResponse {

    /*
    Fields
     */

    @Expose
    protected String text;
    /**
     * Primitive boolean, so the flag is false until setEnabled runs.
     */
    @Expose
    protected boolean enabled;

    /*
    Constructors
     */

    public TextFlagBase() {
    }

    /*
    Getters & Setters
     */

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /*
    Text representation
     */

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
