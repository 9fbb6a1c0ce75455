/*
 * Adds a limit and an offset for paging to the sections and total from SectionsWithTotal.
 */
package app.api.response;

public class PagedSectionsResponse extends SectionsWithTotal {

    /*
    Fields
     */

    private long limit;
    /**
     * Both are primitive longs, so unset values read as zero.
     */
    private long offset;

    /*
    Getters & Setters
     */

    public void setLimit(long limit) {
        this.limit = limit;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }

    public long getLimit() {
        return limit;
    }

    public long getOffset() {
        return offset;
    }
}
