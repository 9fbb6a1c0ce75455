/*
 * Holds OrderItem sections with a long total. FeeSectionsResponse, PagedSectionsResponse and
 * TaxedSectionsResponse extend it, and each adds one or two longs.
 */
package app.api.response;

import baseapp.dia.es.baseapp.data.responses.DTO.OrderItem;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

public class SectionsWithTotal extends BaseResponse {

    private List<OrderItem> sections;
    /**
     * Not computed from sections; it holds whatever setTotal received, and zero by default.
     */
    private long total;

    public SectionsWithTotal() {
    }

    public void setSections(List<OrderItem> sections) {
        this.sections = sections;
    }

    public long getTotal() {
        return total;
    }

    public List<OrderItem> getSections() {
        return sections;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    public void setTotal(long total) {
        this.total = total;
    }
}
