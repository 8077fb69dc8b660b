package unnamed;

/** Another name for ModifierNodeElement: a modifier element that makes and updates a node. */
public abstract class ModifierElement extends ModifierNodeElement {
}
