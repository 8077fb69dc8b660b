/*
 * Handles a conflict-dialog button. invoke first clears the pending conflict, then either shows a
 * toast when the WebDAV settings are not configured or starts WebDavSyncService with a manual
 * backup or restore request chosen by variant. The transfer itself runs in the service; this
 * action only builds and sends the intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.dalbevex.readerzen.data.webdav.WebDavSyncService;

/**
 * The two buttons of the WebDAV sync settings' conflict dialog (R8-merged by variant): 0 "keep
 * this device" uploads the local data over the server copy (the sync service's backup action),
 * 1 "keep WebDAV" takes the server copy (its restore action). Either closes the dialog by
 * clearing the pending conflict and hands the chosen direction to WebDavSyncService, which runs
 * it in its own coroutine with a progress notification; without a configured server a toast
 * says so instead. The scope, sync controller and status are the screen's, kept as captured.
 */
public final class WebDavConflictChoice implements NoArgAction {
    public final CoroutineScopeHandle scope;
    public final TypedMutableState conflict;
    public final TypedMutableState syncing;
    public final WebDavSync sync;
    public final WebDavSettings settings;
    public final Context context;
    public final TypedMutableState status;
    public final int variant;

    public WebDavConflictChoice(CoroutineScopeHandle scope, TypedMutableState conflict, TypedMutableState syncing, WebDavSync sync, WebDavSettings settings, Context context,
            TypedMutableState status, int variant) {
        this.scope = scope;
        this.conflict = conflict;
        this.syncing = syncing;
        this.sync = sync;
        this.settings = settings;
        this.context = context;
        this.status = status;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        // The conflict is cleared before the configuration check, so the dialog closes even when
        // nothing is started.
        conflict.setValue(null);
        if (!settings.isConfigured()) {
            ToastUtils.show(context, StringResources.localize("\u8bf7\u5148\u914d\u7f6e\u670d\u52a1"), Toast.LENGTH_SHORT);
            return Unit.INSTANCE;
        }
        // Variant 0 backs up; every other variant restores.
        String action = variant == 0 ? WebDavSyncService.ACTION_BACKUP : WebDavSyncService.ACTION_RESTORE;
        Intent intent = new Intent(context, WebDavSyncService.class)
                .putExtra(WebDavSyncService.ACTION, action)
                .putExtra(WebDavSyncService.AUTOMATIC, false);
        // From Android O on, starting services from the background is restricted, so the
        // foreground-start path is used there; older versions use plain startService.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            AndroidApiCompat.startForegroundService(context, intent);
        } else {
            context.startService(intent);
        }
        return Unit.INSTANCE;
    }
}
