/*
 * Collects strings one at a time into a list that is created lazily.
 */
package app.api.response;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

public class StringListBuilder extends BaseResponse {

    private List<String> values = null;

    public StringListBuilder() {
    }

    public void addValue(String value) {
        // The list is created on the first add, so getValues returns null until then.
        if (values == null) {
            values = new ArrayList<>();
        }
        // Null and duplicate values are both kept.
        values.add(value);
    }

    public List<String> getValues() {
        return values;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
