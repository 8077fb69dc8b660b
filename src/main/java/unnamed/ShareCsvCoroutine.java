/*
 * Runs one export as a coroutine body that has no suspension point. invoke builds a fresh copy
 * through create and runs invokeSuspend on it. invokeSuspend sets loading, exports through the
 * backup, publishes a share intent for the file and records the outcome in error. The three states
 * are the only output, and loading always returns to false through finally, on success and on
 * failure alike.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Coroutine body of the data screen's export (SyncActionTask 2, variant 2): while loading is set,
 * exports the current data (LocalDataBackup.exportData without a saved backup) and publishes a send
 * intent for the exported file in shareIntent, which the screen hands to a chooser; the error state
 * is cleared, or holds the failure's message (nothing exported leaves shareIntent as it was).
 * Inferred from the captures and from exportData, as BackupItemAction shares a saved backup.
 */
public final class ShareCsvCoroutine extends CoroutineLambda implements Function2 {
    public final LocalDataBackup backup;
    public final MutableState error;
    public final MutableState loading;
    public final MutableState shareIntent;
    public final int variant;

    public ShareCsvCoroutine(LocalDataBackup backup, MutableState error, MutableState loading, MutableState shareIntent,
            Continuation continuation, int variant) {
        super(2, continuation);
        this.backup = backup;
        this.error = error;
        this.loading = loading;
        this.shareIntent = shareIntent;
        this.variant = variant;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShareCsvCoroutine(backup, error, loading, shareIntent, continuation, variant);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A new instance per call keeps each run's captures apart. Unit is passed as the starting
        // result, and throwOnFailure lets it through.
        return ((ShareCsvCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        WindowInsetsHelper.throwOnFailure(result);
        loading.setValue(Boolean.TRUE);
        try {
            File exported = backup.exportData(null);
            if (exported != null) {
                Context context = backup.appContext;
                // The authority is the package name plus ".fileprovider", which must match the
                // app's declared FileProvider. The grant flag lets the receiving app read the file
                // through the content URI.
                Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", exported);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("application/json");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.setValue(intent);
            }
            // Cleared only after the export returns without throwing; a null file still clears it.
            error.setValue(null);
        } catch (Exception e) {
            // String.valueOf turns a null message into the text "null", so error is never null
            // after a failure.
            error.setValue(String.valueOf(e.getMessage()));
        } finally {
            loading.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
