/*
 * Runs one of three shelf actions chosen by kind, with the same fields holding different types for
 * different kinds. Kinds 0 and 1 delete a book, remove its shelf entry, reload the shelf through
 * DateFormats.reloadShelf and clear pendingField. Kind 0 also deletes the files of each record
 * returned by deleteFileTree from the app files directory and shows a toast. Kind 2 submits a
 * password for a pending import: it checks the listing, the password and the loading flag, then
 * hands the work to ImportManager or to a coroutine on the IO dispatcher, passing the state fields
 * on to the completion callback.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public final class DeleteBookAction implements NoArgAction {
    /**
     * Set by the constructor: 0 and 1 come from the two Book constructors and 2 from the
     * ImportManager one, which invoke handles in its default branch.
     */
    public final int kind;
    /**
     * book, title, ownerState and entries are untyped because kind 2 stores an ImportManager, an
     * ArchiveImporter and two state handles in them, while kinds 0 and 1 store a Book, a String,
     * ShelfPreferences and a List.
     */
    public final Object book;
    public final Object title;
    public final Object ownerState;
    public final Object entries;
    public final BookRepository repository;
    public final SettingsStore provider;
    public final Context context;
    public final CoroutineScope2 scope;
    public final MutableState2 sourceField;
    public final MutableState2 passwordField;
    public final MutableState2 loadingFlag;
    public final MutableState2 errorField;
    public final MutableState2 resultField;
    public final MutableState2 pathField;
    public final MutableState2 shelfField;
    public final MutableState2 folderField;
    public final MutableState2 selectionField;
    public final MutableState2 sortField;
    public final MutableState2 filterField;
    public final MutableState2 queryField;
    public final MutableState2 pageField;
    public final MutableState2 expandedField;
    public final MutableState2 pendingField;

    /**
     * Kind 2 constructor: it stores the import manager in book and the archive importer in title,
     * matching the casts in the default branch.
     */
    public DeleteBookAction(ImportManager importManager, CoroutineScope2 scope, ArchiveImporter archiveImporter, MutableState2 sourceField, MutableState2 passwordField, MutableState2 loadingFlag, MutableState2 errorField, MutableState2 resultField, MutableState2 pathField, MutableState2 shelfField, MutableState2 folderField, MutableState2 selectionField, MutableState2 sortField, MutableState2 filterField, MutableState2 queryField, MutableState2 pageField, MutableState2 expandedField, MutableState2 pendingField, MutableState2 ownerState, MutableState2 entries, BookRepository repository, SettingsStore provider, Context context) {
        this.kind = 2;
        this.context = context;
        this.book = importManager;
        this.title = archiveImporter;
        this.scope = scope;
        this.sourceField = sourceField;
        this.passwordField = passwordField;
        this.loadingFlag = loadingFlag;
        this.errorField = errorField;
        this.resultField = resultField;
        this.repository = repository;
        this.pathField = pathField;
        this.shelfField = shelfField;
        this.folderField = folderField;
        this.selectionField = selectionField;
        this.sortField = sortField;
        this.provider = provider;
        this.filterField = filterField;
        this.queryField = queryField;
        this.pageField = pageField;
        this.expandedField = expandedField;
        this.pendingField = pendingField;
        this.ownerState = ownerState;
        this.entries = entries;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        MutableState2 pending = this.pendingField;
        UnitType unit = UnitType.UNIT;
        switch (i) {
            case 0:
                Book book = (Book) this.book;
                String str = (String) this.title;
                ShelfPreferences shelfPreferences = (ShelfPreferences) this.ownerState;
                List list = (List) this.entries;
                BookRepository bookRepository = this.repository;
                // deleteFileTree returns the records for the book's id. Each record's files are
                // removed from the app files directory before the shelf entry is removed and the
                // shelf reloaded.
                Iterator it = bookRepository.deleteFileTree(book.id).iterator();
                Context context = this.context;
                while (it.hasNext()) {
                    BookRecord bookInfo = (BookRecord) it.next();
                    File filesDir = context.getFilesDir();
                    DateFormats.deleteBookFiles(filesDir, bookInfo);
                }
                DateFormats.removeBookEntry(str, shelfPreferences, list, this.sourceField, this.passwordField, book);
                // Both delete kinds call reloadShelf with the same state fields and false as the
                // last argument.
                DateFormats.reloadShelf(bookRepository, context, this.scope, this.loadingFlag, this.errorField, this.resultField, this.pathField, this.shelfField, this.provider, this.folderField, this.selectionField, this.sortField, this.filterField, this.queryField, this.pageField, this.expandedField, false);
                TextToolbarStrings.showToast(context, Strings.localize("已删除"), Toast.LENGTH_SHORT);
                // pendingField is cleared only after the reload call returns, as the last step of
                // both delete kinds.
                pending.setValue(null);
                return unit;
            case 1:
                Book book2 = (Book) this.book;
                String str2 = (String) this.title;
                ShelfPreferences shelfPreferences2 = (ShelfPreferences) this.ownerState;
                List list2 = (List) this.entries;
                // Unlike kind 0, only repository.deleteFile is called: no per-record files are
                // removed from the files directory and no toast is shown.
                this.repository.deleteFile(book2.id);
                DateFormats.removeBookEntry(str2, shelfPreferences2, list2, this.sourceField, this.passwordField, book2);
                DateFormats.reloadShelf(this.repository, this.context, this.scope, this.loadingFlag, this.errorField, this.resultField, this.pathField, this.shelfField, this.provider, this.folderField, this.selectionField, this.sortField, this.filterField, this.queryField, this.pageField, this.expandedField, false);
                pending.setValue(null);
                return unit;
            default:
                ImportManager importManager = (ImportManager) this.book;
                ArchiveImporter archiveImporter = (ArchiveImporter) this.title;
                MutableState2 mutableState2 = (MutableState2) this.ownerState;
                MutableState2 mutableState22 = (MutableState2) this.entries;
                MutableState2 mutableState23 = this.sourceField;
                FileListing fileListing = (FileListing) mutableState23.getValue();
                // There is nothing to import without a listing, so the action ends here with no
                // message.
                if (fileListing == null) {
                    return unit;
                }
                MutableState2 mutableState24 = this.passwordField;
                String str3 = (String) mutableState24.getValue();
                Context context3 = this.context;
                // An empty password stops the submission with a short toast, and the loading flag
                // is left untouched.
                if (str3.length() == 0) {
                    TextToolbarStrings.showToast(context3, Strings.localize("密码不能为空"), Toast.LENGTH_SHORT);
                    return unit;
                }
                MutableState2 mutableState25 = this.loadingFlag;
                // While the loading flag is true, further calls return at once, so repeated taps
                // cannot start a second import.
                if (((Boolean) mutableState25.getValue()).booleanValue()) {
                    return unit;
                }
                // The flag is raised and the error text cleared before the import starts, and the
                // callbacks below receive these same loading and error states.
                mutableState25.setValue(Boolean.TRUE);
                this.errorField.setValue("");
                String sourceId = fileListing.getSourceId();
                // With a source id, the listing type picks the ImportManager call: ArchiveListing
                // imports URIs and LocalFiles imports files, each with its shelf id, its task id
                // and the typed password.
                if (sourceId != null) {
                    if (fileListing instanceof ArchiveListing) {
                        ArchiveListing archiveListing = (ArchiveListing) fileListing;
                        ImportManager.importUris$default(importManager, archiveImporter, archiveListing.files, archiveListing.shelfId, str3, archiveListing.taskId, new OnSelectListener15(context3, mutableState25, mutableState24, this.errorField, this.resultField, mutableState23, this.repository, this.scope, this.pathField, this.shelfField, this.folderField, this.selectionField, this.sortField, this.provider, this.filterField, this.queryField, this.pageField, this.expandedField, pending, mutableState2, mutableState22), 32);
                    } else if (fileListing instanceof LocalFiles) {
                        LocalFiles localFiles = (LocalFiles) fileListing;
                        // This branch passes provider.shelf, not the whole provider, to
                        // PasswordSubmitAction.
                        ImportManager.importFiles$default(importManager, archiveImporter, localFiles.files, localFiles.shelfId, str3, localFiles.taskId, null, new PasswordSubmitAction(fileListing, context3, mutableState25, mutableState24, this.errorField, this.resultField, mutableState23, this.repository, this.scope, this.pathField, this.shelfField, this.folderField, this.selectionField, this.sortField, this.provider.shelf, this.filterField, this.queryField, this.pageField, this.expandedField, pending, mutableState2, mutableState22), 32);
                    } else {
                        // Any other listing type with a source id goes to
                        // ErrorReporter.unreachable, and null is returned if that call comes back.
                        ErrorReporter.unreachable();
                        return null;
                    }
                } else {
                    // Without a source id, the import runs in an ImportCoroutine launched in the
                    // given scope on the IO dispatcher, carrying the listing, the importer, the
                    // password and the state fields.
                    Launch.launch(this.scope, IoDispatcherHolder.IO, new ImportCoroutine(fileListing, archiveImporter, str3, context3, mutableState25, mutableState24, this.errorField, this.resultField, mutableState23, this.repository, this.scope, this.pathField, this.shelfField, this.folderField, this.selectionField, this.sortField, this.provider, this.filterField, this.queryField, this.pageField, this.expandedField, pending, mutableState2, mutableState22, null), 2);
                }
                return unit;
        }
    }

    /**
     * Kind 0 constructor: deletes the book's file tree and its record files, then shows a toast.
     */
    public DeleteBookAction(Book book, BookRepository repository, Context context, String title, ShelfPreferences ownerState, List entries, MutableState2 sourceField, MutableState2 passwordField, CoroutineScope2 scope, MutableState2 loadingFlag, MutableState2 errorField, MutableState2 resultField, MutableState2 pathField, MutableState2 shelfField, SettingsStore provider, MutableState2 folderField, MutableState2 selectionField, MutableState2 sortField, MutableState2 filterField, MutableState2 queryField, MutableState2 pageField, MutableState2 expandedField, MutableState2 pendingField) {
        this.kind = 0;
        this.book = book;
        this.repository = repository;
        this.context = context;
        this.title = title;
        this.ownerState = ownerState;
        this.entries = entries;
        this.sourceField = sourceField;
        this.passwordField = passwordField;
        this.scope = scope;
        this.loadingFlag = loadingFlag;
        this.errorField = errorField;
        this.resultField = resultField;
        this.pathField = pathField;
        this.shelfField = shelfField;
        this.provider = provider;
        this.folderField = folderField;
        this.selectionField = selectionField;
        this.sortField = sortField;
        this.filterField = filterField;
        this.queryField = queryField;
        this.pageField = pageField;
        this.expandedField = expandedField;
        this.pendingField = pendingField;
    }

    /**
     * Kind 1 constructor: it takes the same arguments as kind 0 with repository and book swapped
     * in order, and it only calls deleteFile for the book.
     */
    public DeleteBookAction(BookRepository repository, Book book, String title, ShelfPreferences ownerState, List entries, MutableState2 sourceField, MutableState2 passwordField, Context context, CoroutineScope2 scope, MutableState2 loadingFlag, MutableState2 errorField, MutableState2 resultField, MutableState2 pathField, MutableState2 shelfField, SettingsStore provider, MutableState2 folderField, MutableState2 selectionField, MutableState2 sortField, MutableState2 filterField, MutableState2 queryField, MutableState2 pageField, MutableState2 expandedField, MutableState2 pendingField) {
        this.kind = 1;
        this.repository = repository;
        this.book = book;
        this.title = title;
        this.ownerState = ownerState;
        this.entries = entries;
        this.sourceField = sourceField;
        this.passwordField = passwordField;
        this.context = context;
        this.scope = scope;
        this.loadingFlag = loadingFlag;
        this.errorField = errorField;
        this.resultField = resultField;
        this.pathField = pathField;
        this.shelfField = shelfField;
        this.provider = provider;
        this.folderField = folderField;
        this.selectionField = selectionField;
        this.sortField = sortField;
        this.filterField = filterField;
        this.queryField = queryField;
        this.pageField = pageField;
        this.expandedField = expandedField;
        this.pendingField = pendingField;
    }
}
