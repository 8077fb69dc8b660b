/*
 * Read position paired with a fixed limit and an isLast flag; only position changes after
 * construction.
 */
package unnamed;

public final class StreamCursor {
    public final int limit;
    public final boolean isLast;
    public int position;

    public StreamCursor(int limit, int position, boolean isLast) {
        this.limit = limit;
        this.isLast = isLast;
        this.position = position;
    }
}
