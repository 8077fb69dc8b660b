/*
 * Writes a role into a semantics scope under the one shared ROLE key, boxed as an Integer, so
 * every caller sets the same property.
 */
package unnamed;

/** Semantics property setters: apply sets the node's role (0 is a button). */
public final class PropertyHelpers {
    public static final AccessibilityKey ROLE = new AccessibilityKey("Role");

    private PropertyHelpers() {}

    public static void apply(SemanticsScope receiver, int role) {
        receiver.set(ROLE, Integer.valueOf(role));
    }
}
