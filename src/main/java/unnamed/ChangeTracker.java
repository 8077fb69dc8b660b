/*
 * The flag only ever goes from false to true. Because it is volatile, a set on one thread is seen
 * by readers on other threads.
 */
package unnamed;

/**
 * A flag that marks something as superseded: once changed is set (the screen stopped or a newer
 * request started), work that still holds the tracker drops its result.
 */
public final class ChangeTracker {
    public volatile boolean changed;

    public void markChanged() {
        this.changed = true;
    }
}
