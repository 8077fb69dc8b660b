/*
 * Abstract link in the composer chain with only a constructor, passing the host view and root node
 * up to ComposerHandle.
 */
package unnamed;

/**
 * Another name for the composer: it sits in the chain ComposerBase <- Composer <- ComposeEmitter <-
 * UiComposer <- ComposerHandle <- ComposeContext <- ComposerImpl, so the one composer passes under it.
 */
public abstract class ComposeContext extends ComposerHandle {
    public ComposeContext(AndroidComposeView view, ComposeUiNode rootNode) {
        super(view, rootNode);
    }
}
