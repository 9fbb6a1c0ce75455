/*
 * Display model pairing an identifier with a description, both null until their setters run. It
 * uses the same displays endpoint as DisplayFlag and DisplayStamp.
 */
package app.cache.entity;

import org.apache.commons.lang.builder.ToStringBuilder;

public class DisplayName extends ApiModel {
    Integer identifier;
    String description;

    public DisplayName() {
        this.endpoint = "displays";
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public Integer getIdentifier() {
        return identifier;
    }

    /**
     * Reflective, so it shows both fields and any inherited ones.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    public void setIdentifier(Integer identifier) {
        this.identifier = identifier;
    }

}
