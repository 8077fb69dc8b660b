/*
 * A static-only holder, and the private constructor stops instances from being made.
 */
package unnamed;

/**
 * Semantics helpers of the text nodes: clear marks the node's semantics as cleared (a flag key
 * whose value is Unit, set on the receiver); keys is the delegated-property table of the
 * semantics receiver (read for its metadata only; empty here).
 */
public final class Observers {
    public static final AccessibilityKey CLEARED = new AccessibilityKey("ClearTextSubstitution");
    public static final Key[] keys = new Key[0];

    private Observers() {
    }

    /**
     * Visits CLEARED with Unit on the receiver, so the key's presence marks the node rather than
     * any value it carries.
     */
    public static void clear(Callback receiver) {
        receiver.onVisit(CLEARED, Unit.INSTANCE);
    }
}
