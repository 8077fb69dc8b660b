/*
 * Reacts to a reader's active flag for one book: true starts a reading-time session in the tracker
 * under the book's id, and anything else flushes the tracked time. Only the default branch exists,
 * so every kind behaves the same.
 */
package unnamed;

/**
 * Reader session callbacks (kind 7): told whether the reader is active for the book, it starts
 * the reading-time session for the book, or flushes the time read so far when it stops.
 */
public final class SessionAction implements ValueCallback3, SingleArgFunction {
    public final ReadingSessionTracker tracker;
    public final BookDatabase database;
    public final HomeBookUiModel book;
    public final ReaderOptions options;
    public final int kind;

    public SessionAction(ReadingSessionTracker tracker, BookDatabase database, HomeBookUiModel book, ReaderOptions options,
            int kind) {
        this.tracker = tracker;
        this.database = database;
        this.book = book;
        this.options = options;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object active) {
        switch (kind) {
            default:
                // Boolean.TRUE.equals treats null or a non-Boolean argument as false, so those
                // also take the flush path.
                if (Boolean.TRUE.equals(active)) {
                    ReadingSessionTracker.startSession(tracker, book.id);
                } else {
                    ReadingSessionTracker.syncProgress(tracker, true, 0);
                }
                // Returns Unit so the callback fits call sites that expect a value back.
                return Unit.INSTANCE;
        }
    }
}
