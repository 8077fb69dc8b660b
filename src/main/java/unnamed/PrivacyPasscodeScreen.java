/*
 * Builds the passcode UI in one composable pass, plus a factory for the completion. show keeps the
 * digits, message, step and pending code in remembered states and hands them, with the verify and
 * store callbacks, to one PasscodeActionLambda. It then draws the title, dots and keypad from
 * those states, and every key press goes through that handler. lockAction fills
 * PasscodeLockAction's many state parameters with fresh states.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;

/**
 * The passcode screen of the privacy settings and of the app lock (PrivacyPasscodeScreen, named by
 * its digit handler PasscodeActionLambda 0, appendDigit; its body is not in the first commit). It
 * shows the step's title (the row that opened it, or 请输入密码解锁 for the lock), a dot for each
 * of the four digits, the handler's message and a keypad of 1-9 and 0 whose keys hand their digit
 * to appendDigit. The step starts by mode (ConsentStep): Unlock verifies the code, Modify and
 * Disable verify the old code first, Setup takes a new code; a confirmed new code is stored
 * (LockPreferences.setPasscode), and a passed step runs onComplete. The digits, message and steps
 * are remembered per mode.
 * lockAction builds the completion the first commit runs after a passed step (PasscodeLockAction)
 * from the screen's stores, with no pending book toggle or pick.
 */
final class PrivacyPasscodeScreen {
    private PrivacyPasscodeScreen() {
    }

    static void show(ConsentStep mode, LockPreferences prefs, Action onComplete, Modifier modifier, Composer composer) {
        // Keying the movable group by mode makes each mode its own group. Its remembered states
        // therefore start fresh instead of carrying over from another mode.
        composer.startMovableGroup(1301001, mode);
        ComposerBase c = (ComposerBase) composer;
        AppColors colors = ScreenKit.colors(c);
        ObservableState digits = ScreenKit.rememberState(c, "");
        ObservableState message = ScreenKit.rememberState(c, "");
        // Unlock starts at Verify, Setup at EnterNew, and Modify and Disable at VerifyOld.
        ObservableState step = ScreenKit.rememberState(c, mode == ConsentStep.Unlock ? PasscodeStep.Verify
                : mode == ConsentStep.Setup ? PasscodeStep.EnterNew : PasscodeStep.VerifyOld);
        ObservableState pending = ScreenKit.rememberState(c, "");
        ValueCallback3 verify = code -> prefs.checkPasscode((String) code);
        ValueCallback3 store = code -> {
            prefs.setPasscode((String) code);
            return Unit.INSTANCE;
        };
        // The handler is built through ThemedContent.remember from this call's states and both
        // callbacks.
        PasscodeActionLambda appendDigit = (PasscodeActionLambda) ThemedContent.remember(composer,
                () -> new PasscodeActionLambda(digits, message, verify, onComplete, mode, store, step, pending));
        String title;
        switch (mode) {
            case Setup:
                title = StringResources.get("设置密码");
                break;
            case Modify:
                title = StringResources.get("修改密码");
                break;
            case Disable:
                title = StringResources.get("关闭密码");
                break;
            // Unlock and any unlisted mode show the unlock prompt.
            default:
                title = StringResources.get("请输入密码解锁");
                break;
        }
        ScreenKit.centeredColumn(c, ComposeRuntime.padding(modifier, 0.0f, 48.0f), 20.0f);
        ScreenKit.text(c, title, null, colors.primaryText, 18.0f, WeightValues.medium, 1);
        ScreenKit.row(c, ScreenKit.BASE, 16.0f);
        // Dots fill from the left. With 2 digits typed, dots 0 and 1 are filled and dots 2 and 3
        // are outlined; more than 4 digits still show only 4 filled dots.
        int typed = ((String) digits.getValue()).length();
        for (int i = 0; i < 4; i++) {
            Modifier dot = SizeModifiers.size(ScreenKit.BASE, 14.0f);
            // A 7 dp corner on a 14 dp box makes a round dot, just as 34 on 68 does for the keys.
            ScreenKit.spacer(c, i < typed ? ScreenKit.card(dot, colors.accent, 7.0f)
                    : ModifierDraw.border(dot, 1.0f, colors.secondaryText, CornerShapes.rounded(7.0f)));
        }
        // Each end closes the most recently opened layout: this one closes the dot row, the one
        // after each key loop closes a key row, and the last closes the column. Opens and ends
        // must stay paired.
        ScreenKit.end(c);
        ScreenKit.text(c, (String) message.getValue(), null, colors.errorColor, 13.0f, WeightValues.normal, 1);
        // The last row holds only 0.
        String[][] keys = {{"1", "2", "3"}, {"4", "5", "6"}, {"7", "8", "9"}, {"0"}};
        for (String[] keyRow : keys) {
            ScreenKit.row(c, ScreenKit.BASE, 24.0f);
            for (String key : keyRow) {
                // Keying each key's group by its label keeps its remembered press action with that
                // key.
                composer.startMovableGroup(1301002, key);
                // The action passes the key's digit string to appendDigit.
                Action press = (Action) ThemedContent.remember(composer, () -> (Action) () -> appendDigit.invoke(key));
                ScreenKit.box(c, ScreenKit.clickable(ScreenKit.card(SizeModifiers.size(ScreenKit.BASE, 68.0f), colors.surfaceColor, 34.0f),
                        press, true), UiAlignment.CENTER);
                ScreenKit.text(c, key, null, colors.primaryText, 24.0f, WeightValues.normal, 1);
                ScreenKit.end(c);
                composer.endMovableGroup();
            }
            ScreenKit.end(c);
        }
        ScreenKit.end(c);
        // Closes the mode-keyed group from the start, so it must follow the column's end.
        composer.endMovableGroup();
    }

    /**
     * The completion of a passed step (PasscodeLockAction in mode), which reads the stored lock
     * flags back into passcodeSet, biometricSet and unlocked and shows the mode's message; the
     * pending book toggle, name and pick it also serves start empty here.
     */
    static PasscodeLockAction lockAction(ConsentStep mode, LockPreferences prefs, Context context, BookDatabase database,
            CoroutineScope2 scope, ReadingSessionTracker tracker, DialogHost dialogHost, ExtrasHolder extras,
            MutableState passcodeSet, MutableState biometricSet, MutableState unlocked, MutableState error) {
        SettingsStore settings = SettingsStore.Companion.getInstance(context);
        // All 38 slots start as new states holding null.
        MutableState[] s = new MutableState[38];
        for (int i = 0; i < s.length; i++) {
            s[i] = ColorUtils.newState(null);
        }
        // Four slots get an empty list, an empty set, false and an empty list; the rest stay null.
        // The book name goes in as an empty string.
        s[0].setValue(Collections.emptyList());
        s[1].setValue(Collections.emptySet());
        s[2].setValue(Boolean.FALSE);
        s[3].setValue(Collections.emptyList());
        return new PasscodeLockAction(mode, prefs, context, "", passcodeSet, biometricSet, unlocked, error, s[4], s[5],
                database, scope, s[6], s[7], s[8], s[9], s[10], settings, s[0], s[11], s[12], s[13], s[14], s[15], s[16],
                s[1], s[17], s[18], s[19], s[20], s[2], s[3], s[21], s[22], Collections.emptySet(), extras, tracker,
                s[23], s[24], s[25], s[26], dialogHost, s[27], s[28], s[29], s[30], s[31], s[32], s[33], s[34], s[35]);
    }
}
