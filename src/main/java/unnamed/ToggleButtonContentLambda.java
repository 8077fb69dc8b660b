/*
 * Holds every argument of one ChipButton call, so the composer can re-run that call when its scope
 * is invalidated, passing in the composer it supplies.
 */
package unnamed;

/** Restarts ToastUtils.ChipButton with its captured arguments when its scope is invalidated (variant 3). */
public final class ToggleButtonContentLambda implements Action2 {
    public final Modifier3 modifier;
    public final Func0 onClick;
    public final boolean enabled;
    public final AlignmentProvider shape;
    public final ColorSet colors;
    public final Func2 content;
    public final int changed;
    public final int variant;

    public ToggleButtonContentLambda(Modifier3 modifier, Func0 onClick, boolean enabled, AlignmentProvider shape,
            ColorSet colors, Func2 content, int changed, int variant) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.content = content;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Case 3 and default share one body, so any variant re-runs ChipButton.
        switch (this.variant) {
            case 3:
            default:
                // The second invoke argument is not read. Bit 1 is ORed into the captured changed
                // flags before updateChangedFlags, which in Compose's restart pattern marks the
                // re-run as forced.
                ToastUtils.ChipButton(this.modifier, this.onClick, this.enabled, this.shape, this.colors, this.content,
                        (UiComposer) composer, Composer.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
