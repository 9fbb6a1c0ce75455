/*
 * Banner model carrying a count, a list of ids and an enabled flag. The shared banner endpoint is
 * set in its constructor.
 */
package app.cache.entity;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

public class BannerFlags extends ApiModel {
    private Integer count;
    /**
     * setIds keeps the caller's list itself rather than a copy, so later changes to that list show
     * here.
     */
    private List<Integer> ids;
    private boolean enabled;

    public BannerFlags() {
        this.endpoint = "baners";
    }

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }

    public List<Integer> getIds() {
        return ids;
    }

    public Integer getCount() {
        return count;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

}
