/*
 * Holds a single shared semantics key; the private constructor prevents instances.
 */
package unnamed;

/**
 * Shared semantics keys: NONE is the flag key (its value is Unit) that a semantics block sets
 * when it marks a node without giving it any other property.
 */
public final class Keys {
    public static final AccessibilityKey NONE = new AccessibilityKey("None");

    private Keys() {
    }
}
