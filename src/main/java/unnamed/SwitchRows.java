/*
 * Runs the row inside a restart group. When ScreenKit.shouldRun reports work, it opens a
 * full-width row, composes content in a box and calls ScreenKit.end, then adds the switch and
 * calls ScreenKit.end again. Otherwise it skips to the group's end.
 */
package unnamed;

/**
 * SwitchRows.SwitchRow: a full-width row with its content (the label) filling the start and the
 * Switch (SwitchComponents.Switch) at the end, checked as given; a change goes to onChange while
 * enabled. DispatchingLambda kind 3 restarts it.
 */
public final class SwitchRows {
    private SwitchRows() {
    }

    public static void SwitchRow(boolean enabled, Callback1 onChange, UiModifier modifier, boolean checked, RowContent content,
            UiComposer composer, int changed) {
        composer.startRestartGroup(-1938474165);
        if (ScreenKit.shouldRun(composer, changed, enabled, onChange, modifier, checked, content)) {
            Modifier base = modifier == null ? ScreenKit.BASE : modifier;
            ScreenKit.row(composer, SizeModifiers.fillMaxWidth(base, 1.0f), 8.0f);
            ScreenKit.box(composer, new RowColumnParentData(1.0f, true), null);
            ScreenKit.slot(content, composer);
            ScreenKit.end(composer);
            // A null onChange stays null instead of becoming a method reference, because creating
            // a reference on null throws NullPointerException.
            SwitchComponents.Switch(checked, onChange == null ? null : onChange::invoke, null, enabled, null, composer, 0, 4 | 32);
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        // Registered on both branches, so even a skipped row keeps the lambda that redraws it.
        ScreenKit.restart(composer, new DispatchingLambda(enabled, onChange, modifier, checked, content, changed));
    }
}
