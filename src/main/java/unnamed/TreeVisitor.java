/*
 * tail does nothing by default, so a visitor that needs only entry overrides head alone.
 */
package unnamed;

/** Visits the nodes of a document tree depth first: head on entering a node, tail on leaving it. */
public interface TreeVisitor {
    void head(Node node, int depth);

    default void tail(Node node, int depth) {
    }
}
