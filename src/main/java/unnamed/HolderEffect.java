package unnamed;

/**
 * Reloads the screen's copies of the database after a write (a book renamed): the book files,
 * the reading statistics and the shelf marks are read again into their states, so every list
 * shows the new row.
 */
public final class HolderEffect {
    private HolderEffect() {
    }

    public static void refresh(BookDatabase database, MutableValue filesState, MutableValue statisticsState,
            MutableValue marksState) {
        filesState.setValue(database.getFiles(null));
        statisticsState.setValue(BookDatabase.getAllStatistics(database));
        marksState.setValue(database.getMarks());
    }
}
