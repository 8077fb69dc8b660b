/*
 * Holds one int with no locking; volatile makes a page written on one thread visible to a load
 * started on another.
 */
package unnamed;

/**
 * Where a paged list stands: the page it is on. ListLoadCoroutine reads currentPage when a load
 * starts. Inferred from ListLoadCoroutine.
 */
public final class PageRepository {
    private volatile int currentPage;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int page) {
        this.currentPage = page;
    }
}
