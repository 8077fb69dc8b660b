/*
 * Adds only a constructor that hands the first visible index and offset to ItemMap, which holds
 * all the state and behaviour.
 */
package unnamed;

/**
 * The scroll position of a lazy list (Compose's LazyListState, as its saver restores it from
 * [index, offset]): a lazy list state (ItemMap, which holds the position, the layout and the
 * scrolling) made at a first visible item and offset. ImageProviderFactory remembers one.
 */
public final class ImageProvider extends ItemMap {

    public ImageProvider(int firstIndex, int firstOffset) {
        super(firstIndex, firstOffset);
    }
}
