/*
 * An immutable pair of ints; nothing here checks that start is at most end.
 */
package unnamed;

/** A range from start to end, as MessageDispatchLambda writes it into a pending action and hands it to playback listeners. */
public final class RangePayload {
    public final int start;
    public final int end;

    public RangePayload(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
