/*
 * Declares the list measurements, sort keys, item span and scroll action that scrolling semantics
 * read from a scrollable list.
 */
package unnamed;

/**
 * What a scrollable list offers to scrolling by semantics and accessibility: the visible
 * length and main-axis size, a scroll to an item, a position key (the first visible item and its
 * offset; with bias, a bit more while it can still scroll forward) and the span of items it
 * covers.
 */
public interface ScrollTarget {
    int getEndOffset();

    int getMainAxisPosition();

    Object scrollToItem(int index, ScrollContinuation continuation);

    float getSortKey();

    float getSortKeyWithBias();

    SpanRange getSpan();
}
