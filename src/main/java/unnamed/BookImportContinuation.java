/*
 * Handles the result of a book-import pick in one of two modes fixed at construction: a list of
 * files or a single File. Both modes read the current title from titleState at call time and pass
 * it into the import work, together with the shared stores, the database helper and the state
 * flows. The list mode first asks BookImportActions.prepareImport and launches a PageLoadCoroutine
 * on the IO dispatcher only when that call returns false. The single-file mode either imports the
 * file directly in a coroutine or hands its listed contents to the ImportManager and opens the
 * import task screen.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.dalbevex.readerzen.ui.settings.BookImportTaskActivity;

import java.io.File;
import java.util.List;

public final class BookImportContinuation implements ValueCallback3 {
    /**
     * 0 selects the file-list branch of invoke and 1 selects the single-File branch; the value is
     * set only by which constructor runs.
     */
    public final int state;
    public final BookImportTasks importStore;
    public final ArchiveImporter bookImporter;
    public final ImportManager taskRunner;
    public final Context context;
    public final CoroutineScope2 scope;
    /**
     * This state is read on every invoke, so the title in effect at call time is used, not the one
     * at construction.
     */
    public final TypedMutableState titleState;
    public final BookDatabase fileHelper;
    public final TypedMutableState isImportingFlow;
    public final TypedMutableState lastErrorFlow;
    public final TypedMutableState pendingFlow;
    public final TypedMutableState completedFlow;
    public final TypedMutableState progressFlow;
    public final SettingsStore settingsStore;
    public final TypedMutableState flowA;
    public final TypedMutableState flowB;
    public final TypedMutableState flowC;
    public final TypedMutableState flowD;
    public final TypedMutableState flowE;
    public final TypedMutableState flowF;
    public final TypedMutableState flowG;
    public final TypedMutableState flowH;
    public final TypedMutableState flowI;
    public final TypedMutableState flowJ;
    public final TypedMutableState flowK;

    /**
     * List-mode constructor, taking the scope and the title state first and setting state to 0.
     */
    public BookImportContinuation(CoroutineScope2 coroutineScope2, TypedMutableState mutableState, Context context, BookImportTasks bookImportStore, ArchiveImporter bookImporter, ImportManager taskRunner, BookDatabase fileHelper, TypedMutableState isImportingFlow, TypedMutableState lastErrorFlow, TypedMutableState pendingFlow, TypedMutableState completedFlow, TypedMutableState progressFlow, SettingsStore settingsStore, TypedMutableState flowA, TypedMutableState flowB, TypedMutableState flowC, TypedMutableState flowD, TypedMutableState flowE, TypedMutableState flowF, TypedMutableState flowG, TypedMutableState flowH, TypedMutableState flowI, TypedMutableState flowJ, TypedMutableState flowK) {
        this.state = 0;
        this.scope = coroutineScope2;
        this.titleState = mutableState;
        this.context = context;
        this.importStore = bookImportStore;
        this.bookImporter = bookImporter;
        this.taskRunner = taskRunner;
        this.fileHelper = fileHelper;
        this.isImportingFlow = isImportingFlow;
        this.lastErrorFlow = lastErrorFlow;
        this.pendingFlow = pendingFlow;
        this.completedFlow = completedFlow;
        this.progressFlow = progressFlow;
        this.settingsStore = settingsStore;
        this.flowA = flowA;
        this.flowB = flowB;
        this.flowC = flowC;
        this.flowD = flowD;
        this.flowE = flowE;
        this.flowF = flowF;
        this.flowG = flowG;
        this.flowH = flowH;
        this.flowI = flowI;
        this.flowJ = flowJ;
        this.flowK = flowK;
    }

    /**
     * Single-file constructor, taking the same dependencies in a different order and setting state
     * to 1; the parameter order is what tells the two overloads apart.
     */
    public BookImportContinuation(BookImportTasks bookImportStore, ArchiveImporter bookImporter, ImportManager taskRunner, Context context, CoroutineScope2 coroutineScope2, TypedMutableState mutableState, BookDatabase fileHelper, TypedMutableState isImportingFlow, TypedMutableState lastErrorFlow, TypedMutableState pendingFlow, TypedMutableState completedFlow, TypedMutableState progressFlow, SettingsStore settingsStore, TypedMutableState flowA, TypedMutableState flowB, TypedMutableState flowC, TypedMutableState flowD, TypedMutableState flowE, TypedMutableState flowF, TypedMutableState flowG, TypedMutableState flowH, TypedMutableState flowI, TypedMutableState flowJ, TypedMutableState flowK) {
        this.state = 1;
        this.importStore = bookImportStore;
        this.bookImporter = bookImporter;
        this.taskRunner = taskRunner;
        this.context = context;
        this.scope = coroutineScope2;
        this.titleState = mutableState;
        this.fileHelper = fileHelper;
        this.isImportingFlow = isImportingFlow;
        this.lastErrorFlow = lastErrorFlow;
        this.pendingFlow = pendingFlow;
        this.completedFlow = completedFlow;
        this.progressFlow = progressFlow;
        this.settingsStore = settingsStore;
        this.flowA = flowA;
        this.flowB = flowB;
        this.flowC = flowC;
        this.flowD = flowD;
        this.flowE = flowE;
        this.flowF = flowF;
        this.flowG = flowG;
        this.flowH = flowH;
        this.flowI = flowI;
        this.flowJ = flowJ;
        this.flowK = flowK;
    }

    /**
     * Returns UnitType.UNIT on every path. obj must be a List in mode 0 and a File in mode 1, or
     * the cast throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        String str;
        int i = this.state;
        TypedMutableState mutableState = this.titleState;
        UnitType unit = UnitType.UNIT;
        switch (i) {
            case 0:
                List files = (List) obj;
                // getClass() acts as a null check here: a null list throws NullPointerException.
                files.getClass();
                // An empty selection does nothing and returns at once.
                if (!files.isEmpty()) {
                    str = (String) mutableState.getValue();
                    Context context = this.context;
                    CoroutineScope2 coroutineScope2 = this.scope;
                    BookImportTasks bookImportStore = this.importStore;
                    ArchiveImporter bookImporter = this.bookImporter;
                    ImportManager taskRunner = this.taskRunner;
                    BookDatabase fileHelper = this.fileHelper;
                    TypedMutableState isImportingFlow = this.isImportingFlow;
                    TypedMutableState lastErrorFlow = this.lastErrorFlow;
                    TypedMutableState pendingFlow = this.pendingFlow;
                    TypedMutableState completedFlow = this.completedFlow;
                    TypedMutableState progressFlow = this.progressFlow;
                    SettingsStore settingsStore = this.settingsStore;
                    TypedMutableState flowA = this.flowA;
                    TypedMutableState flowB = this.flowB;
                    TypedMutableState flowC = this.flowC;
                    TypedMutableState flowD = this.flowD;
                    TypedMutableState flowE = this.flowE;
                    TypedMutableState flowF = this.flowF;
                    TypedMutableState flowG = this.flowG;
                    // prepareImport receives only flows A through G; flowH to flowK reach just the
                    // fallback coroutine below.
                    boolean prepareImport = BookImportActions.prepareImport(context, coroutineScope2, bookImportStore, bookImporter, taskRunner, fileHelper, isImportingFlow, lastErrorFlow, pendingFlow, completedFlow, progressFlow, settingsStore, flowA, flowB, flowC, flowD, flowE, flowF, flowG, files, str);
                    // A false result launches the import here as a PageLoadCoroutine on the IO
                    // dispatcher with the whole list; a true result launches nothing from this
                    // method.
                    if (!prepareImport) {
                        DispatcherWrapper coroutineDispatcher = DefaultDispatcher.DEFAULT;
                        // A fresh BookRepository wrapping fileHelper is built for each launch.
                        CoroutineScopes.launchCoroutine(coroutineScope2, IoDispatcherHolder.IO, new PageLoadCoroutine(bookImporter, files, str, context, new BookRepository(fileHelper), coroutineScope2, isImportingFlow, lastErrorFlow, pendingFlow, completedFlow, progressFlow, settingsStore, flowA, flowB, flowC, flowD, flowE, flowF, flowG, this.flowH, this.flowI, this.flowJ, this.flowK, null, 2), 2);
                    }
                }
                return unit;
            default:
                File file = (File) obj;
                file.getClass();
                // Same null check as the list branch, then the current title is read.
                str = (String) mutableState.getValue();

                // Scans the import store's current task steps and stops at the first finished one;
                // an empty task list leaves anyFinished false.
                Iterable steps = (Iterable) this.importStore.tasksState.getValue();
                boolean anyFinished = false;
                for (Object step : steps) {
                    if (((ImportStep) step).status.isFinished()) {
                        anyFinished = true;
                        break;
                    }
                }
                // Without a finished step, a file that is not ignored is imported directly
                if (!anyFinished) {
                    // The ignore check uses the name returned by readOriginalName for the file.
                    if (!ArchiveImporter.isIgnoredFile(ArchiveImporter.readOriginalName(file))) {
                        Context context2 = this.context;
                        DispatcherWrapper coroutineDispatcher2 = DefaultDispatcher.DEFAULT;
                        // The direct path passes the single File rather than a listing, with 1 as
                        // the final constructor argument where the list path passes 2.
                        CoroutineScopes.launchCoroutine(this.scope, IoDispatcherHolder.IO, new PageLoadCoroutine(this.bookImporter, file, str, context2, new BookRepository(this.fileHelper), this.scope, this.isImportingFlow, this.lastErrorFlow, this.pendingFlow, this.completedFlow, this.progressFlow, this.settingsStore, this.flowA, this.flowB, this.flowC, this.flowD, this.flowE, this.flowF, this.flowG, this.flowH, this.flowI, this.flowJ, this.flowK, null, 1), 2);
                        return unit;
                    }
                }
                // Reached when some step is finished or the file's original name is ignored; for
                // example, one finished step sends even a normal file here. The file's listed
                // contents are then queued as a batch.
                List<File> files2 = CoroutineScopes.listFiles(file);
                BookImportTasks bookImportStore2 = this.importStore;
                ImportManager taskRunner2 = this.taskRunner;
                ImportCallback importCallback = new ImportCallback(file, str, bookImportStore2, this.fileHelper, this.context, this.scope, this.isImportingFlow, this.lastErrorFlow, this.pendingFlow, this.completedFlow, this.progressFlow, this.settingsStore, this.flowA, this.flowB, this.flowC, this.flowD, this.flowE, this.flowF, this.flowG, 1);
                // The ImportCallback receives the source file, the title and shared flows A to G,
                // while the TaskAction is built from the same file.
                ImportManager.importFiles$default(taskRunner2, this.bookImporter, files2, str, null, null, new TaskAction(9, file), importCallback, 24);
                int stableFlags = BookImportTaskActivity.MODE;
                Context context3 = this.context;

                // After queuing, the import task screen is started and a short toast says the
                // large import continues in the background.
                context3.startActivity(ComposeRuntime.importTasksIntent(context3));
                ToastUtils.showToast(this.context, TextConverter.convert("大型导入已在后台开始，可在实验室查看进度"), Toast.LENGTH_SHORT);
                return unit;
        }
    }
}
