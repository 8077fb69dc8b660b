package unnamed;

/**
 * What a lazy layout tells about its items when content beyond its bounds is asked for: a the item
 * count, b the index of the last visible item, c how many items fit in a line across the layout,
 * d whether any item is visible, e the index of the first visible item.
 */
public interface LazyBeyondBoundsState {
    int a();

    int b();

    int c();

    boolean d();

    int e();
}
