/*
 * Completes a passcode-lock step chosen by the ConsentStep mode and pushes the results into the
 * many MutableState holders shared with the screen that builds it. Disable mode clears the stored
 * passcode, resets the lock flags and shows a toast. Other modes first refresh the passcode and
 * biometric flags from LockPreferences. They then take the first pending request they find: a lock
 * toggle for a named item, a pending name to add (possibly followed by opening a picked book), or
 * otherwise just a success toast. invoke must run after the caller has filled the pending-request
 * states it reads.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * 密码保护/锁屏相关操作
 */
public final class PasscodeLockAction implements Action {
    /**
     * Picks the branch in invoke: Disable clears the lock, and any other value is mapped through
     * SwitchMappings to pick the success message.
     */
    public final ConsentStep mode;
    /**
     * Holds the SharedPreferences that the Disable branch edits and the passcode and biometric
     * checks read.
     */
    public final LockPreferences prefs;
    public final Context context;
    /**
     * Name removed from recentNames when a pending name is handled and retryFlag is false.
     */
    public final String currentName;
    public final MutableState passcodeSet;
    public final MutableState biometricSet;
    public final MutableState appLockEnabled;
    public final MutableState errorState;
    public final MutableState passcodeInput;
    public final MutableState confirmFlag;
    public final BookDatabase passcodeManager;
    public final CoroutineScope2 scope;
    public final MutableState dialogState;
    public final MutableState navState;
    public final MutableState stepA;
    public final MutableState stepB;
    public final MutableState stepC;
    public final SettingsStore settingsStore;
    public final MutableState patternState;
    public final MutableState lockedApps;
    public final MutableState stepG;
    public final MutableState stepH;
    public final MutableState stepI;
    public final MutableState stepJ;
    public final MutableState stepK;
    public final MutableState selectedApps;
    public final MutableState screenState;
    public final MutableState routeState;
    public final MutableState finishedFlag;
    public final MutableState pendingName;
    public final MutableState retryFlag;
    public final MutableState recentNames;
    public final MutableState lastName;
    public final MutableState pendingPick;
    public final Set knownNames;
    public final ExtrasHolder navigator;
    public final ReadingSessionTracker logger;
    public final MutableState stepX;
    public final MutableState stepY;
    public final MutableState stepZ;
    public final MutableState stepA0;
    public final DialogHost dialogHost;
    public final MutableState stepC0;
    public final MutableState stepD0;
    public final MutableState stepE0;
    public final MutableState stepF0;
    public final MutableState stepG0;
    public final MutableState stepH0;
    public final MutableState stepI0;
    public final MutableState stepJ0;
    public final MutableState stepK0;

    /**
     * Only stores its arguments; each MutableState is shared with the caller, so writes in invoke
     * are seen by whoever else holds it.
     */
    public PasscodeLockAction(ConsentStep mode, LockPreferences prefs, Context context,
                              String currentName, MutableState passcodeSet, MutableState biometricSet,
                              MutableState appLockEnabled, MutableState errorState,
                              MutableState passcodeInput, MutableState confirmFlag,
                              BookDatabase passcodeManager, CoroutineScope2 scope,
                              MutableState dialogState, MutableState navState,
                              MutableState stepA, MutableState stepB,
                              MutableState stepC, SettingsStore settingsStore,
                              MutableState patternState, MutableState lockedApps,
                              MutableState stepG, MutableState stepH,
                              MutableState stepI, MutableState stepJ,
                              MutableState stepK, MutableState selectedApps,
                              MutableState screenState, MutableState routeState,
                              MutableState finishedFlag, MutableState pendingName,
                              MutableState retryFlag, MutableState recentNames,
                              MutableState lastName, MutableState pendingPick,
                              Set knownNames, ExtrasHolder navigator,
                              ReadingSessionTracker logger, MutableState stepX,
                              MutableState stepY, MutableState stepZ,
                              MutableState stepA0, DialogHost dialogHost,
                              MutableState stepC0, MutableState stepD0,
                              MutableState stepE0, MutableState stepF0,
                              MutableState stepG0, MutableState stepH0,
                              MutableState stepI0, MutableState stepJ0,
                              MutableState stepK0) {
        this.mode = mode;
        this.prefs = prefs;
        this.context = context;
        this.currentName = currentName;
        this.passcodeSet = passcodeSet;
        this.biometricSet = biometricSet;
        this.appLockEnabled = appLockEnabled;
        this.errorState = errorState;
        this.passcodeInput = passcodeInput;
        this.confirmFlag = confirmFlag;
        this.passcodeManager = passcodeManager;
        this.scope = scope;
        this.dialogState = dialogState;
        this.navState = navState;
        this.stepA = stepA;
        this.stepB = stepB;
        this.stepC = stepC;
        this.settingsStore = settingsStore;
        this.patternState = patternState;
        this.lockedApps = lockedApps;
        this.stepG = stepG;
        this.stepH = stepH;
        this.stepI = stepI;
        this.stepJ = stepJ;
        this.stepK = stepK;
        this.selectedApps = selectedApps;
        this.screenState = screenState;
        this.routeState = routeState;
        this.finishedFlag = finishedFlag;
        this.pendingName = pendingName;
        this.retryFlag = retryFlag;
        this.recentNames = recentNames;
        this.lastName = lastName;
        this.pendingPick = pendingPick;
        this.knownNames = knownNames;
        this.navigator = navigator;
        this.logger = logger;
        this.stepX = stepX;
        this.stepY = stepY;
        this.stepZ = stepZ;
        this.stepA0 = stepA0;
        this.dialogHost = dialogHost;
        this.stepC0 = stepC0;
        this.stepD0 = stepD0;
        this.stepE0 = stepE0;
        this.stepF0 = stepF0;
        this.stepG0 = stepG0;
        this.stepH0 = stepH0;
        this.stepI0 = stepI0;
        this.stepJ0 = stepJ0;
        this.stepK0 = stepK0;
    }

    @Override
    public Object invoke() {
        ConsentStep mode = this.mode;
        LockPreferences lockPreferences = this.prefs;
        Context context = this.context;
        MutableState passcodeSet = this.passcodeSet;
        MutableState biometricSet = this.biometricSet;
        MutableState errorState = this.errorState;

        if (mode == ConsentStep.Disable) {
            // Removing the passcode and writing app_lock false go in one apply, so both changes
            // are committed together and asynchronously.
            lockPreferences.preferences.edit().remove("lock_passcode").putBoolean("app_lock", false).apply();

            passcodeSet.setValue(Boolean.FALSE);
            biometricSet.setValue(Boolean.FALSE);
            appLockEnabled.setValue(Boolean.TRUE);
            errorState.setValue(null);

            ToastUtils.showToast(context, StringResources.getString("\u5bc6\u7801\u4fdd\u62a4\u5df2\u5173\u95ed"), Toast.LENGTH_SHORT);
        } else {
            // Non-disable modes reload both flags from storage rather than trusting the previous
            // in-memory values.
            passcodeSet.setValue(lockPreferences.isPasscodeSet());
            biometricSet.setValue(lockPreferences.isBiometricSet());
            errorState.setValue(null);

            MutableState passcodeInput = this.passcodeInput;
            String inputValue = (String) passcodeInput.getValue();

            MutableState confirmFlag = this.confirmFlag;
            Boolean confirmValue = (Boolean) confirmFlag.getValue();

            BookDatabase passcodeManager = this.passcodeManager;

            // Both values are needed; if only one of them is set, control falls through to the
            // pendingName path and the half-filled request stays in place.
            if (inputValue != null && confirmValue != null) {
                boolean isEnabled = confirmValue;
                // Stores the lock flag for the item, and refreshBooks then reloads shelf state
                // (false is its final flag) so the change shows.
                passcodeManager.setLocked(inputValue, isEnabled);

                ReaderUtils.refreshBooks(
                        passcodeManager, context, scope, dialogState, navState,
                        stepA, stepB, stepC, settingsStore, patternState, lockedApps,
                        stepG, stepH, stepI, stepJ, stepK, false);

                // Turning the lock off also drops the item from selectedApps; turning it on leaves
                // that set as it is.
                if (!isEnabled) {
                    selectedApps.setValue(SetOps.minusElement((Set) selectedApps.getValue(), inputValue));
                }

                ToastUtils.showToast(context,
                        StringResources.getString(isEnabled ? "\u5df2\u5f00\u542f" : "\u5df2\u5173\u95ed"), 0);

                // Clearing both inputs stops the same toggle from being applied again on the next
                // invoke.
                passcodeInput.setValue(null);
                confirmFlag.setValue(null);

                // After a toggle the UI goes back to the Shelf tab at route "root", with
                // finishedFlag set to true.
                screenState.setValue(TabType.Shelf);
                routeState.setValue("root");
                finishedFlag.setValue(Boolean.TRUE);
            } else {
                MutableState pendingName = this.pendingName;

                // pendingName is read a second time below, and the empty-string fallback covers
                // the case where that second read gives null.
                if (pendingName.getValue() != null) {
                    String nameValue = (String) pendingName.getValue();
                    String nameToUse = nameValue == null ? "" : nameValue;
                    // Clearing the pending name before acting on it keeps it from being consumed
                    // twice.
                    pendingName.setValue(null);

                    // Adds the name to selectedApps; plusElement keeps set semantics, so a name
                    // that is already there is not duplicated.
                    selectedApps.setValue(SetOps.plusElement((Set) selectedApps.getValue(), nameToUse));

                    screenState.setValue(TabType.Shelf);
                    routeState.setValue("root");
                    finishedFlag.setValue(Boolean.FALSE);

                    MutableState retryFlag = this.retryFlag;
                    // Unboxes retryFlag directly, so this branch needs that state to hold a
                    // non-null Boolean.
                    boolean needsReset = (Boolean) retryFlag.getValue();

                    MutableState recentNames = this.recentNames;

                    // If a retry was flagged, the recent list is replaced with an empty list;
                    // otherwise only currentName is removed from it, for example [a, cur, b]
                    // becomes [a, b].
                    recentNames.setValue(needsReset ? EmptyList.INSTANCE :
                            CollectionUtils.minusElement((List) recentNames.getValue(), currentName));
                    retryFlag.setValue(Boolean.FALSE);

                    // Records the name just handled as the last one used.
                    lastName.setValue(nameToUse);

                    MutableState pendingPick = this.pendingPick;
                    String pickedName = (String) pendingPick.getValue();

                    if (pickedName != null) {
                        // The pick is cleared before the lookup, so it is used up even when no
                        // book matches.
                        pendingPick.setValue(null);

                        List<HomeBookUiModel> currentList = (List<HomeBookUiModel>) patternState.getValue();
                        HomeBookUiModel targetBook = null;

                        // Linear scan of the current shelf list in patternState; the first book
                        // whose id equals the picked name is used, and later duplicates are
                        // ignored.
                        Iterator<HomeBookUiModel> iterator = currentList.iterator();
                        while (iterator.hasNext()) {
                            HomeBookUiModel book = iterator.next();
                            if (EqualityUtils.areEqual(book.id, pickedName)) {
                                targetBook = book;
                                break;
                            }
                        }

                        // openBook receives the shared navigation and screen states and is called
                        // only if a matching book was found.
                        if (targetBook != null) {
                            ReaderUtils.openBook(
                                    context, knownNames, navigator, logger, passcodeManager,
                                    lockedApps, stepX, stepY, stepZ, stepA0, dialogHost, stepC0,
                                    stepD0, stepE0, finishedFlag, stepF0, stepG0, stepH0, stepI0,
                                    stepJ0, stepK0, screenState, routeState, targetBook);
                        }
                    }
                } else {
                    String message;
                    // 按模式的分支映射选择提示文字
                    switch (SwitchMappings.lockModeCases[mode.ordinal()]) {
                        case 1:
                            message = StringResources.getString("\u5bc6\u7801\u4fee\u6539\u6210\u529f");
                            break;
                        case 2:
                            message = StringResources.getString("\u5bc6\u7801\u8bbe\u7f6e\u6210\u529f");
                            break;
                        default:
                            message = StringResources.getString("\u9a8c\u8bc1\u6210\u529f");
                            break;
                    }
                    ToastUtils.showToast(context, message, Toast.LENGTH_SHORT);
                }
            }
        }
        // Always returns Unit, as the Action contract expects; all effects happen through the
        // shared states, stored preferences and toasts.
        return Unit.INSTANCE;
    }
}
