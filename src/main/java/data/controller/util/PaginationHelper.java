package data.controller.util;

import javax.faces.model.DataModel;

/**
 * Keeps the page a list is on; the controllers say how to count the rows and how to fetch a page.
 */
public abstract class PaginationHelper {

    private int pageSize;
    private int page;

    public PaginationHelper(int pageSize) {
        this.pageSize = pageSize;
    }

    public abstract int getItemsCount();

    public abstract DataModel createPageDataModel();

    public int getPageFirstItem() {
        return page * pageSize;
    }

    /**
     * The index of the last row on the page, never below 0.
     */
    public int getPageLastItem() {
        // Example: pageSize 10, 25 rows, page 2 gives 20+9=29, clamped to 24. With no rows the
        // result is 0.
        int i = getPageFirstItem() + pageSize - 1;
        int count = getItemsCount() - 1;
        if (i > count) {
            i = count;
        }
        if (i < 0) {
            i = 0;
        }
        return i;
    }

    public boolean isHasNextPage() {
        // True while at least one row lies past this page. Example: pageSize 10 with 20 rows gives
        // 11<=20 on page 0 and 21<=20, false, on page 1.
        return (page + 1) * pageSize + 1 <= getItemsCount();
    }

    public void nextPage() {
        if (isHasNextPage()) {
            page++;
        }
    }

    public boolean isHasPreviousPage() {
        return page > 0;
    }

    public void previousPage() {
        if (isHasPreviousPage()) {
            page--;
        }
    }

    public void firstPage() {
        page = 0;
    }

    public void lastPage() {
        int count = getItemsCount();
        // Example: 25 rows and pageSize 10 give page 2. No rows, or pageSize 0, stay on page 0.
        page = count > 0 && pageSize > 0 ? (count - 1) / pageSize : 0;
    }

    public int getPageSize() {
        return pageSize;
    }
}
