/*
 * A stateless singleton; the private constructor makes INSTANCE the only instance.
 */
package unnamed;

/** The layout node's companion object (INSTANCE), which compiled code only null-checks. */
public final class NodeCompanion {
    public static final NodeCompanion INSTANCE = new NodeCompanion();

    private NodeCompanion() {
    }
}
