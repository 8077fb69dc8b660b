/*
 * A node that draws itself into the scope handed to onDraw.
 */
package unnamed;

/** A modifier node that draws (Compose's DrawModifierNode): onDraw draws into the node's draw scope. */
public interface DrawHandler {
    void onDraw(NodeDrawScope scope);
}
