/*
 * Runs a single-file import as a coroutine block. invoke builds an ArchiveImporter, imports uri
 * under fileSource with the password path, and hands the ImportResult to onResult before returning
 * Unit. All the work happens inside invoke without suspending, so the block keeps its dispatcher's
 * thread until the import ends.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.Collections;

/**
 * The import of LaunchAction variant 1: the file at uri (picked and named in the rename dialog)
 * goes into the library through ArchiveImporter, with fileSource as the record's source and
 * password as the archive password file (null for none); onResult gets the ImportResult. Runs in
 * one step on the dispatcher it is launched on. Inferred from the call site and CoroutineTaskLambda 16.
 */
public final class UriImportTask implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context context;
    public final BookDatabase database;
    public final String fileSource;
    public final String password;
    public final Uri uri;
    public final SingleArgFunction onResult;

    public UriImportTask(Context context, BookDatabase database, String fileSource, String password, Uri uri, SingleArgFunction onResult,
            kotlin.coroutines.Continuation continuation) {
        this.context = context;
        this.database = database;
        this.fileSource = fileSource;
        this.password = password;
        this.uri = uri;
        this.onResult = onResult;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // A new importer and SettingsStore are made on every invoke, both from the application
        // context rather than from context itself.
        ArchiveImporter importer = new ArchiveImporter(context.getApplicationContext(), database,
                new SettingsStore(context.getApplicationContext()));
        // An empty password counts as none: "" and null both pass null to the importer.
        String passwordPath = password == null || password.isEmpty() ? null : password;
        ImportResult result = importer.importFileListSynchronized(Collections.singletonList(uri), fileSource, passwordPath,
                null);
        // onResult runs on the same thread, right after the import returns.
        onResult.invoke(result);
        return Unit.INSTANCE;
    }
}
