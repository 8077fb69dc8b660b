/*
 * Composable lambda that captures a subject, two flags, a change callback and a modifier, then
 * replays one row call with the captured changed mask. The kind set by the constructor decides how
 * subject is cast and which call is made. The RowContent constructor always sets kind 3, which
 * lands in the default SwitchRow branch. The SyncStatusEntry constructor takes kind from its
 * caller.
 */
package unnamed;

/**
 * One callable that dispatches on kind. Kinds 0 to 2 render ToggleRow and any other kind renders
 * SwitchRow. (ToggleRow is BookListItemKt.SyncStatusBadge, its label the SyncStatusEntry: the three
 * restart blocks of that badge.)
 */
public final class DispatchingLambda implements TwoArgFunction {
    /**
     * Only 0, 1 and 2 select SyncStatusBadge. Any other value casts subject to RowContent, so
     * callers building a SyncStatusEntry lambda must pass 0 to 2.
     */
    public final int kind;
    public final Object subject;
    public final boolean enabled;
    public final boolean checked;
    public final Callback1 onChange;
    public final UiModifier modifier;
    /**
     * The changed mask from the original call. Each branch ORs in bit 1 before passing it through
     * updateChangedFlags; for example, 6 becomes 7 before the update.
     */
    public final int changed;

    public DispatchingLambda(boolean enabled, Callback1 onChange, UiModifier modifier, boolean checked, RowContent subject, int changed) {
        this.kind = 3;
        this.enabled = enabled;
        this.onChange = onChange;
        this.modifier = modifier;
        this.checked = checked;
        this.subject = subject;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        int changed = this.changed;
        Object subject = this.subject;
        switch (kind) {
            case 0: {
                SyncStatusEntry label = (SyncStatusEntry) subject;
                UiComposer composer = (UiComposer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = ComposeUtils.updateChangedFlags(changed | 1);
                BookListItemKt.SyncStatusBadge(label, this.enabled, checked, onChange, modifier, composer, flags);
                return unit;
            }
            case 1: {
                SyncStatusEntry label = (SyncStatusEntry) subject;
                UiComposer composer = (UiComposer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = ComposeUtils.updateChangedFlags(changed | 1);
                BookListItemKt.SyncStatusBadge(label, this.enabled, checked, onChange, modifier, composer, flags);
                return unit;
            }
            case 2: {
                SyncStatusEntry label = (SyncStatusEntry) subject;
                UiComposer composer = (UiComposer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = ComposeUtils.updateChangedFlags(changed | 1);
                BookListItemKt.SyncStatusBadge(label, this.enabled, checked, onChange, modifier, composer, flags);
                return unit;
            }
            default: {
                RowContent content = (RowContent) subject;
                UiComposer composer = (UiComposer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = ComposeUtils.updateChangedFlags(changed | 1);
                SwitchRows.SwitchRow(this.enabled, onChange, modifier, checked, content, composer, flags);
                return unit;
            }
        }
    }

    /**
     * Constructor for the badge kinds; kind is stored exactly as given, with no range check.
     */
    public DispatchingLambda(SyncStatusEntry subject, boolean enabled, boolean checked, Callback1 onChange, UiModifier modifier, int changed, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.enabled = enabled;
        this.checked = checked;
        this.onChange = onChange;
        this.modifier = modifier;
        this.changed = changed;
    }
}
