/*
 * Immutable holder typed as Object on both sides, so callers cast each page back to the type they
 * stored.
 */
package unnamed;

/**
 * The pages a flip shows (PlaybackUtils.neighborPages): first the page itself, second the page
 * beside it in two-page view; a side with no page is null.
 */
public final class PagePair {
    private final Object first;
    private final Object second;

    public PagePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public Object first() {
        return first;
    }

    public Object second() {
        return second;
    }
}
