/*
 * Handles one toggle of the auto-sync switch. The stored config is loaded and copied with only
 * enabled changed. An off-to-on change is handed to a coroutine task that prepares the folder
 * first; any other change is saved and shown at once. onLocked and onChanged never both run,
 * because the locked path returns early.
 */
package unnamed;

import android.content.Context;

/**
 * The WebDAV auto-sync switch of the data settings (ExportSyncLambda 2), given the new checked
 * value. Without pro (unlocked false) it runs onLocked, the purchase flow, and the stored setting
 * stays. With it the stored config gets the new enabled flag (saved through the settings and put
 * into configState, which the switch shows); switched on, that happens once the WebDAV account in
 * listState has its folder set up, and the app-launch sync starts. Then onChanged runs.
 */
public final class AutoSyncToggleAction implements ValueCallback3 {
    public final CoroutineScope2 scope;
    public final Action onLocked;
    public final Action onChanged;
    public final MutableState listState;
    public final MutableState configState;
    public final WebDavAutoSyncSettings settings;
    public final WebDavErrorLog errorLog;
    public final Context context;
    public final boolean unlocked;

    public AutoSyncToggleAction(CoroutineScope2 scope, Action onLocked, Action onChanged, MutableState listState,
            MutableState configState, WebDavAutoSyncSettings settings, WebDavErrorLog errorLog, Context context,
            boolean unlocked) {
        this.scope = scope;
        this.onLocked = onLocked;
        this.onChanged = onChanged;
        this.listState = listState;
        this.configState = configState;
        this.settings = settings;
        this.errorLog = errorLog;
        this.context = context;
        this.unlocked = unlocked;
    }

    @Override
    public Object invoke(Object checked) {
        if (!unlocked) {
            onLocked.invoke();
            return Unit.INSTANCE;
        }
        WebDavAutoSyncConfig current = settings.loadSettings();
        // Mask 30 (binary 11110) sets bits 1 to 4, so the four arguments after checked are ignored
        // and those fields keep current's values; only the first field takes checked.
        WebDavAutoSyncConfig updated = WebDavAutoSyncConfig.copy(current, (Boolean) checked, 0, 0, 0, false, 30);
        // Turning it on first sets up the WebDAV folder (CoroutineTask 10), as SizeChangeAction does.
        if (!current.enabled && updated.enabled) {
            CollectionUtils2.launch(scope, null, new CoroutineTask(context, listState, settings, updated, configState, errorLog, null), 3);
        } else {
            // Turning off, or writing on while already on, saves straight away and puts the same
            // object into configState, so the switch shows exactly what was stored.
            settings.saveSettings(updated);
            configState.setValue(updated);
        }
        onChanged.invoke();
        return Unit.INSTANCE;
    }
}
