/*
 * Composer subclass that only adds three public fields, all null until something assigns them; its
 * constructor passes the host view and root node to Composer unchanged.
 */
package unnamed;

/**
 * Another name for the composer: it sits in the chain ComposerBase <- Composer <-
 * ComposeEmitter <- UiComposer <- ComposerHandle <- ComposerImpl, so the one composer passes
 * under it. The fields are the recording state that moving content between compositions saves
 * and restores: the change recorder, the group counts and the pending provider updates (the
 * table that inserted groups are written to, insertTable, is ComposerBase's).
 */
public class ComposeEmitter extends Composer {
    public ChangeRecorder changeRecorder;
    public int[] groupCounts;
    public ProviderUpdates providerUpdates;

    public ComposeEmitter(AndroidComposeView view, ComposeUiNode rootNode) {
        super(view, rootNode);
    }
}
