/*
 * Shared base for a renderer that reads samples from a SampleStream. enable attaches a stream with
 * its formats and offset, start resets the position, and readSource pulls samples and shifts their
 * times by streamOffsetUs. readingPositionUs tracks the furthest time read, and hasReadStreamToEnd
 * reports when it holds Long.MIN_VALUE. Subclasses supply the name, format support, rendering and
 * readiness checks, and receive hook calls such as onStreamChanged and onPositionReset.
 * createException wraps an error in a PlaybackFailure with this renderer's name, index, period and
 * the format's support level.
 */
package unnamed;

public abstract class BaseRenderer implements PlayerMessageTarget {
    public boolean checkingCapabilities;
    public MediaPeriodId periodPosition;
    public PlayerId clock;
    public RendererConfiguration configuration;
    public int index;
    public RendererCapabilitiesListener capabilitiesListener;
    public PlayerClock playerContext;
    public int state;
    public SampleStream stream;
    public SampleFormat[] streamFormats;
    public long streamOffsetUs;
    public long lastResetPositionUs;
    public boolean streamIsFinal;
    public final Object lock = new Object();
    public final int trackType;
    public final FormatHolder formatHolder = new FormatHolder(9, false);
    /**
     * Long.MIN_VALUE is both the start value and the mark set once an end-flagged buffer is read,
     * so hasReadStreamToEnd is true before the first enable.
     */
    public long readingPositionUs = Long.MIN_VALUE;
    public MediaTimeline timeline = MediaTimeline.a;

    public BaseRenderer(int trackType) {
        this.trackType = trackType;
    }

    /**
     * ORs the four arguments with the constant 128, so that bit is set in every result; e.g. 4, 8,
     * 0, 0 gives 140.
     */
    public static int combineCapabilities(int i, int i2, int i3, int i4) {
        return i | i2 | i3 | 128 | i4;
    }

    /**
     * Looks only at the low three bits: a value of 4 always passes, and 3 passes only when z is
     * true; e.g. 0x83 has low bits 3, so it passes only with z.
     */
    public static boolean isFormatSupported(int i, boolean z) {
        int support = i & 7;
        return support == 4 || (z && support == 3);
    }

    public final void enable(SampleFormat[] formats, SampleStream stream, long startPositionUs, long offsetUs, MediaPeriodId periodPosition) {
        // Requires streamIsFinal to be false when a stream is attached.
        CheckHelpers.check(!this.streamIsFinal);
        this.stream = stream;
        this.periodPosition = periodPosition;
        // The start position is taken only while readingPositionUs still holds the Long.MIN_VALUE
        // mark; a tracked position is kept.
        if (this.readingPositionUs == Long.MIN_VALUE) {
            this.readingPositionUs = startPositionUs;
        }
        this.streamFormats = formats;
        this.streamOffsetUs = offsetUs;
        onStreamChanged(formats, startPositionUs, offsetUs, periodPosition);
    }

    public final void start(long positionUs, boolean joining, boolean keyFrameReset) {
        this.streamIsFinal = false;
        this.lastResetPositionUs = positionUs;
        this.readingPositionUs = positionUs;
        if (!keyFrameReset) {
            SampleStream stream = this.stream;
            stream.getClass();
            // Unless a reset was already asked for, a nonzero return from stream.g for the
            // position in stream time, positionUs minus streamOffsetUs, forces keyFrameReset to
            // true.
            if (stream.g(positionUs - this.streamOffsetUs) != 0) {
                keyFrameReset = true;
            }
        }
        onPositionReset(positionUs, joining, keyFrameReset);
    }

    public void setPlaybackSpeed(float f, float f2) {
    }

    public int getCapabilities() {
        return 0;
    }

    public abstract String getName();

    public boolean isReady(long positionUs) {
        return false;
    }

    @Override
    public void handleMessage(int messageType, Object message) {
    }

    public final PlaybackFailure createException(Exception exc, SampleFormat format, boolean recoverable, int errorCode) {
        int formatSupport = 4;
        // checkingCapabilities blocks re-entry, so a supportsFormat that itself calls
        // createException does not recurse; the flag is cleared on every exit path.
        if (format != null && !this.checkingCapabilities) {
            this.checkingCapabilities = true;
            try {
                // Lets the PlaybackFailure catch clause below compile.
                if (false) {
                    throw (PlaybackFailure) null;
                }
                int support = supportsFormat(format) & 7;
                this.checkingCapabilities = false;
                formatSupport = support;
            } catch (PlaybackFailure ignored) {
                this.checkingCapabilities = false;
            } catch (Throwable th) {
                this.checkingCapabilities = false;
                throw th;
            }
        }
        String name = getName();
        int index = this.index;
        MediaPeriodId periodPosition = this.periodPosition;
        if (format == null) {
            formatSupport = 4;
        }
        return new PlaybackFailure(1, exc, errorCode, name, index, format, formatSupport, periodPosition, recoverable);
    }

    public abstract void disableRenderer();

    public abstract void render(long positionUs, long elapsedRealtimeUs);

    public long getDurationToProgressUs(long positionUs, long elapsedRealtimeUs) {
        // Returns 1,000,000 microseconds when state is 1 and the source is ready or ended,
        // otherwise 10,000.
        if (this.state == 1 && (isSourceReady() || isEnded())) {
            return 1000000L;
        }
        return 10000L;
    }

    public MediaClock getMediaClock() {
        return null;
    }

    public final boolean hasReadStreamToEnd() {
        return this.readingPositionUs == Long.MIN_VALUE;
    }

    public abstract boolean isEnded();

    public abstract boolean isSourceReady();

    public void onEnabled(boolean z, boolean z2) {
    }

    public abstract void onPositionReset(long positionUs, boolean joining, boolean keyFrameReset);

    public void onReleased() {
    }

    public void onStarted() {
    }

    public void onStopped() {
    }

    public void onStreamChanged(SampleFormat[] formats, long startPositionUs, long offsetUs, MediaPeriodId periodPosition) {
    }

    public abstract int supportsFormat(SampleFormat format);

    public void onDisabled() {
    }

    public void onReset() {
    }

    public void onFlush() {
    }

    public final int readSource(FormatHolder holder, SampleInputBuffer buffer, int flags) {
        SampleStream stream = this.stream;
        stream.getClass();
        int result = stream.k(holder, buffer, flags);
        // For result -4, a buffer with flag 4 set resets readingPositionUs to Long.MIN_VALUE and
        // returns -4 only when streamIsFinal, else -3.
        if (result == -4) {
            if (buffer.getFlag(4)) {
                this.readingPositionUs = Long.MIN_VALUE;
                if (this.streamIsFinal) {
                    return -4;
                }
                return -3;
            }
            // Other buffers are moved into renderer time: timeUs 500 with streamOffsetUs 1000
            // becomes 1500, and readingPositionUs keeps the larger of its value and that time.
            long timeUs = buffer.timeUs += this.streamOffsetUs;
            this.readingPositionUs = Math.max(this.readingPositionUs, timeUs);
            return result;
        }
        if (result == -5) {
            SampleFormat format = (SampleFormat) holder.format;
            format.getClass();
            long subsampleOffsetUs = format.subsampleOffsetUs;
            // For result -5, the held format is rebuilt with subsampleOffsetUs shifted by
            // streamOffsetUs, unless it holds the Long.MAX_VALUE mark, which is left alone.
            if (subsampleOffsetUs != Long.MAX_VALUE) {
                SampleFormatBuilder builder = format.buildUpon();
                builder.subsampleOffsetUs = subsampleOffsetUs + this.streamOffsetUs;
                holder.format = new SampleFormat(builder);
            }
        }
        return result;
    }
}
