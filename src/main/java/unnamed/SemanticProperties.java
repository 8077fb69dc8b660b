/*
 * Holds the one semantics key that traversal ordering reads; the private constructor keeps the
 * class a holder of constants only.
 */
package unnamed;

/** Semantics keys that traversal ordering reads. */
public final class SemanticProperties {
    // Set on a container whose children are traversed as one group before moving on.
    public static final SemanticsKey isTraversalGroup = new AccessibilityKey("IsTraversalGroup");

    private SemanticProperties() {
    }
}
