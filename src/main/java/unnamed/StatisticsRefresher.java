/*
 * Reloads the screen's statistics state from the database and empties both input fields, all in
 * one call.
 */
package unnamed;

/**
 * After reading records change: reloads every statistic into the screen's state and clears the
 * date and minutes inputs, as the add-record path does after saving.
 */
public final class StatisticsRefresher {
    private StatisticsRefresher() {
    }

    public static void refreshState(BookDatabase db, MutableState dateInput, MutableState minutesInput,
            MutableState statistics) {
        // The list is reloaded first, so the inputs are cleared only after the new statistics are
        // in state.
        statistics.setValue(BookDatabase.getAllStatistics(db));
        dateInput.setValue("");
        minutesInput.setValue("");
    }
}
