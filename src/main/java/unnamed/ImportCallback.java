/*
 * Stores the shelf states handed over when an import starts and acts on two kinds of them. setStep
 * writes the banner step into progressFlow. invoke clears isImportingFlow and then asks
 * DateFormats.reloadShelf to read the shelf again. The seven states after settingsStore are packed
 * into extraFlows in argument order, and invoke hands them on by index. Every write goes through
 * set, which skips a null state, so a callback built without some of its states still runs.
 */
package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Receives the outcome of a background book import started from the shelf (the onResult of
 * ImportManager.importFiles): invoke(taskId, ImportResult) ends the importing state and
 * reads the shelf again; setStep sets the shelf's import banner step. The states are the shelf's MutableStates.
 */
public final class ImportCallback implements Function2 {
    public final File file;
    public final String source;
    public final BookImportTasks tasks;
    public final BookDatabase database;
    public final Context context;
    public final Object scope;
    public final Object isImportingFlow;
    public final Object lastErrorFlow;
    public final Object pendingFlow;
    public final Object completedFlow;
    public final Object progressFlow;
    public final SettingsStore settingsStore;
    /**
     * Indices 0 to 6 hold flowA to flowG, and index 4 is the shelf state. reloadShelf takes
     * indices 0 to 4 before settingsStore and indices 5 and 6 after it.
     */
    public final Object[] extraFlows;
    public final int variant;

    public ImportCallback(File file, String source, BookImportTasks tasks, BookDatabase database, Context context,
                          Object scope, Object isImportingFlow, Object lastErrorFlow, Object pendingFlow,
                          Object completedFlow, Object progressFlow, SettingsStore settingsStore, Object flowA,
                          Object flowB, Object flowC, Object flowD, Object flowE, Object flowF, Object flowG,
                          int variant) {
        this.file = file;
        this.source = source;
        this.tasks = tasks;
        this.database = database;
        this.context = context;
        this.scope = scope;
        this.isImportingFlow = isImportingFlow;
        this.lastErrorFlow = lastErrorFlow;
        this.pendingFlow = pendingFlow;
        this.completedFlow = completedFlow;
        this.progressFlow = progressFlow;
        this.settingsStore = settingsStore;
        this.extraFlows = new Object[]{flowA, flowB, flowC, flowD, flowE, flowF, flowG};
        this.variant = variant;
    }

    /**
     * The cast to MutableState happens only for a non-null state. A non-null object of another
     * type throws ClassCastException.
     */
    private static void set(Object state, Object value) {
        if (state != null) ((MutableState) state).setValue(value);
    }

    /**
     * The int is boxed to an Integer before it reaches the state. For example, ImportOpenAction
     * calls this with 0.
     */
    public void setStep(int step) {
        set(progressFlow, step);
    }

    /**
     * The import finished: taskId and its ImportResult. The importing flag drops and, with the shelf's states,
     * the shelf is read again (DateFormats.reloadShelf: flowA..flowE, the fifth the shelf, then flowF, flowG);
     * the other four states are the password prompt's (as ImportTaskCoroutine names them), which this does not
     * fill: a picked archive's task waiting for a password is asked for it by BookImportActions.
     */
    @Override
    public Object invoke(Object taskId, Object result) {
        set(isImportingFlow, Boolean.FALSE);
        Object[] f = extraFlows;
        // The reload needs the database to build a BookRepository, plus the first state and the
        // shelf state. If any of the three is null, the importing flag is still cleared but the
        // shelf is not read again.
        if (database != null && f[0] != null && f[4] != null) {
            // Nulls fill the four password prompt slots. Every state that is passed is cast to
            // MutableState2, so a non-null one of another type would fail here.
            DateFormats.reloadShelf(new BookRepository(database), context, (CoroutineScope2) scope, (MutableState2) f[0],
                    (MutableState2) f[1], (MutableState2) f[2], (MutableState2) f[3], (MutableState2) f[4], settingsStore,
                    (MutableState2) f[5], (MutableState2) f[6], null, null, null, null, null, true);
        }
        return Unit.INSTANCE;
    }
}
