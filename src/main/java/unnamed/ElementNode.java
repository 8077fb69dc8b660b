package unnamed;

/**
 * A modifier node that a node element creates and updates, under the name the offset and keyed
 * float elements use (KeyHostView, the modifier node, which it extends).
 */
public abstract class ElementNode extends KeyHostView {
}
