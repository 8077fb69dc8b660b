package unnamed;

/** Another name for ModifierNodeElement (rule 1): a modifier element that makes and updates a node. */
public abstract class ModifierElement extends ModifierNodeElement {
}
