/*
 * Declares only these three members. scrollToItem follows the Kotlin suspend convention, taking a
 * Continuation and returning Object, so it may finish after the call returns.
 */
package unnamed;

/**
 * The scroll state of the reader's page list as the chapter renderer passes it (the list's
 * LazyListState): a scrollable state (DragHandler, which it extends) that also says which page
 * is first on screen and how far it is scrolled off the top, and scrolls to a page.
 */
public interface ReaderLayoutState extends DragHandler {
    int getFirstVisibleItemIndex();

    int getFirstVisibleItemScrollOffset();

    Object scrollToItem(int index, int scrollOffset, Continuation continuation);
}
