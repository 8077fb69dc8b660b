/*
 * Stateless helper that reloads three screen states from the database, in this order: getFiles
 * called with null, all statistics, then the notes. Each state's value is replaced, so its
 * observers see the freshly read lists. The reads run synchronously on the caller's thread.
 */
package unnamed;

/**
 * Reloads the book stats screen's copies of the database after its reading records change (a
 * record added, a day deleted): the book files, the reading statistics and the notes are read
 * again into their states, so the page shows the new rows. The first commit calls this one
 * routine under three names: HolderEffect.refresh (DispatchLambda4 3), Icons.refreshStates
 * (DispatchLambda 0) and Icons.refreshRecords (SaveBookAction's saveRecord); those callers now
 * name this one.
 */
public final class HolderEffect {
    private HolderEffect() {
    }

    public static void refresh(BookDatabase database, MutableState filesState, MutableState statisticsState,
            MutableState notesState) {
        filesState.setValue(database.getFiles(null));
        statisticsState.setValue(BookDatabase.getAllStatistics(database));
        notesState.setValue(database.getNotes());
    }
}
