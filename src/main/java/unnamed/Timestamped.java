/*
 * UI event carrying a timestamp and an enabled flag, both fixed at construction.
 */
package unnamed;

public final class Timestamped extends UiEvent {
    public final long timestamp;
    public final boolean enabled;

    public Timestamped(long timestamp, boolean enabled) {
        this.timestamp = timestamp;
        this.enabled = enabled;
    }
}
