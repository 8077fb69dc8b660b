/*
 * Lets a node reset its content-specific state when it is reused.
 */
package unnamed;

/**
 * A node that is told when the composition reuses it for other content (a reused node keeps its
 * instance but must drop what belonged to the old content).
 */
public interface ReusableNode {
    void onReuse();
}
