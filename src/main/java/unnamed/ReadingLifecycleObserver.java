/*
 * Turns every lifecycle transition into one of two actions. Entering RESUMED resumes the session
 * tracker. Any other state pauses the tracker at the current wall-clock time and then writes the
 * time with the database, book and options the observer was built with.
 */
package unnamed;

/**
 * The reader's lifecycle observer (DispatchLambda4 kind 6, registered while the reader is shown):
 * when the screen resumes, the reading session goes on counting; when it leaves the resumed state,
 * the session pauses and the time read so far goes into the book's reading statistics
 * (ReaderScreenHelper.updateReadingTime). Rule 2: DispatchLambda4 named it SessionListener, which
 * the media service files use for a session's listener.
 */
public final class ReadingLifecycleObserver implements LifecycleTracker.Observer {
    public final ReadingSessionTracker sessionTracker;
    public final BookDatabase database;
    public final HomeBookUiModel book;
    public final ReaderOptions options;

    public ReadingLifecycleObserver(ReadingSessionTracker sessionTracker, BookDatabase database, HomeBookUiModel book,
            ReaderOptions options) {
        this.sessionTracker = sessionTracker;
        this.database = database;
        this.book = book;
        this.options = options;
    }

    @Override
    public void onStateChanged(LifecycleTracker lifecycle, LifecycleState state) {
        // Every non-RESUMED state takes the pause-and-save branch, including a move between two
        // non-resumed states, so one pause can cause more than one save.
        if (state == LifecycleState.RESUMED) {
            ReadingSessionTracker.resume(sessionTracker);
        } else {
            // Pausing comes before the update so that the tracker passed to updateReadingTime has
            // already stopped counting at this moment.
            sessionTracker.pauseAt(System.currentTimeMillis());
            ReaderScreenHelper.updateReadingTime(database, book, sessionTracker, options, false);
        }
    }
}
