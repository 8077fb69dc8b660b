/*
 * Immutable record of an int value with a long timestamp and an enabled flag.
 */
package unnamed;

public final class ExpiringState {

    public final long timestamp;

    public final boolean enabled;

    public final int value;

    public ExpiringState(int value, long timestamp, boolean enabled) {
        this.timestamp = timestamp;
        this.enabled = enabled;
        this.value = value;
    }
}
