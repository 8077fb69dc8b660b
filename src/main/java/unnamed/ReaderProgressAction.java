/*
 * Turns one progress callback into a database write and a session update for a single book. Every
 * call first stores the value when it is a Number and a book is present. The variant then decides
 * whether the session only continues or is handed to ReaderScreenHelper.updateReadingTime.
 */
package unnamed;

import android.content.Context;

/**
 * The reader's progress callbacks for one open book (a one-argument lambda, SingleArgFunction).
 * - variant 0: a new reading position, as the percent read (a Number, 0..100): it is stored for
 *   the book (BookDatabase.setProgress, which marks the book finished at 100) and the reading
 *   session counts on.
 * - variant 1: the same, and the reading session is flushed at once (the page was left or the
 *   book closed), so the stats hold the time read so far.
 */
public final class ReaderProgressAction implements SingleArgFunction {
    public final Context context;
    public final HomeBookUiModel book;
    public final BookDatabase database;
    public final ReadingSessionTracker tracker;
    public final ReaderOptions options;
    public final int variant;

    public ReaderProgressAction(Context context, HomeBookUiModel book, BookDatabase database, ReadingSessionTracker tracker,
            ReaderOptions options, int variant) {
        this.context = context;
        this.book = book;
        this.database = database;
        this.tracker = tracker;
        this.options = options;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object value) {
        // A non-Number value or a null book skips the write but still reaches the session step
        // below, so the session is updated even when nothing is stored.
        if (value instanceof Number && book != null) {
            database.setProgress(book.id, ((Number) value).floatValue());
        }
        switch (variant) {
            case 0:
                // Reading goes on: the session keeps (or restarts) its running segment.
                ReadingSessionTracker.syncProgress(tracker, true, 0);
                break;
            // Every variant other than 0 takes this branch, not only 1.
            default:
                ReaderScreenHelper.updateReadingTime(database, book, tracker, options, false);
                break;
        }
        return Unit.INSTANCE;
    }
}
