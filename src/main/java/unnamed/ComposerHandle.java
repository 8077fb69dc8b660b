package unnamed;

/**
 * Another name for the composer (rule 1). The behaviour is all in ve1; the names form one chain,
 * ve1 <- Composer <- ComposeEmitter <- UiComposer <- ComposerHandle <- ComposerImpl, and a host
 * creates a ComposerImpl, so the one composer passes under every name.
 */
public class ComposerHandle extends UiComposer {
    public ComposerHandle(AndroidComposeView view, ComposeUiNode rootNode) {
        super(view, rootNode);
    }
}
