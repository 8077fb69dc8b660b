/*
 * Holds the arguments of one renderStateContent call and replays that call when its scope is
 * invalidated. invoke ignores its second argument and returns Unit.
 */
package unnamed;

/**
 * Restart block of ComparisonUtil.renderStateContent: re-runs it with the same arguments when its scope is
 * invalidated.
 */
public final class GroupUpdater implements Function2 {
    public final ContextMenuScope stateHost;
    public final Action onCaptureImage;
    public final Modifier2 modifier;
    public final ValueAction onClose;
    public final int changed;

    public GroupUpdater(ContextMenuScope stateHost, Action onCaptureImage, Modifier2 modifier, ValueAction onClose, int changed) {
        this.stateHost = stateHost;
        this.onCaptureImage = onCaptureImage;
        this.modifier = modifier;
        this.onClose = onClose;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 1 of the stored flags is set so the replayed call recomposes instead of skipping,
        // and updateChangedFlags adjusts the rest.
        ComparisonUtil.renderStateContent(this.stateHost, this.onCaptureImage, this.modifier, this.onClose, (UiComposer) composer, Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
