/*
 * Restart block that reruns ToastUtils.TitleText with the captured text, text color and dot color
 * each time the scope that set it is invalidated.
 */
package unnamed;

/**
 * Restart block of ToastUtils.TitleText: re-runs it with the same arguments when its scope is
 * invalidated.
 */
public final class ComposeBlockLambda implements Function2 {
    public final String text;
    public final long textColor;
    public final long dotColor;
    public final int changed;
    public final int variant;

    public ComposeBlockLambda(String text, long textColor, long dotColor, int changed, int variant) {
        this.text = text;
        this.textColor = textColor;
        this.dotColor = dotColor;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The captured changed gets bit 0 set before updateChangedFlags, e.g. 0 becomes
        // updateChangedFlags(1); the composer must be a UiComposer, and the second invoke argument
        // is not read.
        ToastUtils.TitleText(Composer.updateChangedFlags(this.changed | 1), this.textColor, this.dotColor, (UiComposer) composer, this.text);
        return Unit.INSTANCE;
    }
}
