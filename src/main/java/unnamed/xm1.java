package unnamed;

/**
 * Restart block of ReaderUiUtils.AnchoredPopup: recomposing the group calls it again with the
 * same arguments.
 */
public final class xm1 implements yd1 {
    private final NoArgAction onDismissRequest;
    private final long offset;
    private final yt2 positionProvider;
    private final AnimatedValue properties;
    private final ComposableLambdaBlock content;
    private final int changed;

    public xm1(NoArgAction onDismissRequest, long offset, yt2 positionProvider, AnimatedValue properties, ComposableLambdaBlock content, int changed) {
        this.onDismissRequest = onDismissRequest;
        this.offset = offset;
        this.positionProvider = positionProvider;
        this.properties = properties;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ReaderUiUtils.AnchoredPopup(onDismissRequest, offset, positionProvider, properties, content, (ve1) composer,
                Bits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
