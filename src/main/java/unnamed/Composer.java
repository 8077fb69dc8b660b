/*
 * Adds no behaviour of its own: the constructor passes the host view and root node to
 * ComposerBase, which attaches the root node when one is given.
 */
package unnamed;

/**
 * Another name for the composer. The behaviour is all in ComposerBase, the widest name; the names
 * form one chain, ComposerBase <- Composer <- ComposeEmitter <- UiComposer <- ComposerHandle <-
 * ComposerImpl, and a host creates a ComposerImpl, so the one composer passes under every name.
 */
public abstract class Composer extends ComposerBase {
    public Composer(AndroidComposeView view, ComposeUiNode rootNode) {
        super(view, rootNode);
    }
}
