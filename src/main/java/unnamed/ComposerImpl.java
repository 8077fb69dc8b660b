/*
 * Final end of the composer chain. It adds nothing, and its constructor hands the view and root
 * node up through ComposeContext to ComposerBase.
 */
package unnamed;

/**
 * Another name for the composer. The behaviour is all in ComposerBase; the names form one chain,
 * ComposerBase <- Composer <- ComposeEmitter <- UiComposer <- ComposerHandle <- ComposeContext <- ComposerImpl, and a host
 * creates a ComposerImpl, so the one composer passes under every name.
 */
public final class ComposerImpl extends ComposeContext {
    public ComposerImpl(AndroidComposeView view, ComposeUiNode rootNode) {
        super(view, rootNode);
    }
}
