/*
 * Holds one constant semantics key, created once when the class loads.
 */
package unnamed;

/** Semantics action keys of the touch handlers: ON_SEEK is a node's long-click action (an ActionEntry). */
public final class EntryKeys {
    public static final SemanticsKey ON_SEEK = new AccessibilityKey("OnLongClick");

    private EntryKeys() {
    }
}
