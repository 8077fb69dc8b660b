/*
 * Captures AnchoredPopup's arguments so that its group can be composed again without its caller.
 */
package unnamed;

/**
 * Restart block of ReaderUiUtils.AnchoredPopup: recomposing the group calls it again with the
 * same arguments.
 */
public final class AnchoredPopupRestart implements AnyFunction2 {
    private final NoArgAction onDismissRequest;
    private final long offset;
    private final PopupPositionProvider positionProvider;
    private final AnimatedValue properties;
    private final ComposableLambdaBlock content;
    private final int changed;

    public AnchoredPopupRestart(NoArgAction onDismissRequest, long offset, PopupPositionProvider positionProvider, AnimatedValue properties, ComposableLambdaBlock content, int changed) {
        this.onDismissRequest = onDismissRequest;
        this.offset = offset;
        this.positionProvider = positionProvider;
        this.properties = properties;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The composer comes from this call. The stored changed flags, with their lowest bit
        // forced on, go through Bits.updateChangedFlags; the incoming flags argument is not read.
        ReaderUiUtils.AnchoredPopup(onDismissRequest, offset, positionProvider, properties, content, (ComposerBase) composer,
                Bits.updateChangedFlags(changed | 1));
        // AnyFunction2 requires a result, so Unit is returned.
        return Unit.INSTANCE;
    }
}
