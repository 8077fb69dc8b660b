/*
 * Runs one backup row's tap. The unlocked check comes first. Then the export, the share chooser
 * and the refresh of the backup list all run on the calling thread, between setting busy and
 * clearing it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * The tap on one local backup row of the data settings (ExportSyncLambda 0). Like the export row
 * (DeferredAction 0), without pro (unlocked false) it runs onLocked, the purchase flow, and does
 * nothing else. With it the backup is exported as it is (LocalDataBackup.exportData of its file)
 * while busy is set, and the exported file is offered to a send chooser; a failure is shown as
 * its message. Inferred from the captures and from exportData's handling of an existing backup.
 */
public final class BackupItemAction implements Action {
    public final LocalBackup entry;
    public final boolean unlocked;
    public final Action onLocked;
    public final CoroutineScope2 scope;
    public final MutableState busy;
    public final LocalDataBackup backup;
    public final Context context;
    public final MutableState backups;

    public BackupItemAction(LocalBackup entry, boolean unlocked, Action onLocked, CoroutineScope2 scope, MutableState busy,
            LocalDataBackup backup, Context context, MutableState backups) {
        this.entry = entry;
        this.unlocked = unlocked;
        this.onLocked = onLocked;
        this.scope = scope;
        this.busy = busy;
        this.backup = backup;
        this.context = context;
        this.backups = backups;
    }

    @Override
    public Object invoke() {
        if (!unlocked) {
            onLocked.invoke();
            return Unit.INSTANCE;
        }
        // busy is set before any work. The finally clause clears it on every path past this point,
        // so a throwing export never leaves the row stuck busy.
        busy.setValue(Boolean.TRUE);
        try {
            File exported = backup.exportData(entry.file);
            // A null result from exportData skips the chooser, but the list is still refreshed
            // below.
            if (exported != null) {
                // The authority is the package name plus ".fileprovider", which must match the
                // app's declared provider. The read grant below lets the receiving app open the
                // content URI.
                Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", exported);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("application/json");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Intent chooser = Intent.createChooser(intent, null);
                // NEW_TASK lets startActivity work when context is not an Activity.
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(chooser);
            }
            // Reached after every export that did not throw, so the list is reloaded whether or
            // not a file came back.
            backups.setValue(backup.loadBackupSummaries());
        } catch (Exception e) {
            // Any exception, including one from building or starting the chooser, becomes a short
            // toast. String.valueOf turns a null message into the text "null".
            ToastUtils.show(context, String.valueOf(e.getMessage()), Toast.LENGTH_SHORT);
        } finally {
            busy.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
