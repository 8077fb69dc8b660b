/*
 * Packs the arguments of one of two composable screen calls into one two-argument function, so the
 * call can be replayed later with a composer. Kinds 0 and 1 forward the stored fields to
 * UpdateSheets.UpdateSheetContent, and any other kind forwards them to ReaderUtils.StatsScreen.
 * Both constructors write into the same fields, so each field holds whatever the chosen
 * constructor stored. invoke then casts each field back to the type that constructor took.
 */
package unnamed;

import java.util.List;

public final class SyncSettingsContent implements TwoArgFunction {
    /**
     * Picks the target in invoke: 0 or 1 go to the update sheet and anything else goes to the
     * stats screen. The second constructor fixes it to 2.
     */
    public final int kind;
    public final Object scope;
    public final Object state;
    public final Object state2;
    public final int state4;
    public final boolean enabled;
    public final Object scope2;
    public final Object state3;
    public final Object snapshotStateList;
    public final Action setCharging;
    public final ValueCallback3 setAllow5g;
    public final ValueCallback3 setAutoExit;
    public final SlotFunction setAutoBackup;
    public final Object label;
    public final Object modifier;

    /**
     * Stores the update-sheet arguments under the fields that the kind 0 and 1 branches read them
     * back from. The caller supplies kind, which must be 0 or 1 for these values to be cast
     * correctly.
     */
    public SyncSettingsContent(boolean enabled, UpdateInfo scope, Action setCharging, String label, int state4, ValueCallback3 setAllow5g, ValueCallback3 setAutoExit, Action state, Action state2, Action scope2, Action state3, Action snapshotStateList, Action setAutoBackup, Modifier2 modifier, int flags, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.scope = scope;
        this.setCharging = setCharging;
        this.label = label;
        this.state4 = state4;
        this.setAllow5g = setAllow5g;
        this.setAutoExit = setAutoExit;
        this.state = state;
        this.state2 = state2;
        this.scope2 = scope2;
        this.state3 = state3;
        this.snapshotStateList = snapshotStateList;
        this.setAutoBackup = setAutoBackup;
        this.modifier = modifier;
    }

    /**
     * Stores the stats-screen arguments in the same shared fields, so state holds a StatsSummary
     * here but an Action after the other constructor. kind is fixed to 2 so invoke takes the
     * default branch.
     */
    public SyncSettingsContent(Theme theme, StatsSummary statsSummary, StatsRange statsRange, int i, boolean z, List list, List list2, List list3, Action action, ValueCallback3 valueCallback3, ValueCallback3 valueCallback32, ValueCallback3 valueCallback33, ValueCallback3 valueCallback34, ValueCallback3 valueCallback35, int i2) {
        this.kind = 2;
        this.scope = theme;
        this.state = statsSummary;
        this.state2 = statsRange;
        this.state4 = i;
        this.enabled = z;
        this.scope2 = list;
        this.state3 = list2;
        this.snapshotStateList = list3;
        this.setCharging = action;
        this.setAllow5g = valueCallback3;
        this.setAutoExit = valueCallback32;
        this.setAutoBackup = valueCallback33;
        this.label = valueCallback34;
        this.modifier = valueCallback35;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unit = UnitValue.instance;
        // Any kind other than 0 or 1, including negative values, reaches the stats-screen branch.
        switch (this.kind) {
            case 0: {
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // The flags come from the constant 1, not from obj2, so the incoming integer only
                // gets a type check.
                int flags = Bits.updateChangedFlags(1);
                UpdateSheets.UpdateSheetContent(this.enabled, (UpdateInfo) this.scope, this.setCharging, (String) this.label, this.state4, this.setAllow5g, this.setAutoExit, (Action) this.state, (Action) this.state2, (Action) this.scope2, (Action) this.state3, (Action) this.snapshotStateList, (Action) this.setAutoBackup, (Modifier2) this.modifier, composer, flags);
                return unit;
            }
            case 1: {
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                int flags = Bits.updateChangedFlags(1);
                UpdateSheets.UpdateSheetContent(this.enabled, (UpdateInfo) this.scope, this.setCharging, (String) this.label, this.state4, this.setAllow5g, this.setAutoExit, (Action) this.state, (Action) this.state2, (Action) this.scope2, (Action) this.state3, (Action) this.snapshotStateList, (Action) this.setAutoBackup, (Modifier2) this.modifier, composer, flags);
                return unit;
            }
            default: {
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // This branch derives its flags from the constant 65, and its fields are cast to
                // the stats-screen types.
                int flags = Bits.updateChangedFlags(65);
                ReaderUtils.StatsScreen((Theme) this.scope, (StatsSummary) this.state, (StatsRange) this.state2, this.state4, this.enabled, (List) this.scope2, (List) this.state3, (List) this.snapshotStateList, this.setCharging, this.setAllow5g, this.setAutoExit, (ValueCallback3) this.setAutoBackup, (ValueCallback3) this.label, (ValueCallback3) this.modifier, composer, flags);
                return unit;
            }
        }
    }
}
