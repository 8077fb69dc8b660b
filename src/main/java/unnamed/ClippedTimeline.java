/*
 * Restricts a timeline with a single window to a start and end position in microseconds. The
 * constructor checks the request against window 0, clamps it to the window's known duration and
 * stores the start, end, duration and seekability; getWindow and getPeriod rewrite the wrapped
 * window and period from those four fields. The value -9223372036854775807 acts as a marker that
 * is passed through rather than used in arithmetic.
 */
package unnamed;

public final class ClippedTimeline extends ForwardingTimeline {
    public final boolean allowsSeek;
    public final long durationUs;
    public final long endUs;
    public final long startUs;

    /**
     * Checks run in a fixed order. The raw requested range is checked first (reason code 2), then
     * the window count (code 0), then whether a nonzero start is allowed (code 1); forceClip lifts
     * only that last check. Negative requests are raised to 0. Example: a window of 10,000,000 and
     * a request of 2,000,000 to 15,000,000 give start 2,000,000, end 10,000,000 and duration
     * 8,000,000.
     */
    public ClippedTimeline(Timeline timeline, long requestedStartUs, long requestedEndUs, boolean forceClip) throws ClippingException {
        super(timeline);
        if (requestedEndUs != Long.MIN_VALUE && requestedEndUs < requestedStartUs) {
            throw new ClippingException(2, requestedStartUs, requestedEndUs);
        }
        if (timeline.getWindowCount() != 1) {
            throw new ClippingException(0);
        }
        Window window = timeline.getWindow(0, new Window(), 0L);
        long clippedStart = Math.max(0L, requestedStartUs);
        if (!forceClip && !window.isDynamic && clippedStart != 0 && !window.isPlaceholder) {
            throw new ClippingException(1);
        }
        // Long.MIN_VALUE as the end means the clip runs to the end of the window
        long clippedEnd = requestedEndUs == Long.MIN_VALUE ? window.durationUs : Math.max(0L, requestedEndUs);
        long windowDurationUs = window.durationUs;
        // When the duration is the marker nothing is clamped. A start past the clamped end is
        // pulled down to it, so the result is a zero-length clip rather than a negative one.
        if (windowDurationUs != -9223372036854775807L) {
            if (clippedEnd > windowDurationUs) {
                clippedEnd = windowDurationUs;
            }
            if (clippedStart > clippedEnd) {
                clippedStart = clippedEnd;
            }
        }
        this.startUs = clippedStart;
        this.endUs = clippedEnd;
        this.durationUs = clippedEnd == -9223372036854775807L ? -9223372036854775807L : clippedEnd - clippedStart;
        // Seeking stays on only if the wrapped window is seekable and the clip reaches the
        // window's end, either through a marker end or an end equal to the known duration.
        this.allowsSeek = window.isSeekable && (clippedEnd == -9223372036854775807L || (windowDurationUs != -9223372036854775807L && clippedEnd == windowDurationUs));
    }

    /**
     * Always reads window 0 of the wrapped timeline with projection 0, whatever index and
     * projection are passed, and rewrites the caller's Window in place.
     */
    @Override
    public Window getWindow(int index, Window window, long defaultPositionProjectionUs) {
        this.wrapped.getWindow(0, window, 0L);
        long positionInFirstPeriodUs = window.positionInFirstPeriodUs;
        long startUs = this.startUs;
        window.positionInFirstPeriodUs = positionInFirstPeriodUs + startUs;
        window.durationUs = this.durationUs;
        window.isSeekable = this.allowsSeek;
        // The default position is clamped into [startUs, endUs] and then made relative to the
        // start. With start 2,000,000 and end 10,000,000, a default of 12,000,000 becomes
        // 8,000,000 and a default of 0 becomes 0.
        long defaultPositionUs = window.defaultPositionUs;
        if (defaultPositionUs != -9223372036854775807L) {
            long max = Math.max(defaultPositionUs, startUs);
            window.defaultPositionUs = max;
            long endUs = this.endUs;
            if (endUs != -9223372036854775807L) {
                max = Math.min(max, endUs);
            }
            window.defaultPositionUs = max - startUs;
        }
        long startMs = Checks.usToMs(startUs);
        long presentationStartTimeMs = window.presentationStartTimeMs;
        if (presentationStartTimeMs != -9223372036854775807L) {
            window.presentationStartTimeMs = presentationStartTimeMs + startMs;
        }
        long windowStartTimeMs = window.windowStartTimeMs;
        if (windowStartTimeMs != -9223372036854775807L) {
            window.windowStartTimeMs = windowStartTimeMs + startMs;
        }
        return window;
    }

    /**
     * Rewrites the caller's Period from wrapped period 0 for any index, with window index 0 and
     * AdPlaybackState.NONE; a marker duration is passed on unchanged.
     */
    @Override
    public Period getPeriod(int index, Period period, boolean setIds) {
        this.wrapped.getPeriod(0, period, setIds);
        long positionUs = period.durationUs - this.startUs;
        long durationUs = this.durationUs;
        period.set(period.id, period.uid, 0, durationUs == -9223372036854775807L ? -9223372036854775807L : durationUs - positionUs, positionUs, AdPlaybackState.NONE, false);
        return period;
    }
}
