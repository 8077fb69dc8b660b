/*
 * An immutable holder of one timeout, in milliseconds.
 */
package unnamed;

/** The settings a deferred action runs with (LaunchAction variant 0): how long to wait for the screen to be ready, in milliseconds. */
public final class ActionSettings {
    public final long timeoutMillis;

    public ActionSettings(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }
}
