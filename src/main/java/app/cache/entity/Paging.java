/*
 * Holds a page size and page index with no endpoint. Both default to 0, and only pageSize has a
 * getter.
 */
package app.cache.entity;

public class Paging extends ApiModel{

    private int pageSize;
    private int pageIndex;

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }
}
