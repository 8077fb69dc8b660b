/*
 * Declares what a list's semantics read and request: offsets in pixels, the item count as
 * collection info, a key-to-index lookup, and scroll requests by delta or to an item. Implementers
 * are the ones that launch the scrolls.
 */
package unnamed;

/**
 * The lazy list's semantics state (Compose's LazyLayoutSemanticState) as ScrollSemanticsNode reads
 * it: the scroll offset and its maximum, the item count for the collection info, the index of a
 * keyed item, and scroll requests that the accessibility actions make. StateHolder4Data, the name
 * NodeElement4 holds it under, extends it.
 */
public interface ScrollState {
    float getScrollOffset();

    float getMaxScrollOffset();

    /** Scrolls by delta pixels along the list's axis (the implementer launches the scroll). */
    void requestScrollBy(float delta);

    /** Scrolls so that the item at index is first (the implementer launches the scroll). */
    void requestScrollToItem(int index);

    /** The index of the item whose key is key, or -1 when no item has it. */
    int indexForKey(Object key);

    CollectionInfo toCollectionInfo();
}
