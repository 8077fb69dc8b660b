/*
 * Lets a node report whether its semantics should be left out of what it contributes.
 */
package unnamed;

/** A node that may add semantics: shouldSkipSemantics says whether its semantics are left out. */
public interface SemanticsAwareNode {
    boolean shouldSkipSemantics();
}
