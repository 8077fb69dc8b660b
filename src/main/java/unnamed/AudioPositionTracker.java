package unnamed;

import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;

import java.lang.reflect.Method;
import java.math.RoundingMode;

/**
 * Tracks the playback position of an AudioTrack. It extends the 32-bit head counter to a 64-bit
 * frame count and estimates the position after a stop.
 */
public final class AudioPositionTracker {
    public long timeOffsetUs;
    public long lastSystemTimeUs;
    public long lastPositionSampleTimeMs;
    public int offsetCount;
    public int positionMode;
    public long stopPlaybackHeadPosition;
    public long endPlaybackHeadPosition;
    public final PositionTrackerListener listener;
    public final Clock clock;
    public final AudioTrack audioTrack;
    public Method getLatencyMethod;
    public final long[] playheadOffsets;
    public long previousTimeUs;
    public long previousPositionUs;
    public final AudioTimestampPoller audioTimestampPoller;
    public final int sampleRate;
    public final boolean isPcm;
    public final long bufferSizeUs;
    public long lastRawPlaybackHeadPosition;
    public long rawPlaybackHeadWrapCount;
    public boolean expectRawPlaybackHeadReset;
    public long sumRawPlaybackHeadPosition;
    public long stopTimestampUs;
    public long zeroHeadStartTimeMs;
    public long accumulatedOffsetUs;
    public long startOffsetUs;
    public float playbackSpeed;
    public long pendingStartPositionUs;
    // The names AudioTrackOutput reads and updates while it samples the playhead:
    // positionSamples holds the last 10 playhead offsets (the same array as playheadOffsets),
    // sampleRateCorrection is the next slot, playbackStateCode how many slots are filled and
    // startTimeUs their average; lastPlaybackHeadPosition is when the last sample was taken.
    // positionOffsetUs is the track's latency minus its buffer, refreshed at most every 0.5 s
    // (lastReportedPositionUs) through latencyMethod. lastSampleTimeUs is the position last
    // returned at lastSystemTimeUs.
    public final long[] positionSamples;
    public final TimestampPoller timestampPoller;
    public final boolean hasPcmEncoding;
    public final long bufferDurationUs;
    public Method latencyMethod;
    public int sampleRateCorrection;
    public int playbackStateCode;
    public long startTimeUs;
    public long lastPlaybackHeadPosition;
    public long positionOffsetUs;
    public long lastReportedPositionUs;
    public long lastSampleTimeUs;

    public AudioPositionTracker(PositionTrackerListener listener, Clock clock, AudioTrack audioTrack, int encoding, int frameSize, int bufferSize) {
        this.listener = listener;
        this.clock = clock;
        this.audioTrack = audioTrack;
        try {
            // getLatency is looked up by reflection. Callers must check for null before using it.
            getLatencyMethod = AudioTrack.class.getMethod("getLatency", null);
        } catch (NoSuchMethodException e) {
            // Left null when the method is unavailable.
        }
        playheadOffsets = new long[10];
        // This value marks a time as unset. Every unset check in this class compares against it.
        previousTimeUs = -9223372036854775807L;
        previousPositionUs = -9223372036854775807L;
        audioTimestampPoller = new AudioTimestampPoller(audioTrack, listener);
        this.sampleRate = audioTrack.getSampleRate();
        // Buffer duration is known only for PCM. For example, 17640 bytes in 4-byte frames is 4410
        // frames, which is 100000 µs at 44100 Hz. Other encodings get the unset marker.
        bufferSizeUs = (isPcm = MediaUtil.isEncodingPcm(encoding)) ? MediaUtil.framesToDurationUs(bufferSize / frameSize, this.sampleRate) : -9223372036854775807L;
        lastRawPlaybackHeadPosition = 0L;
        rawPlaybackHeadWrapCount = 0L;
        expectRawPlaybackHeadReset = false;
        sumRawPlaybackHeadPosition = 0L;
        stopTimestampUs = -9223372036854775807L;
        zeroHeadStartTimeMs = -9223372036854775807L;
        accumulatedOffsetUs = 0L;
        startOffsetUs = 0L;
        this.playbackSpeed = 1.0F;
        pendingStartPositionUs = -9223372036854775807L;
        positionSamples = playheadOffsets;
        timestampPoller = audioTimestampPoller;
        hasPcmEncoding = isPcm;
        bufferDurationUs = bufferSizeUs;
        latencyMethod = getLatencyMethod;
        lastSystemTimeUs = -9223372036854775807L;
    }

    /** The playhead position in frames (the 64-bit head counter, or its estimate after a stop). */
    public final long getPlaybackPositionUs() {
        return getPlaybackHeadPosition();
    }

    /**
     * The position at nowUs without a timestamp: from the head counter until a playhead offset
     * has been sampled, then nowUs plus the average offset; less the latency, floored at 0.
     */
    public final long getPresentationPositionUs(long nowUs) {
        offsetCount = playbackStateCode;
        positionMode = playbackStateCode == 0 ? 0 : 1;
        timeOffsetUs = startTimeUs;
        return Math.max(0L, getPositionUs(nowUs) - positionOffsetUs);
    }

    /** Called with each position reported while playing: fires the playback start once reached. */
    public final void maybeNotifyPositionDiscontinuity(long positionUs) {
        maybeNotifyPlaybackStart(positionUs);
    }

    public final long getPlaybackHeadPosition() {
        // After a stop the position is estimated, but it never goes past the end head position.
        if (stopTimestampUs != -9223372036854775807L) {
            long simulated = getSimulatedPlaybackHeadPosition();
            return Math.min(endPlaybackHeadPosition, simulated);
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The track is queried at most once every 5 ms. Between queries the cached counters are
        // returned.
        if (elapsedRealtime - lastPositionSampleTimeMs >= 5L) {
            AudioTrack audioTrack = this.audioTrack;
            int playState = audioTrack.getPlayState();
            update: {
                // While the track is stopped (state 1), the head is not read and the last position
                // is kept.
                if (playState != 1) {
                    // The raw head position is an unsigned 32-bit counter; wraps are counted separately.
                    long position = audioTrack.getPlaybackHeadPosition() & 0xffffffffL;
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                        // On API 29 and lower, a zero reading while playing after earlier progress
                        // is not taken as a new position. Only the time it was first seen is
                        // recorded.
                        if (position == 0L && this.lastRawPlaybackHeadPosition > 0L && playState == 3) {
                            if (zeroHeadStartTimeMs == -9223372036854775807L) {
                                zeroHeadStartTimeMs = elapsedRealtime;
                            }
                            break update;
                        }
                        zeroHeadStartTimeMs = -9223372036854775807L;
                    }
                    long lastPosition = this.lastRawPlaybackHeadPosition;
                    // A lower reading is either an expected reset, which folds the old value into
                    // the sum, or a 32-bit wrap.
                    if (lastPosition > position) {
                        if (expectRawPlaybackHeadReset) {
                            sumRawPlaybackHeadPosition += lastPosition;
                            expectRawPlaybackHeadReset = false;
                        } else {
                            rawPlaybackHeadWrapCount += 1L;
                        }
                    }
                    this.lastRawPlaybackHeadPosition = position;
                }
            }
            lastPositionSampleTimeMs = elapsedRealtime;
        }
        // For example, after one wrap with a raw value of 100, the result is 100 + 4294967296 =
        // 4294967396 frames.
        return this.lastRawPlaybackHeadPosition + sumRawPlaybackHeadPosition + (rawPlaybackHeadWrapCount << 32);
    }

    public final long getPositionUs(long timeUs) {
        int mode = this.positionMode;
        int sampleRate = this.sampleRate;
        long positionUs;
        // Mode 0 derives the position from head frames. Other modes use the given time plus the
        // offset, scaled by speed.
        if (mode == 0) {
            positionUs = stopTimestampUs != -9223372036854775807L ? MediaUtil.framesToDurationUs(getSimulatedPlaybackHeadPosition(), sampleRate) : MediaUtil.framesToDurationUs(getPlaybackHeadPosition(), sampleRate);
        } else {
            long adjustedUs = timeUs + timeOffsetUs;
            positionUs = MediaUtil.scaleBySpeed(playbackSpeed, adjustedUs);
        }
        // The start offset is subtracted and the result floored at 0. After a stop it is also
        // capped at the duration of the end head position.
        long max = Math.max(0L, positionUs - startOffsetUs);
        if (stopTimestampUs != -9223372036854775807L) {
            return Math.min(MediaUtil.framesToDurationUs(endPlaybackHeadPosition, sampleRate), max);
        }
        return max;
    }

    // Estimates the head position after a stop from the time elapsed since then.
    public final long getSimulatedPlaybackHeadPosition() {
        // While paused, the position stays at the stop head and does not advance.
        if (audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PAUSED) {
            return stopPlaybackHeadPosition;
        }
        long elapsedUs = MediaUtil.msToUs(SystemClock.elapsedRealtime()) - stopTimestampUs;
        // Elapsed time is converted to frames, rounding up. For example, 10000 µs at 48000 Hz is
        // 480 frames at speed 1.
        long frames = MediaUtil.scaleLargeValue(MediaUtil.scaleBySpeed(playbackSpeed, elapsedUs), sampleRate, 1000000L, RoundingMode.UP);
        return stopPlaybackHeadPosition + frames;
    }

    public final void maybeNotifyPlaybackStart(long positionUs) {
        long startPositionUs = this.pendingStartPositionUs;
        // Fires at most once per pending start, and only after the position has reached it.
        if (startPositionUs != -9223372036854775807L && positionUs >= startPositionUs) {
            long elapsedUs = positionUs - startPositionUs;
            float speed = this.playbackSpeed;
            String deviceInfo = MediaUtil.DEVICE_INFO;
            // Converts media time to wall time. For example, 2000000 µs of media at speed 2 took
            // 1000000 µs, so the start time is 1000 ms before now.
            long playoutUs = speed != 1.0F ? Math.round((double) elapsedUs / speed) : elapsedUs;
            long startTimeMs = System.currentTimeMillis() - MediaUtil.usToMs(playoutUs);
            // The pending start is cleared before the thread check. On any other thread the event
            // is not sent and will not be retried.
            this.pendingStartPositionUs = -9223372036854775807L;
            EventDispatcher dispatcher = ((AudioOutput) this.listener.output).eventDispatcher;
            if (Thread.currentThread() == dispatcher.ownerThread) {
                dispatcher.sendEvent(-1, new PlaybackStartEvent(startTimeMs));
            }
        }
    }
}
