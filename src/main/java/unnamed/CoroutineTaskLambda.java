/*
 * Each instance carries up to five captured values in first to fifth, plus a variant, and
 * invokeSuspend casts them to what that variant needs; slots a variant does not use are ignored.
 * invoke wraps a kotlinx continuation if needed, builds a fresh copy through create with the
 * receiver set, and runs the body at once. No variant suspends: each runs to its end on the
 * calling thread and returns Unit, except SEARCH, which returns the matching books. An unknown
 * variant throws.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * One suspend lambda class for the background jobs of several screens, picked by variant (R8
 * merged them); create, invoke and invokeSuspend agree on the numbering. The bodies are inferred
 * from the call sites (what each site captures and what it launches the job for):
 * 3 runs a local backup while a busy state is set and publishes the backup list (DeferredAction 0);
 * 6 saves a chosen cover bitmap to the cover path, then runs the handler (DispatchLambda4 4);
 * 10 checks the pro entitlement while active is set; without it the feature request flow runs
 * (ZipExportAction 0); the check stays in force;
 * 15 loads the reading statistics with a loading flag (SyncActionTask 6);
 * 16 reads a picked file's name and opens the rename dialog for it (DispatchLambda4 11);
 * 27 deletes a note from the database (RecordContent, ZipExportAction);
 * RESTORE (the six-value form) restores a backup from a picked uri (DispatchLambda4 2);
 * SEARCH (the three-value form) filters the shelf's books by the query (CardComposables).
 */
public final class CoroutineTaskLambda extends BaseSuspendTask implements Function2, Callback2 {
    /** The variant of the six-value form (no variant argument at its site). */
    public static final int RESTORE = -1;
    /** The variant of the three-value form (no variant argument at its site). */
    public static final int SEARCH = -2;

    public final int variant;
    /**
     * Set only by create, from invoke's first argument; SEARCH also writes its result here when
     * this is a MutableState.
     */
    public Object receiver;
    /**
     * The meaning of first to fifth changes with the variant; the casts at the top of each case
     * name them.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public CoroutineTaskLambda(Object first, Object second, Object third, Object fourth, Object fifth,
            Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /** Restore form: progress state, backup coordinator, picked uri, status state, result state. */
    public CoroutineTaskLambda(Object progressState, Object backupCoordinator, Object uri, Object statusState,
            Object resultState, Continuation continuation) {
        this(progressState, backupCoordinator, uri, statusState, resultState, continuation, RESTORE);
    }

    /** Search form: the query state, the books and the folder titles by id. */
    public CoroutineTaskLambda(Object queryState, Object books, Object folderTitles, Continuation continuation) {
        this(queryState, books, folderTitles, null, null, continuation, SEARCH);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CoroutineTaskLambda lambda = new CoroutineTaskLambda(this.first, this.second, this.third, this.fourth,
                this.fifth, continuation, this.variant);
        // The receiver is set after construction because the constructors have no slot for it.
        lambda.receiver = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // kotlinx may hand its own continuation; it is wrapped under the program's name.
        Continuation continuation = obj2 instanceof Continuation ? (Continuation) obj2
                : new Effects.Cont((kotlin.coroutines.Continuation) obj2);
        // The body runs on a copy, so a run never changes this instance's captures or receiver.
        return ((CoroutineTaskLambda) create(obj, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in is thrown before any variant runs.
        ResultUtils.throwOnFailure(obj);
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 3: {
                // third is not read here. Any Exception from the backup or the listing becomes a
                // short toast of its message (shown as "null" when there is none), and backups
                // keeps its old value.
                MutableState busy = (MutableState) this.first;
                LocalDataBackup backup = (LocalDataBackup) this.second;
                Context context = (Context) this.fourth;
                MutableState backups = (MutableState) this.fifth;
                busy.setValue(Boolean.TRUE);
                try {
                    backup.autoBackup();
                    backups.setValue(backup.loadBackupSummaries());
                } catch (Exception e) {
                    ToastUtils.show(context, String.valueOf(e.getMessage()), Toast.LENGTH_SHORT);
                } finally {
                    // busy is reset whether the backup succeeded, failed with a toast, or threw
                    // something other than an Exception.
                    busy.setValue(Boolean.FALSE);
                }
                return unit;
            }
            case 6: {
                Action handler = (Action) this.second;
                String coverPath = (String) this.fourth;
                Bitmap bitmap = (Bitmap) this.fifth;
                // The parent folder is created first so that a cover can be written into a new
                // folder; if mkdirs cannot create it, the stream's exception below is caught.
                File file = new File(coverPath);
                File parent = file.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                // JPEG at quality 90. The stream closes before the handler runs, and a failure
                // shows a toast and skips the handler.
                try (FileOutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                } catch (Exception e) {
                    ToastUtils.show((Context) this.first, String.valueOf(e.getMessage()), Toast.LENGTH_SHORT);
                    return unit;
                }
                handler.invoke();
                return unit;
            }
            case 10: {
                // third is the context, and fifth then fourth are passed to requestFeature in that
                // order. An exception from the check or the request is not caught here: finally
                // resets active and the exception propagates.
                MutableState active = (MutableState) this.first;
                ProEntitlementChecker checker = (ProEntitlementChecker) this.second;
                Context context = (Context) this.third;
                active.setValue(Boolean.TRUE);
                try {
                    if (!checker.hasProAccess()) {
                        ReaderUtils.requestFeature(context, this.fifth, this.fourth, EntryPoint.Feature);
                    }
                } finally {
                    active.setValue(Boolean.FALSE);
                }
                return unit;
            }
            case 15: {
                // second is not read. result is set before loaded turns true; an exception leaves
                // loaded unchanged and propagates after loading is reset.
                BookDatabase database = (BookDatabase) this.first;
                MutableState loaded = (MutableState) this.third;
                MutableState loading = (MutableState) this.fourth;
                MutableState result = (MutableState) this.fifth;
                loading.setValue(Boolean.TRUE);
                try {
                    result.setValue(BookDatabase.getAllStatistics(database));
                    loaded.setValue(Boolean.TRUE);
                } finally {
                    loading.setValue(Boolean.FALSE);
                }
                return unit;
            }
            case 16: {
                Context context = (Context) this.first;
                Uri uri = (Uri) this.second;
                MutableState editingName = (MutableState) this.third;
                MutableState editingId = (MutableState) this.fourth;
                MutableState showRenameDialog = (MutableState) this.fifth;
                String name = displayName(context, uri);
                // Only a dot after the first character counts: "book.epub" gives "book",
                // "a.tar.gz" gives "a.tar", and ".notes" stays whole.
                int dot = name.lastIndexOf('.');
                editingName.setValue(dot > 0 ? name.substring(0, dot) : name);
                editingId.setValue(uri.toString());
                // Name and id are set before the dialog flag, so the dialog opens with both
                // already filled.
                showRenameDialog.setValue(Boolean.TRUE);
                return unit;
            }
            case 27: {
                // Only second and third are read, and the note is deleted by its objectId.
                BookDatabase database = (BookDatabase) this.second;
                NoteEntity note = (NoteEntity) this.third;
                database.deleteNote(note.objectId);
                return unit;
            }
            case RESTORE: {
                MutableState progress = (MutableState) this.first;
                BackupCoordinator coordinator = (BackupCoordinator) this.second;
                Uri uri = (Uri) this.third;
                MutableState status = (MutableState) this.fourth;
                MutableState result = (MutableState) this.fifth;
                progress.setValue(Boolean.TRUE);
                // status is cleared before the attempt so that an earlier error does not linger.
                // On failure status receives the exception's message, possibly null, and result
                // keeps its previous value.
                status.setValue(null);
                try {
                    result.setValue(coordinator.restore(uri));
                } catch (Exception e) {
                    status.setValue(e.getMessage());
                } finally {
                    progress.setValue(Boolean.FALSE);
                }
                return unit;
            }
            case SEARCH: {
                // The query is read once, then trimmed and lowercased with Locale.ROOT, so
                // matching does not depend on the device's language.
                String query = String.valueOf(((MutableState) this.first).getValue()).trim().toLowerCase(Locale.ROOT);
                List books = (List) this.second;
                Map folderTitles = (Map) this.third;
                List found = new ArrayList();
                // An empty query gives an empty list, not every book.
                if (query.length() > 0) {
                    for (Object item : books) {
                        HomeBookUiModel book = (HomeBookUiModel) item;
                        // A book with no parentId, or whose folder has no title in the map,
                        // matches only by title or author. Example: the query " Tol " becomes
                        // "tol" and matches the author "Leo Tolstoy".
                        Object folder = book.parentId == null ? null : folderTitles.get(book.parentId);
                        if (contains(book.title, query) || contains(book.author, query)
                                || folder != null && contains(folder.toString(), query)) {
                            found.add(book);
                        }
                    }
                }
                // The list is also published to the receiver when that is a state; the return
                // value carries it either way.
                if (this.receiver instanceof MutableState) {
                    ((MutableState) this.receiver).setValue(found);
                }
                return found;
            }
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    static boolean contains(String text, String query) {
        // A null text never matches; the query must already be lowercased, as SEARCH prepares it.
        return text != null && text.toLowerCase(Locale.ROOT).contains(query);
    }

    /** The picked file's display name, else the last segment of its uri. */
    static String displayName(Context context, Uri uri) {
        // Asks only for the display-name column; a null cursor, an empty result or a null name
        // falls through to the uri.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME},
                null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String name = cursor.getString(0);
                if (name != null) {
                    return name;
                }
            }
        } catch (RuntimeException ignored) {
            // a provider that cannot be queried falls back to the uri
        }
        // Falls back to the last path segment, then to the whole uri string, so the result is
        // never null, which variant 16's lastIndexOf relies on.
        String segment = uri.getLastPathSegment();
        return segment != null ? segment : uri.toString();
    }
}
