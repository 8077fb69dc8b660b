/*
 * One shared IntStore; the private constructor prevents instances.
 */
package unnamed;

/** The page counts of paginated chapters, by "paged-count:" plus the page cache key. */
public final class PageCounts {
    public static final IntStore store = new IntStore();

    private PageCounts() {
    }
}
