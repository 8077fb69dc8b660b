package unnamed;

/**
 * A semantics property key, the type semantics blocks set values under. AccessibilityKey (name
 * and merge policy) is the one key class and implements it.
 */
public interface SemanticsKey {
}
