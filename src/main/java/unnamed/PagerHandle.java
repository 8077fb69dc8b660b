/*
 * The two pager operations the page-turn code relies on.
 */
package unnamed;

/**
 * The pager of the paged reader as PagedReaderKt.scrollToNextPage and its turn coroutine
 * (PageEdgeLambda) use it: the page it shows and a move to another page, animated or not.
 */
public interface PagerHandle {
    int getCurrentPage();

    void scrollToPage(int page, boolean animate);
}
