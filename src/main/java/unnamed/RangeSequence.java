/*
 * Adds no members: the constructor passes source, start and end unchanged to SlicedItemCollection.
 */
package unnamed;

/**
 * The items of source from start (inclusive) to end (exclusive): another name for
 * SlicedItemCollection, which it extends.
 */
public final class RangeSequence extends SlicedItemCollection {
    public RangeSequence(ItemCollection source, int start, int end) {
        super(source, start, end);
    }
}
