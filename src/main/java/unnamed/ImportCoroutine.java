/*
 * Runs one password import to the end in two phases. First the import call runs synchronously on
 * the coroutine's own thread. Then the finishing action is posted to the main dispatcher along
 * with the result. The constructor packs seventeen prompt and shelf states into one array whose
 * order matches the argument lists of both finishing actions, so each branch hands them on by
 * index. invoke returns Unit without waiting for the finishing action.
 */
package unnamed;

import android.content.Context;

/**
 * The password import of a listing that no import task holds yet (DeleteBookAction kind 2 launches
 * it on the I/O dispatcher): the listing is imported with the password (LocalFiles as files,
 * ArchiveListing as documents), then on the main thread it ends as ImportTaskCoroutine variant 3
 * does: local files through their callback (PasswordSubmitAction, which also deletes them), a
 * listing of documents through OnSelectListener15.
 */
public final class ImportCoroutine implements Function2 {
    public final FileListing listing;
    public final ArchiveImporter importer;
    public final String password;
    public final Context context;
    public final MutableState2[] states;
    public final BookRepository repository;
    public final CoroutineScope2 scope;
    public final SettingsStore provider;

    public ImportCoroutine(FileListing listing, ArchiveImporter importer, String password, Context context, MutableState2 busy,
            MutableState2 passwordField, MutableState2 errorField, MutableState2 queue, MutableState2 current,
            BookRepository repository, CoroutineScope2 scope, MutableState2 s1, MutableState2 s2, MutableState2 s3,
            MutableState2 s4, MutableState2 s5, SettingsStore provider, MutableState2 s6, MutableState2 s7, MutableState2 s8,
            MutableState2 s9, MutableState2 s10, MutableState2 s11, MutableState2 s12, Continuation continuation) {
        this.listing = listing;
        this.importer = importer;
        this.password = password;
        this.context = context;
        // Index map: 0 busy, 1 passwordField, 2 errorField, 3 queue, 4 current, 5 to 9 are s1 to
        // s5, and 10 to 16 are s6 to s12. provider comes between s5 and s6 in the constructor but
        // stays out of the array, so s[10] is s6.
        this.states = new MutableState2[] {busy, passwordField, errorField, queue, current, s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12};
        this.repository = repository;
        this.scope = scope;
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        MutableState2[] s = this.states;
        ImportResult result;
        Function2 end;
        // Any listing that is not LocalFiles is cast to ArchiveListing, so any other FileListing
        // type fails with ClassCastException.
        if (this.listing instanceof LocalFiles) {
            LocalFiles files = (LocalFiles) this.listing;
            result = ArchiveImporter.optImportFilesSynchronized(this.importer, files.files, files.shelfId, this.password, 0);
            // This finishing action gets the settings store's shelf field in the slot where
            // OnSelectListener15 gets the whole store.
            end = new PasswordSubmitAction(files, this.context, s[0], s[1], s[2], s[3], s[4], this.repository, this.scope, s[5], s[6],
                    s[7], s[8], s[9], this.provider.shelf, s[10], s[11], s[12], s[13], s[14], s[15], s[16]);
        } else {
            ArchiveListing documents = (ArchiveListing) this.listing;
            result = ArchiveImporter.optImportFileListSynchronized(this.importer, documents.files, documents.shelfId, this.password, 0);
            end = new OnSelectListener15(this.context, s[0], s[1], s[2], s[3], s[4], this.repository, this.scope, s[5], s[6], s[7],
                    s[8], s[9], this.provider, s[10], s[11], s[12], s[13], s[14], s[15], s[16]);
        }
        // Only the finishing action is posted to the main thread, because the import has already
        // run here. Both branches assign end and result, so the lambda always captures a finished
        // result.
        CoroutineHelpers.MAIN.dispatch(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, () -> end.invoke(null, result));
        return Unit.INSTANCE;
    }
}
