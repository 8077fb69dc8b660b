/*
 * Finishes one step of a queue of password-protected listings. It either keeps the current listing
 * for another try or advances the queue. Then it refreshes the shelf through reloadShelf, using
 * the states captured at construction, and reports what was imported.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/**
 * The end of a password import of an archive listing (DeleteBookAction kind 2 hands it to
 * ImportManager as the task's result callback): the body of ScreenActionCallback variant 0 under the
 * name DeleteBookAction uses (ScreenActionCallback itself waits in pending/ for its settings variant).
 * busy is cleared first; a password still wrong clears the typed password and shows the error, so the
 * same listing is asked again; otherwise the next queued listing becomes current, the shelf is read
 * again and the result is told.
 */
public final class OnSelectListener15 implements Function2 {
    public final Context context;
    public final MutableState2 busy;
    public final MutableState2 password;
    public final MutableState2 passwordError;
    public final MutableState2 queue;
    public final MutableState2 current;
    public final BookRepository repository;
    public final CoroutineScope2 scope;
    public final MutableState2 loading;
    public final MutableState2 error;
    public final MutableState2 result;
    public final MutableState2 path;
    public final MutableState2 shelf;
    public final SettingsStore provider;
    public final MutableState2 folder;
    public final MutableState2 selection;
    public final MutableState2 sort;
    public final MutableState2 filter;
    public final MutableState2 query;
    public final MutableState2 page;
    public final MutableState2 expanded;

    /**
     * s1 to s12 are stored in the order reloadShelf takes them: s1 to s5, then provider, then s6
     * to s12. Reordering either list sends states to the wrong parameters.
     */
    public OnSelectListener15(Context context, MutableState2 busy, MutableState2 password, MutableState2 passwordError,
            MutableState2 queue, MutableState2 current, BookRepository repository, CoroutineScope2 scope, MutableState2 s1,
            MutableState2 s2, MutableState2 s3, MutableState2 s4, MutableState2 s5, SettingsStore provider, MutableState2 s6,
            MutableState2 s7, MutableState2 s8, MutableState2 s9, MutableState2 s10, MutableState2 s11, MutableState2 s12) {
        this.context = context;
        this.busy = busy;
        this.password = password;
        this.passwordError = passwordError;
        this.queue = queue;
        this.current = current;
        this.repository = repository;
        this.scope = scope;
        this.loading = s1;
        this.error = s2;
        this.result = s3;
        this.path = s4;
        this.shelf = s5;
        this.provider = provider;
        this.folder = s6;
        this.selection = s7;
        this.sort = s8;
        this.filter = s9;
        this.query = s10;
        this.page = s11;
        this.expanded = s12;
    }

    @Override
    public final Object invoke(Object taskId, Object second) {
        // Only the second argument is read. This local result shadows the result field, which is
        // why the state is written as this.result below.
        ImportResult result = (ImportResult) second;
        // Set before branching, so both outcomes end with busy off.
        this.busy.setValue(Boolean.FALSE);
        if (result.hasPasswordIssues()) {
            this.password.setValue("");
            this.passwordError.setValue(StringResources.localize("\u5bc6\u7801\u9519\u8bef\uff0c\u8bf7\u91cd\u65b0\u8f93\u5165"));
        } else {
            // The head must be read before the queue is shortened: queue [A, B] becomes current A
            // and queue [B]. Swapping the two lines would skip a listing.
            this.current.setValue(CollectionUtils.firstOrNull((List) this.queue.getValue()));
            this.queue.setValue(CollectionUtils.drop(1, (List) this.queue.getValue()));
            this.password.setValue("");
            this.passwordError.setValue("");
            DateFormats.reloadShelf(this.repository, this.context, this.scope, this.loading, this.error, this.result, this.path, this.shelf, this.provider,
                    this.folder, this.selection, this.sort, this.filter, this.query, this.page, this.expanded, false);
            // The third argument is true when nothing was imported.
            ReaderUtils.showImportResult(this.context, result, result.imported.isEmpty());
        }
        return Unit.INSTANCE;
    }
}
