/*
 * Same shape as BannerEntry: an identifier and a description under the shared banner endpoint,
 * both null until set.
 */
package app.cache.entity;

import org.apache.commons.lang.builder.ToStringBuilder;

public class BannerRecord extends ApiModel {
    Integer identifier;
    String description;

    public BannerRecord() {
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
     * Built by reflection, so fields added later appear without editing this method.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
