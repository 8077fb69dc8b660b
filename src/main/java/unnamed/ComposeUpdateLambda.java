/*
 * A two-argument recomposition callback that re-invokes one of four composable functions with the
 * captured state, content and changed bits. The mode chooses which function runs.
 */
package unnamed;

public final class ComposeUpdateLambda implements Function2 {
    /**
     * 0 calls ActionCard, 1 calls ExpandedActionCard, 2 calls showUpgradePrompt, and any other
     * value calls UpgradeOverlay.
     */
    public final int mode;
    public final UiModifier content;
    public final Callback0 state;
    public final int changedBits;

    /**
     * This constructor always sets mode 2. That is the branch that casts state to Action and
     * content to Modifier2, so these parameter types match those casts.
     */
    public ComposeUpdateLambda(Action state, Modifier2 content, int changedBits) {
        this.mode = 2; this.state = state; this.content = content; this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (this.mode) {
            case 0:
                // Every branch sets bit 0 of the captured flags before passing them through
                // Bits.updateChangedFlags.
                BookListItemKt.ActionCard(Bits.updateChangedFlags(this.changedBits | 1), this.state, (UiComposer) composer, this.content);
                break;
            case 1:
                BookListItemKt.ExpandedActionCard(Bits.updateChangedFlags(this.changedBits | 1), this.state, (UiComposer) composer, this.content);
                break;
            case 2:
                BookUiKt.showUpgradePrompt(Bits.updateChangedFlags(this.changedBits | 1), (Action) this.state, (UiComposer) composer, (Modifier2) this.content);
                break;
            default:
                ReadingStatsKt.UpgradeOverlay(Bits.updateChangedFlags(this.changedBits | 1), this.state, (UiComposer) composer, this.content);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * This general constructor takes the mode explicitly, and its parameter order differs from the
     * other constructor: content comes before state.
     */
    public ComposeUpdateLambda(UiModifier content, Callback0 state, int changedBits, int mode) {
        this.mode = mode; this.content = content; this.state = state; this.changedBits = changedBits;
    }
}
