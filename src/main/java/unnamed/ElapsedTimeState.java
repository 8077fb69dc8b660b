/*
 * Adds one mutable long, elapsedMillis, to hs5.
 */
package unnamed;

public final class ElapsedTimeState extends hs5 {
    public long elapsedMillis;
}
