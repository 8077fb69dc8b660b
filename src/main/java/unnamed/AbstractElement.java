package unnamed;

/**
 * Empty base that lets subclasses implement Element without adding members. The element is a
 * modifier element (Compose's Modifier.Element, every method of which has a default); in this
 * tree that interface is Modifier, as Element names the document tree's element node.
 */
public abstract class AbstractElement implements Modifier {}
