/*
 * Pairs a code and a rank fixed at construction with a name that stays null until setName is
 * called.
 */
package app.cache.entity;

import org.apache.commons.lang.builder.ToStringBuilder;

public class NamedCode extends ApiModel {
    private String name;
    private String code;
    /**
     * There is no getter, so rank is visible only through the reflective toString.
     */
    private int rank;

    public NamedCode(String code, int rank) {
        this.code = code;
        this.rank = rank;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public String getCode() {
        return this.code;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
