/*
 * Constructor is an interface constant bound to the inherited CONSTRUCTOR, the same object.
 */
package unnamed;

/**
 * The layout node factory under these callers' name (a NodeFactory; its constants, such
 * as CONSTRUCTOR, COMPANION, companion and instance, are NodeFactory.CONSTRUCTOR).
 */
public interface UiNode extends NodeFactory {
    NodeFactory Constructor = CONSTRUCTOR;
}
