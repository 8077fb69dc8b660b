package unnamed;

/**
 * Another name for the composer (rule 1). The behaviour is all in ve1, the widest name; the names
 * form one chain, ve1 <- Composer <- ComposeEmitter <- UiComposer <- ComposerHandle <-
 * ComposerImpl, and a host creates a ComposerImpl, so the one composer passes under every name.
 */
public abstract class Composer extends ve1 {
    public Composer(AndroidComposeView view, ComposeUiNode rootNode) {
        super(view, rootNode);
    }
}
