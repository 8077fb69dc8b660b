/*
 * Packs two different click handlers into one NoArgAction, and each constructor fixes which one
 * through kind. Kind 0 runs the given action directly, or launches a coroutine on the scope with
 * the states, backup and context when condition is true. Kind 1 runs the action when condition is
 * true; otherwise it copies the reader settings with one string field replaced, chosen by the
 * key's ordinal, hands the copy to the callback and clears the state. The untyped fields target,
 * source, extra and handler hold different types per kind and are cast back in invoke.
 */
package unnamed;

import android.content.Context;

public final class DeferredAction implements NoArgAction {
    /**
     * 0 selects the coroutine path and 1 the settings-edit path; any value other than 0 falls into
     * the default branch.
     */
    public final int kind;
    public final boolean condition;
    public final Action action;
    public final Object target;
    public final MutableState state;
    public final Object source;
    public final Object extra;
    public final Object handler;

    /**
     * Kind 0 layout: target holds the scope, source the backup, extra the context and handler the
     * second state.
     */
    public DeferredAction(boolean z, Action action, CoroutineScope2 scope, MutableState mutableState, LocalDataBackup localDataBackup, Context context, MutableState mutableState2) {
        this.kind = 0;
        this.condition = z;
        this.action = action;
        this.target = scope;
        this.state = mutableState;
        this.source = localDataBackup;
        this.extra = context;
        this.handler = mutableState2;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        UnitType unit = UnitType.UNIT;
        Action action = this.action;
        boolean z = this.condition;
        switch (kind) {
            case 0: {
                CoroutineScope2 scope = (CoroutineScope2) this.target;
                LocalDataBackup localDataBackup = (LocalDataBackup) this.source;
                Context context = (Context) this.extra;
                MutableState mutableState = (MutableState) this.handler;
                // The sense is the reverse of kind 1: here a false condition runs the action
                // directly.
                if (!z) {
                    action.invoke();
                } else {
                    CollectionLaunchHelpers.launch(scope, null, new CoroutineTaskLambda(this.state, localDataBackup, null, context, mutableState, null, 3), 3);
                }
                return unit;
            }
            default: {
                StringSettingKey key = (StringSettingKey) this.target;
                SingleArgFunction valueCallback = (SingleArgFunction) this.handler;
                ReaderSettings readerSettings = (ReaderSettings) this.source;
                String str = (String) this.extra;

                if (z) {
                    action.invoke();
                } else {
                    // A null key skips the copy and the callback, but the state is still cleared
                    // below.
                    if (key != null) {
                        ReaderSettings resultSettings;
                        // Ordinals 0 to 6 each put str in a different argument slot of copy; each
                        // mask is 134217727 with one bit cleared (1, 2, 4, 32, 1024, 8192 and
                        // 2097152 for ordinals 0 to 6), paired with that slot.
                        switch (key.ordinal()) {
                            case 0:
                                resultSettings = ReaderSettings.copy(readerSettings, str, null, null, false, false, null, false, false, false, false, null,
                                        null, false, false, false, false, false, false, false, null, false, false,
                                        false, false, false, 134217726);
                                break;
                            case 1:
                                resultSettings = ReaderSettings.copy(readerSettings, null, str, null, false, false, null, false, false, false, false, null,
                                        null, false, false, false, false, false, false, false, null, false, false,
                                        false, false, false, 134217725);
                                break;
                            case 2:
                                resultSettings = ReaderSettings.copy(readerSettings, null, null, str, false, false, null, false, false, false, false, null,
                                        null, false, false, false, false, false, false, false, null, false, false,
                                        false, false, false, 134217723);
                                break;
                            case 3:
                                resultSettings = ReaderSettings.copy(readerSettings, null, null, null, false, false, str, false, false, false, false, null,
                                        null, false, false, false, false, false, false, false, null, false, false,
                                        false, false, false, 134217695);
                                break;
                            case 4:
                                resultSettings = ReaderSettings.copy(readerSettings, null, null, null, false, false, null, false, false, false, false, str,
                                        null, false, false, false, false, false, false, false, null, false, false,
                                        false, false, false, 134216703);
                                break;
                            case 5:
                                resultSettings = ReaderSettings.copy(readerSettings, null, null, null, false, false, null, false, false, false, false,
                                        null, str, false, false, false, false, false, false, false, null, false,
                                        false, false, false, false, 134209535);
                                break;
                            case 6:
                                resultSettings = ReaderSettings.copy(readerSettings, null, null, null, false, false, null, false, false, false, false,
                                        null, null, false, false, false, false, false, false, false, str, false,
                                        false, false, false, false, 132120575);
                                break;
                            default:
                                // An ordinal above 6 reaches noWhenBranchMatched; if that returns,
                                // invoke returns null without calling the callback or clearing the
                                // state.
                                WhenBranchFailure.noWhenBranchMatched();
                                return null;
                        }
                        valueCallback.invoke(resultSettings);
                    }
                    // Runs whether or not a key was given, so any edit attempt that does not run
                    // the action leaves the state null.
                    this.state.setValue(null);
                }
                return unit;
            }
        }
    }

    /**
     * Kind 1 layout: target holds the key, handler the callback, source the current settings and
     * extra the new string value.
     */
    public DeferredAction(boolean z, NoArgAction action, StringSettingKey key, SingleArgFunction valueCallback, ReaderSettings readerSettings, String str, TypedMutableState mutableState) {
        this.kind = 1;
        this.condition = z;
        this.action = action;
        this.target = key;
        this.handler = valueCallback;
        this.source = readerSettings;
        this.extra = str;
        this.state = mutableState;
    }
}
