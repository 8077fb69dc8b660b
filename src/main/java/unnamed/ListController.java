/*
 * A single callback that pages or scrolls to the item at a given index.
 */
package unnamed;

/**
 * What shows a paged list's items (the pager or list state a page swipe drives): showItem brings
 * the item at index into view. SwipeAnimator hands it to PlaybackUtils.advance.
 */
public interface ListController {
    void showItem(int index);
}
