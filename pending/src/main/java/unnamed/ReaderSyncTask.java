/*
 * Captures a book list, a title, import collaborators, a context, a scope and many mutable states,
 * and runs one import call with them as a coroutine body. create copies every captured reference
 * into a new instance bound to a fresh continuation, invoke builds such a copy and runs its
 * invokeSuspend, and invokeSuspend checks the resume value before calling ReaderUtils.importBooks.
 * The body has no suspension point, so each run completes in a single step and returns Unit.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

/**
 * Fields are final and set once in the constructor; the instance holds the same state and
 * collaborator references it was given.
 */
public final class ReaderSyncTask extends SuspendLambdaBase implements Function2 {
    public final ArrayList books;
    public final String title;
    public final ImportManager importManager;
    public final ReaderOptions settings;
    public final ArchiveImporter archiveImporter;
    public final BookRepository repository;
    public final Context context;
    public final CoroutineScope2 scope;
    public final MutableState2 previewState;
    public final MutableState2 editState;
    public final MutableState2 pageState;
    public final MutableState2 selectionState;
    public final MutableState2 librarySettings;
    public final ErrorState errorState;
    public final MutableState2 folderNavigator;
    public final MutableState2 directoryNavigator;
    public final MutableState2 navigationEvents;
    public final MutableState2 navigationState;
    public final MutableState2 toggleSelection;
    public final MutableState2 search;
    public final MutableState2 archive;

    /**
     * The list and title come first here but last in the importBooks call, so reordering either
     * site must keep create and invokeSuspend in step.
     */
    public ReaderSyncTask(
            ArrayList arrayList,
            String str,
            ImportManager importManager,
            ReaderOptions settings,
            ArchiveImporter archiveImporter,
            BookRepository repository,
            Context context,
            CoroutineScope2 scope,
            MutableState2 previewState,
            MutableState2 editState,
            MutableState2 pageState,
            MutableState2 selectionState,
            MutableState2 librarySettings,
            ErrorState errorState,
            MutableState2 folderNavigator,
            MutableState2 directoryNavigator,
            MutableState2 navigationEvents,
            MutableState2 navigationState,
            MutableState2 toggleSelection,
            MutableState2 search,
            MutableState2 archive,
            SuspendContinuation continuation
    ) {
        // Arity 2 matches the two-argument invoke, which receives the scope and the continuation.
        super(2, continuation);
        books = arrayList;
        title = str;
        this.importManager = importManager;
        this.settings = settings;
        this.archiveImporter = archiveImporter;
        this.repository = repository;
        this.context = context;
        this.scope = scope;
        this.previewState = previewState;
        this.editState = editState;
        this.pageState = pageState;
        this.selectionState = selectionState;
        this.librarySettings = librarySettings;
        this.errorState = errorState;
        this.folderNavigator = folderNavigator;
        this.directoryNavigator = directoryNavigator;
        this.navigationEvents = navigationEvents;
        this.navigationState = navigationState;
        this.toggleSelection = toggleSelection;
        this.search = search;
        this.archive = archive;
    }

    @Override
    public final BaseContinuation create(Object obj, SuspendContinuation continuation) {
        MutableState2 search = this.search;
        MutableState2 archive = this.archive;
        return new ReaderSyncTask(
                books,
                title,
                importManager,
                settings,
                archiveImporter,
                repository,
                context,
                scope,
                previewState,
                editState,
                pageState,
                selectionState,
                librarySettings,
                errorState,
                folderNavigator,
                directoryNavigator,
                navigationEvents,
                navigationState,
                toggleSelection,
                search,
                archive,
                continuation
        );
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new task from create, runs it once, drops what invokeSuspend returns
        // and gives back Unit.
        ReaderSyncTask task = (ReaderSyncTask) create((CoroutineScope2) obj, (SuspendContinuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value is checked first, before any import work starts.
        ResultChecks.throwOnFailure(obj);
        ArrayList arrayList = books;
        String str = title;
        // The nineteen collaborators and states go first, in constructor order, followed by the
        // list and the title.
        ReaderUtils.importBooks(
                importManager,
                settings,
                archiveImporter,
                repository,
                context,
                scope,
                previewState,
                editState,
                pageState,
                selectionState,
                librarySettings,
                errorState,
                folderNavigator,
                directoryNavigator,
                navigationEvents,
                navigationState,
                toggleSelection,
                search,
                archive,
                arrayList,
                str
        );
        return Unit.INSTANCE;
    }
}
