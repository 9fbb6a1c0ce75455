/*
 * Holds one Integer identifier, like IdHolder, but does not override toString.
 */
package app.cache.entity;

public class IntHolder extends ApiModel {
    Integer identifier;

    public void setIdentifier(Integer identifier) {
        this.identifier = identifier;
    }

    public Integer getIdentifier() {
        return identifier;
    }
}
