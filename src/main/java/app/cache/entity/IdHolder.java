/*
 * Wraps one Integer identifier, null until set, without assigning an endpoint; toString lists the
 * fields by reflection.
 */
package app.cache.entity;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Holder de Identificador entero
 *
 */
public class IdHolder extends ApiModel {
    Integer identifier;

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
