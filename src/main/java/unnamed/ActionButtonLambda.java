/*
 * Captures every argument of one ToastUtils.ActionButton call, plus its changed and defaults
 * masks. invoke casts its first argument to UiComposer and ignores the second. It then calls the
 * function again with bit 1 set in changed, passed through Composer.updateChangedFlags, and with
 * the defaults mask unchanged.
 */
package unnamed;

/** Restart block of ToastUtils.ActionButton: re-runs it with the same arguments when invalidated. */
public final class ActionButtonLambda implements Action2 {
    private final Func0 onClick;
    private final Modifier3 modifier;
    private final boolean enabled;
    private final ColorSet colors;
    private final AlignmentProvider shape;
    private final Func2 content;
    private final int changed;
    private final int defaults;

    public ActionButtonLambda(Func0 onClick, Modifier3 modifier, boolean enabled, ColorSet colors, AlignmentProvider shape,
            Func2 content, int changed, int defaults) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.shape = shape;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The cast throws ClassCastException if the caller passes anything but a UiComposer.
        ToastUtils.ActionButton(onClick, modifier, enabled, colors, shape, content, (UiComposer) composer,
                Composer.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
