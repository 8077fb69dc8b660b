/*
 * A TimeMarkBase holding one elapsed-milliseconds value fixed at construction.
 */
package unnamed;

public final class ElapsedTimeMark extends TimeMarkBase {
    public final long elapsedMillis;

    public ElapsedTimeMark(long elapsedMillis) {
        this.elapsedMillis = elapsedMillis;
    }
}
