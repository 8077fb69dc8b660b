/*
 * Captures a call's arguments so the composition can re-run that call when its scope is
 * invalidated. variant picks which function runs, and only 0 is handled.
 */
package unnamed;

/**
 * Restart block of a content-providing composable (color, style, content). R8-merged; variant 0
 * is ReaderUiUtils.ProvideTintedContent.
 */
public final class TintedContentRestart implements AnyFunction2 {
    private final long color;
    private final MergeableTextStyle style;
    private final AnyFunction2 content;
    private final int changed;
    private final int variant;

    public TintedContentRestart(long color, MergeableTextStyle style, AnyFunction2 content, int changed, int variant) {
        this.color = color;
        this.style = style;
        this.content = content;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        switch (variant) {
            case 0:
                ReaderUiUtils.ProvideTintedContent(color, style, content, (ComposerBase) composer,
                        Bits.updateChangedFlags(changed | 1));
                break;
            default:
                // Any other variant throws, so a new variant needs its own case here.
                throw new IllegalStateException("TintedContentRestart variant " + variant);
        }
        return Unit.INSTANCE;
    }
}
