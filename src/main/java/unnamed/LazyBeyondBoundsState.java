/*
 * Only an interface; LazyGridBeyondBoundsState implements it by reading a LazyGridState's latest
 * layout info, so every answer follows the last measure pass.
 */
package unnamed;

/**
 * What a lazy layout tells about its items when content beyond its bounds is asked for
 * (LazyLayoutBeyondBoundsState): getItemCount the item count, getLastPlacedIndex the index of the
 * last visible item, c how many items fit in a line across the layout, hasVisibleItems whether any
 * item is visible, getFirstPlacedIndex the index of the first visible item.
 */
public interface LazyBeyondBoundsState {
    int getItemCount();

    int getLastPlacedIndex();

    int c();

    boolean hasVisibleItems();

    int getFirstPlacedIndex();
}
