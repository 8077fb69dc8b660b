/*
 * Captures ThemedSurface's arguments, so the composition can call it again as a restart block when
 * its scope is invalidated.
 */
package unnamed;

/** Restarts ComposeHelpers.ThemedSurface with its captured arguments when its scope is invalidated. */
public final class SliderUpdater implements Function2 {
    public final Modifier2 modifier;
    public final AlignmentProvider shape;
    public final long color;
    public final long contentColor;
    public final float elevation;
    public final BorderStroke border;
    public final MeasureBlock content;
    /**
     * changed and defaults are the first call's change bits and default-parameter bits, kept so
     * the restarted call decodes its arguments the same way.
     */
    public final int changed;
    public final int defaults;

    public SliderUpdater(Modifier2 modifier, AlignmentProvider shape, long color, long contentColor, float elevation,
            BorderStroke border, MeasureBlock content, int changed, int defaults) {
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.border = border;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ComposeHelpers.ThemedSurface(this.modifier, this.shape, this.color, this.contentColor, this.elevation, this.border,
                this.content, (Composer) composer, Composer.updateChangedFlags(this.changed | 1), this.defaults);
        // Function2 must return a value, and the call itself has no result.
        return Unit.INSTANCE;
    }
}
