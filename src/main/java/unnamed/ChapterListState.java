/*
 * An immutable pair of a result and a message with no logic, so whoever shows the toast reads both
 * fields.
 */
package unnamed;

/**
 * Outcome of saving an edited chapter list: whether it worked and the message shown as a toast.
 */
public final class ChapterListState {
    public final boolean success;
    public final String message;

    public ChapterListState(boolean success, String message) {
        this.success = success;
        this.message = message;
    }
}
