/*
 * Captures one call's arguments so the composer can run it again: invoke replays
 * ReaderUiUtils.OptionsList with the saved padding and actions, the composer it is given, and the
 * saved flags.
 */
package unnamed;

/**
 * Restart block of a list composable (padding, actions). R8-merged; variant 16 is
 * ReaderUiUtils.OptionsList.
 */
public final class OptionsListRestart implements AnyFunction2 {
    private final InsetsPaddingValues padding;
    private final SettingsActions actions;
    private final int changed;
    private final int variant;

    public OptionsListRestart(InsetsPaddingValues padding, SettingsActions actions, int changed, int variant) {
        this.padding = padding;
        this.actions = actions;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        switch (variant) {
            case 16:
                // changed | 1 sets the force bit so the replay does not skip, and the result goes
                // through Bits.updateChangedFlags; the flags argument is ignored.
                ReaderUiUtils.OptionsList(padding, actions, (ComposerBase) composer, Bits.updateChangedFlags(changed | 1));
                break;
            default:
                // Any other variant has no call to replay and fails instead of returning Unit.
                throw new IllegalStateException("OptionsListRestart variant " + variant);
        }
        return Unit.INSTANCE;
    }
}
