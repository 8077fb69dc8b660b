/*
 * Captures every argument of one ClickableThemedSurface call, so the composition can run it again
 * later with the same values.
 */
package unnamed;

/** Restarts ComposeHelpers.ClickableThemedSurface with its arguments when its scope recomposes. */
public final class ClickableSurfaceUpdater implements Function2 {
    public final Action action;
    public final Modifier2 modifier;
    public final boolean enabled;
    public final AlignmentProvider shape;
    public final long color;
    public final long contentColor;
    public final MeasureBlock content;
    public final int changed;

    public ClickableSurfaceUpdater(Action action, Modifier2 modifier, boolean enabled, AlignmentProvider shape, long color,
            long contentColor, MeasureBlock content, int changed) {
        this.action = action;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.color = color;
        this.contentColor = contentColor;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second parameter is ignored. The low bit ORed into changed is Compose's force flag,
        // so the restarted call does not skip.
        ComposeHelpers.ClickableThemedSurface(action, modifier, enabled, shape, color, contentColor, content,
                (Composer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
