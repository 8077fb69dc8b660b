/*
 * A ValueCallback3 closure serves two screen actions that share one set of captured state holders.
 * With kind 0 it takes a PendingImport, sets bookListState to true and calls
 * BookImportActions.prepareImport; only when that returns false does it launch a PageLoadCoroutine
 * on the captured scope. With kind 1 it takes a NoteEntity and looks for the matching book in the
 * list held by bookListState. When found, it saves the note's position as progress if a record
 * exists and opens the book through ReaderUtils.openBook; otherwise it shows a toast. Several
 * fields are typed Object and hold different types per kind, so each branch casts them as its
 * constructor stored them.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class OpenBookAction implements ValueCallback3 {

    /**
     * Holds a CoroutineScope2 for kind 0, or the Map of BookRecord by book id for kind 1.
     */
    public final Object scope;

    /**
     * For kind 0 this receives Boolean true when an import starts; for kind 1 it must hold a List
     * of HomeBookUiModel to search.
     */
    public final MutableState bookListState;

    public final Context context;

    /**
     * Holds BookImportTasks for kind 0, or a Set passed on to openBook for kind 1.
     */
    public final Object exService;

    public final MutableState selectedBookId;

    public final MutableState errorState;

    /**
     * Holds an ArchiveImporter for kind 0, or an ExtrasHolder for kind 1.
     */
    public final Object fileCache;

    public final MutableState pageState;

    public final MutableState progressState;

    public final BookRepository repository;

    public final MutableState settingsState;

    public final MutableState themeState;

    /**
     * Holds an ImportManager for kind 0, or a ReadingSessionTracker for kind 1.
     */
    public final Object networkClient;

    public final MutableState fontState;

    public final MutableState layoutState;

    public final MutableState bookmarkState;

    /**
     * Holds a SettingsStore for kind 0, or a DialogHost for kind 1.
     */
    public final Object prefsSource;

    public final MutableState annotationState;

    public final MutableState highlightState;

    public final MutableState searchState;

    public final MutableState syncState;

    public final MutableState downloadState;

    public final MutableState cacheState;

    public final MutableState notifyState;

    public final MutableState networkState;

    /**
     * 0 for the import constructor and 1 for the note constructor; invoke's default branch serves
     * kind 0.
     */
    public final int kind;

    public OpenBookAction(
            final CoroutineScope2 scope,
            final MutableState bookListState,
            final MutableState selectedBookId,
            final Context context,
            final BookImportTasks importTasks,
            final ArchiveImporter archiveImporter,
            final ImportManager importManager,
            final BookRepository repo,
            final MutableState ps,
            final MutableState pv,
            final MutableState es,
            final MutableState ss,
            final MutableState ts,
            final SettingsStore settingsStore,
            final MutableState fs,
            final MutableState lays,
            final MutableState bs,
            final MutableState anns,
            final MutableState hs,
            final MutableState scs,
            final MutableState syncState,
            final MutableState dls,
            final MutableState cs,
            final MutableState ns,
            final MutableState nets
    ) {
        // Fixes kind 0 and stores the import collaborators in the Object fields described above.
        this.kind = 0;
        this.scope = scope;
        this.bookListState = bookListState;
        this.selectedBookId = selectedBookId;
        this.context = context;
        this.exService = importTasks;
        this.fileCache = archiveImporter;
        this.networkClient = importManager;
        this.repository = repo;
        this.pageState = ps;
        this.progressState = pv;
        this.errorState = es;
        this.settingsState = ss;
        this.themeState = ts;
        this.prefsSource = settingsStore;
        this.fontState = fs;
        this.layoutState = lays;
        this.bookmarkState = bs;
        this.annotationState = anns;
        this.highlightState = hs;
        this.searchState = scs;
        this.syncState = syncState;
        this.downloadState = dls;
        this.cacheState = cs;
        this.notifyState = ns;
        this.networkState = nets;
    }

    public OpenBookAction(
            final Context context,
            final Map records,
            final MutableState bookListState,
            final BookRepository repo,
            final Set set,
            final ExtrasHolder extrasHolder,
            final ReadingSessionTracker tracker,
            final MutableState selectedBookId,
            final MutableState ps,
            final MutableState pv,
            final MutableState es,
            final MutableState ss,
            final DialogHost dialogHost,
            final MutableState ts,
            final MutableState fs,
            final MutableState lays,
            final MutableState bs,
            final MutableState anns,
            final MutableState hs,
            final MutableState scs,
            final MutableState syncState,
            final MutableState dls,
            final MutableState cs,
            final MutableState ns,
            final MutableState nets
    ) {
        // Fixes kind 1; the records, set, extras holder, tracker and dialog host go into the same
        // Object fields that kind 0 uses for other types.
        this.kind = 1;
        this.context = context;
        this.scope = records;
        this.bookListState = bookListState;
        this.repository = repo;
        this.exService = set;
        this.fileCache = extrasHolder;
        this.networkClient = tracker;
        this.selectedBookId = selectedBookId;
        this.pageState = ps;
        this.progressState = pv;
        this.errorState = es;
        this.settingsState = ss;
        this.prefsSource = dialogHost;
        this.themeState = ts;
        this.fontState = fs;
        this.layoutState = lays;
        this.bookmarkState = bs;
        this.annotationState = anns;
        this.highlightState = hs;
        this.searchState = scs;
        this.syncState = syncState;
        this.downloadState = dls;
        this.cacheState = cs;
        this.notifyState = ns;
        this.networkState = nets;
    }

    @Override
    public Object invoke(final Object p0) {
        Unit result = Unit.INSTANCE;
        String selectedId;
        switch (this.kind) {
            // Any kind other than 1 lands here, and p0 must be a PendingImport; getClass throws
            // NullPointerException when it is null.
            default: {
                CoroutineScope2 coroutineScope = (CoroutineScope2)this.scope;
                BookImportTasks importTasks = (BookImportTasks)this.exService;
                ArchiveImporter archiveImporter = (ArchiveImporter)this.fileCache;
                ImportManager importManager = (ImportManager)this.networkClient;
                SettingsStore settingsStore = (SettingsStore)this.prefsSource;
                PendingImport book = (PendingImport)p0;
                book.getClass();
                // Set before prepareImport runs, and not reset here afterwards.
                this.bookListState.setValue(true);
                // Read once, so prepareImport and the coroutine both receive the same selected id.
                selectedId = (String)this.selectedBookId.getValue();
                List spines = book.items;
                Context context = this.context;
                BookRepository bookRepository = this.repository;
                MutableState readerPage2 = this.pageState;
                MutableState navState2 = this.progressState;
                MutableState error2 = this.errorState;
                MutableState settings2 = this.settingsState;
                MutableState theme = this.themeState;
                MutableState font = this.fontState;
                MutableState layout = this.layoutState;
                MutableState bookmarks = this.bookmarkState;
                MutableState annotations = this.annotationState;
                MutableState highlights = this.highlightState;
                MutableState scene = this.searchState;
                MutableState readerUi = this.syncState;
                boolean isApplied;
                isApplied = BookImportActions.prepareImport(
                        context,
                        coroutineScope,
                        importTasks,
                        archiveImporter,
                        importManager,
                        bookRepository,
                        readerPage2,
                        navState2,
                        error2,
                        settings2,
                        theme,
                        settingsStore,
                        font,
                        layout,
                        bookmarks,
                        annotations,
                        highlights,
                        scene,
                        readerUi,
                        spines,
                        selectedId
                );
                // The coroutine is launched only when prepareImport returns false; a true result
                // ends the action here.
                if (!isApplied) {
                    TaskDispatcher dispatcher = TaskDispatchers.defaultDispatcher;
                    CollectionUtils2.launch(
                            coroutineScope,
                            CoroutineStart.DEFAULT,
                            new PageLoadCoroutine(
                                    archiveImporter,
                                    book,
                                    selectedId,
                                    context,
                                    bookRepository,
                                    coroutineScope,
                                    readerPage2,
                                    navState2,
                                    error2,
                                    settings2,
                                    theme,
                                    settingsStore,
                                    font,
                                    layout,
                                    bookmarks,
                                    annotations,
                                    highlights,
                                    scene,
                                    readerUi,
                                    this.downloadState,
                                    this.cacheState,
                                    this.notifyState,
                                    this.networkState,
                                    null,
                                    0
                            ),
                            2
                    );
                }
                return result;
            }
            case 1: {
                Map map = (Map)this.scope;
                Set set = (Set)this.exService;
                ExtrasHolder xt = (ExtrasHolder)this.fileCache;
                ReadingSessionTracker tracker = (ReadingSessionTracker)this.networkClient;
                DialogHost dialogHost = (DialogHost)this.prefsSource;
                // p0 must be a NoteEntity; a null note throws NullPointerException through
                // getClass.
                NoteEntity note = (NoteEntity)p0;
                note.getClass();
                selectedId = note.bookId;
                // A null or blank book id becomes null, so the search is skipped and the not-found
                // toast is shown.
                if (selectedId == null || StringUtils.isBlank(selectedId)) {
                    selectedId = null;
                }

                HomeBookUiModel book = null;
                if (selectedId != null) {
                    Object found = null;
                    // Linear search for the first book whose id equals the note's book id; with no
                    // match, book stays null.
                    Iterator iterator = ((List)this.bookListState.getValue()).iterator();
                    while (iterator.hasNext()) {
                        Object candidate = iterator.next();
                        if (EqualityUtils.areEqual(((HomeBookUiModel)candidate).id, selectedId)) {
                            found = candidate;
                            break;
                        }
                    }
                    book = (HomeBookUiModel)found;
                }

                if (book == null) {
                    ToastUtils.show(
                            this.context,
                            StringResources.localize("未找到对应书籍"),
                            Toast.LENGTH_SHORT
                    );
                } else {
                    // A book with no record in the map is still opened; only its progress is not
                    // saved first.
                    BookRecord record = (BookRecord)map.get(book.id);
                    BookRepository repo = this.repository;
                    if (record != null) {
                        String id = record.id;
                        // The note's chapter index is narrowed with an int cast before boxing.
                        Integer chapterIndex = (int) note.chapterIndex;
                        String anchor = note.selectStr;
                        String progressText = record.progressText;
                        Float parsed;
                        float progress;
                        // Progress comes from the record's text when it parses: "0.42" gives
                        // 0.42f, while null text or a null result from toFloatOrNull falls back to
                        // the book's progressValue.
                        if (progressText != null && (parsed = NumberParsing.toFloatOrNull(progressText)) != null) {
                            progress = parsed;
                        } else {
                            progress = book.progressValue;
                        }
                        // Saved before openBook is called, with the record id, the note's chapter
                        // and its selected text as the anchor.
                        BookRepository.saveProgress(repo, id, chapterIndex, 0, anchor, progress);
                    }
                    // Opens the book with repo.database rather than the repository itself,
                    // together with all captured state holders and the found book.
                    ReaderUtils.openBook(
                            this.context,
                            set,
                            xt,
                            tracker,
                            repo.database,
                            this.selectedBookId,
                            this.pageState,
                            this.progressState,
                            this.errorState,
                            this.settingsState,
                            dialogHost,
                            this.themeState,
                            this.fontState,
                            this.layoutState,
                            this.bookmarkState,
                            this.annotationState,
                            this.highlightState,
                            this.searchState,
                            this.syncState,
                            this.downloadState,
                            this.cacheState,
                            this.notifyState,
                            this.networkState,
                            book
                    );
                }
                return result;
            }
        }
    }
}
