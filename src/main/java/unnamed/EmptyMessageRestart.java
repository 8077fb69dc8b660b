/*
 * Holds text and changed so the composer can call the composable again when its group recomposes.
 * variant chooses which composable runs, and the flags argument is not used.
 */
package unnamed;

/**
 * Restart block of a text composable (text, changed flags): when its group recomposes it calls
 * the composable again. R8-merged; variant 17 is ReaderUiUtils.EmptyMessage.
 */
public final class EmptyMessageRestart implements AnyFunction2 {
    private final String text;
    private final int changed;
    private final int variant;

    public EmptyMessageRestart(String text, int changed, int variant) {
        this.text = text;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        switch (variant) {
            case 17:
                // changed | 1 sets the force bit, so the re-run is not skipped.
                ReaderUiUtils.EmptyMessage(text, (ComposerBase) composer, Bits.updateChangedFlags(changed | 1));
                break;
            default:
                // Any variant other than 17 throws IllegalStateException naming that variant.
                throw new IllegalStateException("EmptyMessageRestart variant " + variant);
        }
        return Unit.INSTANCE;
    }
}
