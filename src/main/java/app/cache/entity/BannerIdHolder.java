/*
 * Banner model holding only an Integer identifier, null until set, with the shared banner endpoint
 * assigned on construction; toString prints it by reflection.
 */
package app.cache.entity;

import org.apache.commons.lang.builder.ToStringBuilder;

public class BannerIdHolder extends ApiModel {
    Integer identifier;

    public BannerIdHolder() {
        this.endpoint = "baners";
    }

    public void setIdentifier(Integer identifier) {
        this.identifier = identifier;
    }

    public Integer getIdentifier() {
        return identifier;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

}
