/*
 * Acts as a singleton marker; its private constructor makes INSTANCE its only object, so callers
 * can test for it by identity.
 */
package unnamed;

/** An event that the selectable-text router drops without handling (neither a drag nor a layout event). */
public final class IgnoredEvent {
    public static final IgnoredEvent INSTANCE = new IgnoredEvent();

    private IgnoredEvent() {
    }
}
