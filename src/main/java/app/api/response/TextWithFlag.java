/*
 * Pairs a text with an enabled flag; it has the same members as TextFlagBase but keeps them
 * private and unmarked by Expose, and does not extend that class.
 */
package app.api.response;

import org.apache.commons.lang.builder.ToStringBuilder;

public class TextWithFlag extends BaseResponse {

    /*
    Fields
     */

    private String text;
    /**
     * Defaults to false until setEnabled runs.
     */
    private boolean enabled;

    /*
    Constructors
     */

    public TextWithFlag() {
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
