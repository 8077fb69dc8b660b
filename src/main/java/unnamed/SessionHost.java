/*
 * Keeps the sessions opened from one screen next to a shared resource, and offers a static close
 * path for the reader.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Owner of the reading sessions opened from one screen and of the resource they share; close()
 * ends a reader session: the position is saved, the reading time flushed and the reader closed.
 */
public final class SessionHost {
    public final List<Session> sessions = new ArrayList<>();
    public final ResourceHolder resourceHolder;

    public SessionHost(ResourceHolder resourceHolder) {
        this.resourceHolder = resourceHolder;
    }

    /**
     * Saves chapter, page offset, anchor text and percent for the book, shows the percent, flushes
     * the reading-time tracker and runs onClosed.
     */
    public static void close(Book book, boolean fullscreen, LayoutSpec layout, Context context, Function0 onClosed,
            MutableState2 titleState, MutableState2 progressState, BookRepository repository,
            ReadingSessionTracker tracker, int chapter, int page, String anchorText, float percent) {
        // Saved first, so the stored position is current before the tracker flush and the onClosed
        // callback run.
        BookRepository.saveProgress(repository, book.key, chapter, page, anchorText, percent);
        progressState.setValue(percent);
        ReadingSessionTracker.syncProgress(tracker, true, 0);
        // Runs last, so whatever onClosed does sees the saved progress and the flushed time.
        onClosed.invoke();
    }
}
