/*
 * Only forwards its host view and root layout node to ComposeEmitter's constructor; it adds no
 * fields or methods of its own.
 */
package unnamed;

/**
 * Another name for the composer. The behaviour is all in ComposerBase; the names form one chain,
 * ComposerBase <- Composer <- ComposeEmitter <- UiComposer <- ComposerHandle <- ComposerImpl, and a host
 * creates a ComposerImpl, so the one composer passes under every name.
 */
public class UiComposer extends ComposeEmitter {
    public UiComposer(AndroidComposeView view, ComposeUiNode rootNode) {
        super(view, rootNode);
    }
}
