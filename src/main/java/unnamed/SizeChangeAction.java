package unnamed;

import android.content.Context;

public final class SizeChangeAction implements Action {
    public final WebDavAutoSyncSettings updates;
    public final WebDavErrorLog callback;
    public final MutableState secondState;
    public final CoroutineScope2 scope;
    public final MutableState state;
    public final Context context;
    public final int mode; // 0 sets the fourth config field, any other value the third
    public final int size;

    public SizeChangeAction(int size, CoroutineScope2 scope, WebDavAutoSyncSettings webDavAutoSyncSettings, MutableState state, Context context, MutableState mutableState, WebDavErrorLog webDavErrorLog, int mode) {
        this.mode = mode;
        this.size = size;
        this.scope = scope;
        this.updates = webDavAutoSyncSettings;
        this.state = state;
        this.context = context;
        this.secondState = mutableState;
        this.callback = webDavErrorLog;
    }

    @Override public final Object invoke() {
        // Copy the current config with the new size; the last argument marks the fields that keep their value
        WebDavAutoSyncConfig current = (WebDavAutoSyncConfig) state.getValue();
        // Any mode other than 0 falls to the default branch.
        WebDavAutoSyncConfig setTo = switch (mode) {
            // Mask 55 leaves only bit 8 clear, so only the fourth field takes size; 59 leaves only
            // bit 4 clear, for the third field.
            case 0 -> WebDavAutoSyncConfig.copy$default(current, false, 0, 0, size, false, 55);
            default -> WebDavAutoSyncConfig.copy$default(current, false, 0, size, 0, false, 59);
        };

        // Save or register new size
        if (!current.enabled && setTo.enabled) CollectionUtils2.launch(scope, null, new CoroutineTask(context, secondState, updates, setTo, state, callback, null), 3);
        else {
            // The saved settings and the in-memory state receive the same copy.
            updates.saveSettings(setTo);
            state.setValue(setTo);
        }

        return Unit.INSTANCE;
    }
}
