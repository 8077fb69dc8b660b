/*
 * Holds a single shared key created once at class load; the private constructor prevents
 * instances.
 */
package unnamed;

/** The semantics key of a node's named custom action (a name bound to the action it runs). */
public final class SetterKeys {
    public static final AccessibilityKey key = new AccessibilityKey("CustomAction");

    private SetterKeys() {
    }
}
