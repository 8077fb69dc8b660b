/*
 * The fields are public and written by the release helper; the methods here only manage the
 * frame-rate hint. updateFrameRate picks a media rate from the estimator and passes a change on to
 * updateSurfaceFrameRate. That method scales the rate by playback speed and sends it through
 * setSurfaceFrameRate. All three do nothing below API 30 or when there is no surface.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.Surface;

/**
 * The release-time bookkeeping of VideoFrameReleaseHelper: frame indexes and release times of the
 * last adjusted frame and of the pending one, the vsync bias, the frame-rate estimator, the vsync
 * sampler, and the frame rate hinted to the output surface (API 30+: the media frame rate times the
 * playback speed while started, 0 to clear it).
 */
public final class FrameTimingHelper {
    /**
     * Marks a frame rate that is not known.
     */
    private static final float UNSET = -1.0F;

    public final Context context;
    public final FrameRateEstimator frameRateEstimator = new FrameRateEstimator();
    public VsyncSampler vsyncSampler;
    public Surface surface;
    public boolean started;
    public float playbackSpeed = 1.0F;
    public float formatFrameRate = UNSET;
    public long frameIndex;
    /**
     * -1 means no frame yet; resetAdjustment returns both indexes to it.
     */
    public long lastFrameIndex = -1L;
    public long lastReleaseTimeNs;
    public long lastPresentationTimeUs;
    public long lastVsyncBias;
    public long pendingFrameIndex = -1L;
    public long pendingReleaseTimeNs;
    public long pendingPresentationTimeUs;
    public long pendingVsyncBias;
    private float surfaceMediaFrameRate = UNSET;
    /**
     * The last rate sent to the surface. It starts at 0 (no hint), so a helper that has not
     * started sends nothing unless forced.
     */
    private float surfacePlaybackFrameRate;

    public FrameTimingHelper(Context context) {
        this.context = context;
    }

    /** Forgets the last adjusted frame, so the next release time is not smoothed against it. */
    public void resetAdjustment() {
        frameIndex = 0L;
        lastFrameIndex = -1L;
        pendingFrameIndex = -1L;
    }

    /**
     * Takes the estimated frame rate (or the format's while not synced) as the media frame rate
     * when it moved enough: 0.02 fps after 5 s of matched frames, else 1 fps; losing the rate
     * takes 30 frames without sync.
     */
    public void updateFrameRate() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || surface == null) {
            return;
        }
        FrameRateEstimator estimator = frameRateEstimator;
        boolean synced = estimator.currentMatcher.isSynced();
        float candidate = synced ? estimator.getFrameRate() : formatFrameRate;
        // An unchanged rate, including the case where both are unknown, needs no decision.
        if (candidate == surfaceMediaFrameRate) {
            return;
        }
        boolean update;
        if (candidate != UNSET && surfaceMediaFrameRate != UNSET) {
            boolean confident = synced && estimator.currentMatcher.matchingDurationSumNs >= 5000000000L;
            // For example, with 30 fps hinted and an estimate of 29.97, the 0.03 gap is enough
            // after 5 s of matched durations; without them, the gap must reach 1 fps.
            update = Math.abs(candidate - surfaceMediaFrameRate) >= (confident ? 0.02F : 1.0F);
        } else if (candidate != UNSET) {
            update = true;
        } else {
            // Losing the rate is slow on purpose: the old hint stays until 30 frames have gone by
            // without sync.
            update = estimator.framesWithoutSync >= 30;
        }
        if (update) {
            surfaceMediaFrameRate = candidate;
            updateSurfaceFrameRate(false);
        }
    }

    /** Hints the surface with the playback frame rate; force sends it even when unchanged. */
    public void updateSurfaceFrameRate(boolean force) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || surface == null) {
            return;
        }
        // For example, 30 fps at speed 2 hints 60; a stopped helper or an unknown rate gives 0,
        // which clears the hint.
        float rate = started && surfaceMediaFrameRate != UNSET ? surfaceMediaFrameRate * playbackSpeed : 0.0F;
        if (!force && rate == surfacePlaybackFrameRate) {
            return;
        }
        surfacePlaybackFrameRate = rate;
        setSurfaceFrameRate(surface, rate);
    }

    /** Takes the hint off the surface (before it is replaced). */
    public void clearSurfaceFrameRate() {
        // Does nothing when the hint is already cleared. surfaceMediaFrameRate is kept, so a later
        // update can hint it again.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || surface == null || surfacePlaybackFrameRate == 0.0F) {
            return;
        }
        surfacePlaybackFrameRate = 0.0F;
        setSurfaceFrameRate(surface, 0.0F);
    }

    private static void setSurfaceFrameRate(Surface surface, float rate) {
        // A rate of 0 goes with the default compatibility, any other rate with fixed-source.
        int compatibility = rate == 0.0F ? Surface.FRAME_RATE_COMPATIBILITY_DEFAULT : Surface.FRAME_RATE_COMPATIBILITY_FIXED_SOURCE;
        try {
            surface.setFrameRate(rate, compatibility);
        } catch (IllegalStateException e) {
            CloseUtils.warn("VideoFrameReleaseHelper", e, "Failed to call Surface.setFrameRate");
        }
    }
}
