/*
 * Node-companion interface whose five constants all hold the same ComposeUiNode.Companion object,
 * so any two of the names compare identical with ==.
 */
package unnamed;

/**
 * A layout node under the compiled code's name (ComposeUiNode implements it); INSTANCE
 * and the companion names are the node companion that the compiled code reads before it emits a
 * node (ComposeUiNode.Companion).
 */
public interface Theme2 {
    Theme2 INSTANCE = ComposeUiNode.Companion;
    Theme2 Companion = INSTANCE;
    Theme2 COMPANION = INSTANCE;
    Theme2 companion = INSTANCE;
    Theme2 instance = INSTANCE;
}
