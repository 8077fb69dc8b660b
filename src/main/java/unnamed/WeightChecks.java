/*
 * Holds one static helper that always throws IllegalArgumentException carrying the given message.
 */
package unnamed;

/** Rejects an invalid layout weight (one not above zero). */
public final class WeightChecks {
    private WeightChecks() {}

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
