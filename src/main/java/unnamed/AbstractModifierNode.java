package unnamed;

/**
 * A modifier node: the piece of a layout node that an element creates and
 * updates (PassThroughLayoutModifierNode, the layout nodes). KeyHostView, which holds the node behaviour, is meant to
 * extend it.
 */
public abstract class AbstractModifierNode {
}
