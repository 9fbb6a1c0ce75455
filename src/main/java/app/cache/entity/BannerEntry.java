/*
 * Banner model pairing an Integer identifier with a text description. The constructor sets the
 * shared banner endpoint, and both fields stay null until their setters run.
 */
package app.cache.entity;

import org.apache.commons.lang.builder.ToStringBuilder;

public class BannerEntry extends ApiModel {
    private Integer identifier;
    private String description;

    public BannerEntry() {
        this.endpoint = "baners";
    }

    public void setIdentifier(Integer identifier) {
        this.identifier = identifier;
    }

    public String getDescription() {
        return description;
    }

    public Integer getIdentifier() {
        return identifier;
    }

    /**
     * The reflective output lists each field, inherited ones included.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
