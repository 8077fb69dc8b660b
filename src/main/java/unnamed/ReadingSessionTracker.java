/*
 * Tracks how long one book has been read or listened to, keeping the state in fields and mirroring
 * it to the "reader_reading_session" preferences file so it survives restarts. A segment is
 * running while segmentStartMillis > 0; pausing folds the elapsed time into accumulatedMillis and
 * sets the start back to 0. startSession chooses the book, syncProgress reconciles time from the
 * listen service's preferences, and collectElapsedSeconds hands out whole seconds once a threshold
 * is crossed. Changes made in startSession, collectElapsedSeconds and pauseAt are written back
 * through persist.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class ReadingSessionTracker {

    public final Context context;
    public boolean initialized;
    public String bookId;
    public long accumulatedMillis;
    public long segmentStartMillis;
    public boolean listenActive;
    public boolean thresholdReached;

    /**
     * Negative stored times are clamped to 0, and listen_started_at is read only while listening.
     * A restored non-listening session therefore starts paused until resume, startSession or a
     * flushing syncProgress restarts its segment.
     */
    public ReadingSessionTracker(Context context) {
        this.context = context;
        initialized = true;
        Context ctx = this.context;
        if (ctx != null) {
            SharedPreferences prefs = ctx.getSharedPreferences("reader_reading_session", Context.MODE_PRIVATE);
            if (prefs != null) {
                String bookId = prefs.getString("book_id", null);
                long acc = prefs.getLong("accumulated_millis", 0L);
                if (acc < 0) acc = 0L;
                boolean thresholdReached = prefs.getBoolean("threshold_reached", false);
                boolean listenActive = prefs.getBoolean("listen_active", false);
                long segStart;
                if (listenActive) {
                    segStart = prefs.getLong("listen_started_at", 0L);
                    if (segStart < 0) segStart = 0L;
                } else {
                    segStart = 0L;
                }
                this.bookId = bookId;
                this.accumulatedMillis = acc;
                this.thresholdReached = thresholdReached;
                this.listenActive = listenActive;
                this.segmentStartMillis = segStart;
            }
        }
    }

    /** startSession under the reader screen's name: the tracker now counts for bookId. */
    public static void switchBook(ReadingSessionTracker tracker, String bookId) {
        startSession(tracker, bookId);
    }

    /**
     * For the same book (including both null), only a paused segment is restarted, and only when
     * bookId is set. For a new book, reset runs first because it wipes the fields and the whole
     * preferences file; the new book then gets a fresh running segment and is persisted.
     */
    public static void startSession(ReadingSessionTracker tracker, String bookId) {
        long currentMillis = System.currentTimeMillis();
        if (EqualityUtils.areEqual(tracker.bookId, bookId)) {
            if (tracker.bookId != null && tracker.segmentStartMillis <= 0L) {
                tracker.segmentStartMillis = currentMillis;
            }
            return;
        }
        tracker.reset();
        tracker.bookId = bookId;
        tracker.accumulatedMillis = 0L;
        tracker.segmentStartMillis = currentMillis;
        tracker.listenActive = false;
        tracker.thresholdReached = false;
        tracker.persist();
    }

    /**
     * Bit 2 of syncProgressConfigId forces a flush whatever immediateFlush says: a value of 2 or 3
     * flushes, while 1 does not.
     */
    public static void syncProgress(ReadingSessionTracker tracker, boolean immediateFlush, int syncProgressConfigId) {
        long currentMillis = System.currentTimeMillis();
        boolean shouldFlush = immediateFlush;
        if ((syncProgressConfigId & 2) != 0) {
            shouldFlush = true;
        }

        tracker.initialized = true;

        String book = tracker.bookId;
        long segmentStart = tracker.segmentStartMillis;
        boolean listenOn = tracker.listenActive;

        // Listening time is reconciled first, because clearing listenActive here lets the
        // non-flush branch below pause the segment.
        if (book != null && listenOn && segmentStart > 0) {
            Context ctx = tracker.context;
            if (ctx != null) {
                SharedPreferences prefs = ctx.getSharedPreferences("reader_listen_service_progress", Context.MODE_PRIVATE);
                if (prefs != null) {
                    String lastBook = prefs.getString("book_id", null);
                    if (EqualityUtils.areEqual(lastBook, book)) {
                        boolean isPlaying = prefs.getBoolean("is_playing", false);
                        long stoppedAt = prefs.getLong("stopped_at", 0L);
                        if (!isPlaying && stoppedAt > 0) {
                            // Count listening time up to the service stop, clamped to [segmentStart, now].
                            long clampedStop = Math.max(stoppedAt, segmentStart);
                            long serviceStoppedAt = Math.min(clampedStop, Math.max(currentMillis, segmentStart));
                            // Example: with segmentStart 1000, stoppedAt 3000 and now 5000, 2000
                            // ms is added; a stoppedAt of 500 clamps to 1000 and adds 0.
                            tracker.accumulatedMillis += Math.max(0L, serviceStoppedAt - segmentStart);
                            tracker.segmentStartMillis = currentMillis;
                            tracker.listenActive = false;
                        }
                    }
                }
            }
        }

        // A flush keeps the segment running, or restarts it if paused. Otherwise a non-listening
        // session is paused at now, while an active listen keeps its segment open.
        if (shouldFlush) {
            if (tracker.bookId != null && tracker.segmentStartMillis <= 0L) {
                tracker.segmentStartMillis = currentMillis;
            }
        } else if (!tracker.listenActive) {
            tracker.pauseAt(currentMillis);
        }
    }

    /**
     * Restarts the segment only when a book is set and the segment is paused; a running segment
     * keeps its original start.
     */
    public static void resume(ReadingSessionTracker tracker) {
        long currentMillis = System.currentTimeMillis();
        if (tracker.bookId != null && tracker.segmentStartMillis <= 0L) {
            tracker.segmentStartMillis = currentMillis;
        }
    }

    // Returns whole seconds once the threshold is reached; the sub-second remainder stays accumulated.
    /** collectElapsedSeconds under the reader screen's name. */
    public final long drainSeconds(long nowMillis, int thresholdSeconds) {
        return collectElapsedSeconds(nowMillis, thresholdSeconds);
    }

    /**
     * Example with thresholdSeconds 30: accumulated 25000, start 1000 and now 8500 give a total of
     * 32500. thresholdReached becomes true, 32 is returned and 500 ms stays accumulated. Below the
     * threshold, the total is only stored and 0 is returned. A negative threshold counts as 0.
     */
    public final long collectElapsedSeconds(long nowMillis, int thresholdSeconds) {
        long segmentStart = segmentStartMillis;
        boolean running = segmentStart > 0L;
        long elapsed;
        // A paused tracker, or a now earlier than the start, adds nothing.
        if (!running || (elapsed = nowMillis - segmentStart) < 0L) {
            elapsed = 0L;
        }
        long total = accumulatedMillis + elapsed;
        if (!thresholdReached && total < (thresholdSeconds < 0 ? 0 : thresholdSeconds) * 1000L) {
            accumulatedMillis = total;
            if (running) {
                segmentStartMillis = nowMillis;
            }
            persist();
            return 0L;
        }
        // Once set, this skips the threshold check on later calls until reset or a new book clears
        // it.
        thresholdReached = true;
        long seconds = total / 1000L;
        if (seconds <= 0L) {
            persist();
            return 0L;
        }
        accumulatedMillis = total % 1000L;
        if (running) {
            segmentStartMillis = nowMillis;
        }
        persist();
        return seconds;
    }

    /**
     * Does nothing when already paused, and a now before the start adds 0 rather than subtracting.
     */
    public final void pauseAt(long nowMillis) {
        long segmentStart = segmentStartMillis;
        if (segmentStart <= 0) return;
        accumulatedMillis += Math.max(0, nowMillis - segmentStart);
        segmentStartMillis = 0;
        persist();
    }

    /**
     * Clears the fields and every key in the preferences file. persist is not called, so nothing
     * is rewritten until a book is set again.
     */
    public final void reset() {
        bookId = null;
        accumulatedMillis = 0;
        segmentStartMillis = 0;
        listenActive = false;
        thresholdReached = false;
        Context ctx = context;
        if (ctx != null) {
            SharedPreferences prefs = ctx.getSharedPreferences("reader_reading_session", Context.MODE_PRIVATE);
            if (prefs != null) {
                SharedPreferences.Editor editor = prefs.edit();
                if (editor != null) {
                    SharedPreferences.Editor cleared = editor.clear();
                    if (cleared != null) {
                        cleared.apply();
                    }
                }
            }
        }
    }

    /**
     * Writes nothing while bookId is null. listen_started_at is stored only while listening and as
     * 0 otherwise, which matches how the constructor reads it back.
     */
    public final void persist() {
        String book = bookId;
        if (book == null) return;
        Context ctx = context;
        if (ctx == null) return;
        SharedPreferences prefs = ctx.getSharedPreferences("reader_reading_session", Context.MODE_PRIVATE);
        if (prefs == null) return;
        SharedPreferences.Editor editor = prefs.edit();
        if (editor == null) return;
        editor = editor.putString("book_id", book);
        if (editor == null) return;
        editor = editor.putLong("accumulated_millis", Math.max(0L, accumulatedMillis));
        if (editor == null) return;
        editor = editor.putBoolean("threshold_reached", thresholdReached);
        if (editor == null) return;
        editor = editor.putBoolean("listen_active", listenActive);
        if (editor == null) return;
        editor = editor.putLong("listen_started_at", listenActive ? Math.max(0L, segmentStartMillis) : 0L);
        if (editor == null) return;
        editor.apply();
    }

}
