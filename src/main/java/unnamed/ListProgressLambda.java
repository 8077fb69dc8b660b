package unnamed;

/**
 * Restarts ReaderPanels.ProgressBar with its captured arguments when its scope is invalidated (the
 * restart block the first commit names ProgressBarLambda(listState, itemCount, modifier, changed);
 * that name in src restarts PagedReaderKt.EmbeddedImage).
 */
public final class ListProgressLambda implements Function2 {
    public final ea2 listState;
    public final int itemCount;
    public final fu2 modifier;
    public final int changed;

    public ListProgressLambda(ea2 listState, int itemCount, fu2 modifier, int changed) {
        this.listState = listState;
        this.itemCount = itemCount;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ReaderPanels.ProgressBar(this.listState, this.itemCount, this.modifier, (ve1) composer, Bits.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
