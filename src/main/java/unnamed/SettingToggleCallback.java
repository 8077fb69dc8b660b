/*
 * Creates one callback per switch, fixed to a field index; each invoke rebuilds the settings from
 * the captured snapshot, passes the copy on and returns Unit.
 */
package unnamed;

/**
 * A reading-settings switch's onCheckedChange: gives onSettingsChange a copy of the settings with
 * one switch set. The field index says which (each used once):
 * <ul>
 * <li>0 swipeLeftExitReading</li>
 * <li>1 preventScreenOff</li>
 * <li>2 syncBrightness</li>
 * <li>3 showBatteryAndTime</li>
 * <li>4 showMenusOnEnter</li>
 * <li>5 immersiveReading</li>
 * <li>6 showListenButton</li>
 * <li>7 showNotesButton</li>
 * <li>8 pressVibration</li>
 * <li>9 longPressMenu</li>
 * <li>10 syncReplaceToSource</li>
 * <li>11 oneHandedMode</li>
 * <li>12 showStatusBar</li>
 * <li>13 scrollModeShowTop</li>
 * <li>14 disableTapPageTurn</li>
 * <li>15 volumeKeyPageTurn</li>
 * <li>16 pullDownAddBookmark</li>
 * <li>17 pullUpExitReading</li>
 * </ul>
 */
public final class SettingToggleCallback implements Action1 {
    public final Action1 onSettingsChange;
    public final ReaderSettings settings;
    public final int field;

    public SettingToggleCallback(Action1 onSettingsChange, ReaderSettings settings, int field) {
        this.onSettingsChange = onSettingsChange;
        this.settings = settings;
        this.field = field;
    }

    @Override
    public final Object invoke(Object checked) {
        // Unboxes the switch state; a non-Boolean argument fails with ClassCastException and a
        // null one with NullPointerException.
        boolean on = ((Boolean) checked).booleanValue();
        // The settings used are those captured at construction.
        ReaderSettings s = this.settings;
        int field = this.field;
        // Each switch argument takes the new value only when its index matches; all others, and
        // the non-switch settings, come from s. Example: field 12 with checked true gives a copy
        // with showStatusBar true and every other value unchanged, while an index outside 0 to 17
        // passes everything through unchanged. The argument order follows copy's parameters, not
        // the index order.
        this.onSettingsChange.invoke(ReaderSettings.copy(s, s.topLeftTitle,
                s.titlePosition,
                s.progressTitle,
                (field == 12 ? on : s.showStatusBar),
                (field == 3 ? on : s.showBatteryAndTime),
                s.homeBar,
                (field == 4 ? on : s.showMenusOnEnter),
                (field == 5 ? on : s.immersiveReading),
                (field == 6 ? on : s.showListenButton),
                (field == 7 ? on : s.showNotesButton),
                s.bioReading,
                s.chineseScript,
                (field == 8 ? on : s.pressVibration),
                (field == 9 ? on : s.longPressMenu),
                (field == 10 ? on : s.syncReplaceToSource),
                (field == 11 ? on : s.oneHandedMode),
                (field == 13 ? on : s.scrollModeShowTop),
                (field == 14 ? on : s.disableTapPageTurn),
                (field == 15 ? on : s.volumeKeyPageTurn),
                s.screenLock,
                (field == 16 ? on : s.pullDownAddBookmark),
                (field == 17 ? on : s.pullUpExitReading),
                (field == 0 ? on : s.swipeLeftExitReading),
                (field == 1 ? on : s.preventScreenOff),
                (field == 2 ? on : s.syncBrightness), 0));
        return Unit.INSTANCE;
    }
}
