/*
 * Reruns a padding-only settings list when the composer restarts its scope, picking the target by
 * variant: 3 calls WebDavSyncSettings and 4 calls ReaderOptionsList. Any other variant throws
 * IllegalStateException. The changed bits captured at construction get bit 0 set, which forces the
 * rerun, and then go through Bits.updateChangedFlags before being forwarded.
 */
package unnamed;

/**
 * Restart block of a settings list composable taking only its padding. R8-merged: variant 3 is
 * ReaderUiUtils.WebDavSyncSettings, 4 is ReaderUiUtils.ReaderOptionsList.
 */
public final class SettingsListRestart implements AnyFunction2 {
    private final InsetsPaddingValues padding;
    private final int changed;
    private final int variant;

    public SettingsListRestart(InsetsPaddingValues padding, int changed, int variant) {
        this.padding = padding;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The flags argument passed to invoke is not read. Only the changed value stored at
        // construction is forwarded.
        int updated = Bits.updateChangedFlags(changed | 1);
        switch (variant) {
            case 3:
                ReaderUiUtils.WebDavSyncSettings(padding, (ComposerBase) composer, updated);
                break;
            case 4:
                ReaderUiUtils.ReaderOptionsList(padding, (ComposerBase) composer, updated);
                break;
            default:
                throw new IllegalStateException("SettingsListRestart variant " + variant);
        }
        return Unit.INSTANCE;
    }
}
