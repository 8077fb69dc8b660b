/*
 * Contract for an element that creates its node with getState and gives an existing node new
 * values with setState.
 */
package unnamed;

/**
 * A modifier node element: getState() creates its node (AbstractModifierNode),
 * setState(node) updates an existing node with the element's values.
 */
public interface ModifierNodeFactory {
    AbstractModifierNode getState();

    void setState(AbstractModifierNode node);
}
