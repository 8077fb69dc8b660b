/*
 * Holds every argument of one renderStateWithFallback call so that the call can be made again when
 * its scope is invalidated. invoke receives the composer and ignores its second argument. It
 * passes the stored fields back in their original order, with only the changed flags recomputed,
 * and returns Unit.
 */
package unnamed;

/**
 * Restart block of ComparisonUtil.renderStateWithFallback: re-runs it with the same arguments and
 * defaults when its scope is invalidated. (Rule 2: the site built it as StateUpdater, which the
 * other files use as a state-setting lambda.)
 */
public final class StateFallbackRestart implements Function2 {
    public final ContextMenuScope stateHost;
    public final Action onCaptureImage;
    public final ValueAction onClose;
    public final Modifier2 modifier;
    public final boolean enabled;
    public final Action metadata;
    public final ComposableLambda3 error;
    /**
     * These are the caller's changed flags from the first call. They are kept raw, and invoke
     * adjusts them on each restart rather than storing an adjusted copy.
     */
    public final int changed;
    public final int defaults;

    public StateFallbackRestart(ContextMenuScope stateHost, Action onCaptureImage, ValueAction onClose, Modifier2 modifier,
            boolean enabled, Action metadata, ComposableLambda3 error, int changed, int defaults) {
        this.stateHost = stateHost;
        this.onCaptureImage = onCaptureImage;
        this.onClose = onClose;
        this.modifier = modifier;
        this.enabled = enabled;
        this.metadata = metadata;
        this.error = error;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 sets bit 0 before updateChangedFlags runs (e.g. a stored 4 becomes 5).
        // defaults is passed as stored, so the same parameters take their defaults again on the
        // rerun.
        ComparisonUtil.renderStateWithFallback(this.stateHost, this.onCaptureImage, this.onClose, this.modifier, this.enabled,
                this.metadata, this.error, (UiComposer) composer, Composer.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
