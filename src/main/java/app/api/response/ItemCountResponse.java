/*
 * Holds an item count passed to the constructor; no setter changes it afterwards.
 */
package app.api.response;

import org.apache.commons.lang.builder.ToStringBuilder;

public class ItemCountResponse extends BaseResponse {

    private int count;

    public ItemCountResponse(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
