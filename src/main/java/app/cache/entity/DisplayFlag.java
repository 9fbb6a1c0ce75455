/*
 * Display model with an Integer identifier and an on/off flag. The constructor sets the displays
 * endpoint and starts the flag disabled.
 */
package app.cache.entity;

import org.apache.commons.lang.builder.ToStringBuilder;

public class DisplayFlag extends ApiModel {
    Integer identifier;
    boolean enabled;

    public DisplayFlag() {
        this.endpoint = "displays";
        // Matches the primitive default, so a new instance always reports isEnabled as false.
        this.enabled = false;
    }

    public void setIdentifier(Integer identifier) {
        this.identifier = identifier;
    }

    public Integer getIdentifier() {
        return identifier;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

}
