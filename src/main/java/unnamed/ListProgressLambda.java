/*
 * Captures the arguments of one ProgressBar call and replays them into ProgressBar on the composer
 * it is handed, so the call can run again as it was.
 */
package unnamed;

/**
 * Restarts ReaderPanels.ProgressBar with its captured arguments when its scope is invalidated (the
 * restart block the first commit names ProgressBarLambda(listState, itemCount, modifier, changed);
 * that name in src restarts PagedReaderKt.EmbeddedImage).
 */
public final class ListProgressLambda implements Function2 {
    public final LazyListState listState;
    public final int itemCount;
    public final ModifierChain modifier;
    public final int changed;

    public ListProgressLambda(LazyListState listState, int itemCount, ModifierChain modifier, int changed) {
        this.listState = listState;
        this.itemCount = itemCount;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Or-ing 1 into the stored change flags before updateChangedFlags marks the rerun as
        // forced. Only the first argument of invoke is used.
        ReaderPanels.ProgressBar(this.listState, this.itemCount, this.modifier, (ComposerBase) composer, Bits.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
