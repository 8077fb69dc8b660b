package unnamed;

/**
 * Restart block of BookListItemKt.SyncStatusBadge: re-runs the function with the same arguments
 * when its scope is invalidated.
 */
public final class SyncBadgeRestart implements Function2 {
    public final SyncStatusEntry entry;
    public final boolean hasLocalFile;
    public final boolean enabled;
    public final Callback1 onDownload;
    public final UiModifier modifier;
    public final int changed;
    public final int variant;

    public SyncBadgeRestart(SyncStatusEntry entry, boolean hasLocalFile, boolean enabled, Callback1 onDownload, UiModifier modifier, int changed, int variant) {
        this.entry = entry;
        this.hasLocalFile = hasLocalFile;
        this.enabled = enabled;
        this.onDownload = onDownload;
        this.modifier = modifier;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        BookListItemKt.SyncStatusBadge(this.entry, this.hasLocalFile, this.enabled, this.onDownload, this.modifier, (UiComposer) composer, Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
