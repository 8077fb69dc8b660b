/*
 * Decides, frame by frame, what to do with a decoded video frame and when to release it, returning
 * an int action code from getFrameReleaseAction. Each call feeds the presentation time into a
 * frame-rate estimator held by FrameTimingHelper, computes how early the frame is, smooths the
 * release time against the previous frame and snaps it to the display vsync when a sampler exists.
 * Pending timing values written in one call become the last values at the start of the next call
 * with a new presentation time. The setters and enable update the shared state these decisions
 * read.
 */
package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.SystemClock;
import android.view.Choreographer;
import android.view.Surface;

public final class VideoFrameReleaseHelper {
    /**
     * Length of the joining window in ms; 0 or less makes setJoining clear any deadline.
     */
    public final long allowedJoiningTimeMs;
    public final FrameTimingEvaluator videoSink;
    public float playbackSpeed;
    /**
     * Values 0 to 3 pick the rule used in getFrameReleaseAction when not joining; any other value
     * makes it call ErrorReporter.fail and return 0.
     */
    public int frameRateStrategy;
    /**
     * Set when a frame is given up without release; setOutputSurface clears it and
     * shouldWaitForJoining reads it.
     */
    public boolean droppedFrame;
    /**
     * Playback position of the first frame seen after enable, or -9223372036854775807L, the value
     * this class uses for unset times.
     */
    public long firstFrameTimeUs;
    /**
     * Elapsed-realtime deadline in ms; while it is set and not paused, the helper counts as
     * joining.
     */
    public long joiningDeadlineMs;
    public final boolean releaseEnabled;
    public final FrameTimingHelper frameTimingHelper;
    public boolean started;
    public boolean hasSurface;
    /**
     * Set in enable; strategy 3 measures time since start against it.
     */
    public long startTimeUs;
    public ClockSource clock;
    /**
     * Presentation time last fed to the estimator, so repeated calls for the same frame feed it
     * only once.
     */
    public long previousPresentationTimeUs;
    public boolean paused;

    public VideoFrameReleaseHelper(Context context, FrameTimingEvaluator videoSink, long allowedJoiningTimeMs) {
        this.videoSink = videoSink;
        this.allowedJoiningTimeMs = allowedJoiningTimeMs;
        this.frameRateStrategy = 0;
        this.frameTimingHelper = new FrameTimingHelper(context);
        // All three times start unset; the first started call to getFrameReleaseAction fills
        // firstFrameTimeUs.
        this.firstFrameTimeUs = -9223372036854775807L;
        this.previousPresentationTimeUs = -9223372036854775807L;
        this.joiningDeadlineMs = -9223372036854775807L;
        this.playbackSpeed = 1.0F;
        this.clock = ClockSource.DEFAULT;
        this.releaseEnabled = true;
    }

    public int getFrameReleaseAction(long presentationTimeUs, long positionUs, long elapsedRealtimeUs, long outputStreamStartPositionUs, boolean isLastFrame, boolean isFirstFrameOfStream, FrameReleaseInfo outFrameReleaseInfo) {
        // Both outputs start unset; releaseTimeNs is only filled on the adjusted path below.
        outFrameReleaseInfo.earlyUs = -9223372036854775807L;
        outFrameReleaseInfo.releaseTimeNs = -9223372036854775807L;
        // The first call after enable records its position, so the adjustment path below skips
        // that frame because positionUs equals firstFrameTimeUs.
        if (this.started && this.firstFrameTimeUs == -9223372036854775807L) {
            this.firstFrameTimeUs = positionUs;
        }

        // Runs once per new presentation time: if a pending frame was recorded, its values become
        // the last ones, and the frame index advances.
        if (this.previousPresentationTimeUs != presentationTimeUs) {
            FrameTimingHelper frameTimingHelper = this.frameTimingHelper;
            long pendingFrameIndex = frameTimingHelper.pendingFrameIndex;
            if (pendingFrameIndex != -1L) {
                frameTimingHelper.lastFrameIndex = pendingFrameIndex;
                frameTimingHelper.lastReleaseTimeNs = frameTimingHelper.pendingReleaseTimeNs;
                frameTimingHelper.lastPresentationTimeUs = frameTimingHelper.pendingPresentationTimeUs;
                frameTimingHelper.lastVsyncBias = frameTimingHelper.pendingVsyncBias;
            }
            frameTimingHelper.frameIndex += 1L;
            // 새 프레임 시각으로 프레임 간격 추정을 갱신
            FrameRateEstimator estimator = frameTimingHelper.frameRateEstimator;
            long timestampNs = presentationTimeUs * 1000L;
            // The current matcher always takes the timestamp; if it is not synced, a candidate
            // matcher starts from the previous timestamp, or restarts when its latest frame was
            // flagged as an outlier.
            estimator.currentMatcher.addTimestamp(timestampNs);
            if (estimator.currentMatcher.isSynced()) {
                estimator.candidateActive = false;
            } else if (estimator.lastTimestampNs != -9223372036854775807L) {
                if (estimator.candidateActive) {
                    FrameMatcher candidate = estimator.candidateMatcher;
                    long frameCount = candidate.frameCount;
                    // outlierFlags is read as a ring of 15 at (frameCount − 1) % 15, e.g.
                    // frameCount 17 reads slot 1; with no frames the check is false.
                    if (frameCount == 0L ? false : candidate.outlierFlags[(int) ((frameCount - 1L) % 15L)]) {
                        estimator.candidateMatcher.reset();
                        estimator.candidateMatcher.addTimestamp(estimator.lastTimestampNs);
                    }
                } else {
                    estimator.candidateMatcher.reset();
                    estimator.candidateMatcher.addTimestamp(estimator.lastTimestampNs);
                }
                estimator.candidateActive = true;
                estimator.candidateMatcher.addTimestamp(timestampNs);
            }
            // A candidate that syncs replaces the current matcher, and the old current matcher is
            // kept as the next candidate.
            if (estimator.candidateActive && estimator.candidateMatcher.isSynced()) {
                FrameMatcher previous = estimator.currentMatcher;
                estimator.currentMatcher = estimator.candidateMatcher;
                estimator.candidateMatcher = previous;
                estimator.candidateActive = false;
            }
            estimator.lastTimestampNs = timestampNs;
            // Counts consecutive frames without sync, reset to 0 once the current matcher syncs.
            estimator.framesWithoutSync = estimator.currentMatcher.isSynced() ? 0 : estimator.framesWithoutSync + 1;
            frameTimingHelper.updateFrameRate();
            this.previousPresentationTimeUs = presentationTimeUs;
        }

        // The early time is the media gap divided by speed, e.g. presentation 40000 and position
        // 10000 at speed 2.0 give 15000.
        long unadjustedReleaseTimeNs = (long) ((double) (presentationTimeUs - positionUs) / (double) this.playbackSpeed);
        if (this.started) {
            this.clock.getClass();
            // While started, the time that has passed since elapsedRealtimeUs was sampled is
            // subtracted, so a stale position does not make the frame look earlier than it is.
            unadjustedReleaseTimeNs -= Checks.msToUs(SystemClock.elapsedRealtime()) - elapsedRealtimeUs;
        }
        outFrameReleaseInfo.earlyUs = unadjustedReleaseTimeNs;
        // A last frame that is not also the first of its stream returns 3 straight away.
        if (!isLastFrame || isFirstFrameOfStream) {
            if (this.hasSurface || !this.releaseEnabled) {
                if (!this.releaseEnabled) {
                    this.droppedFrame = true;
                }
                boolean treatDropAsSkip;
                // While joining and not paused, no strategy applies; otherwise frameRateStrategy
                // decides whether to return 0 at once.
                if (this.joiningDeadlineMs != -9223372036854775807L && !this.paused) {
                    treatDropAsSkip = false;
                } else {
                    switch (this.frameRateStrategy) {
                        case 0:
                            treatDropAsSkip = this.started;
                            break;
                        case 1:
                            treatDropAsSkip = true;
                            break;
                        case 2:
                            // Strategy 2 returns 0 once playback has reached the output stream
                            // start.
                            treatDropAsSkip = positionUs >= outputStreamStartPositionUs;
                            break;
                        case 3:
                            this.clock.getClass();
                            long timeSinceStartUs = Checks.msToUs(SystemClock.elapsedRealtime()) - this.startTimeUs;
                            // Strategy 3 returns 0 only for a started, non-first frame that is
                            // over 30 ms late, more than 100 ms after enable.
                            if (this.started && this.firstFrameTimeUs != -9223372036854775807L && this.firstFrameTimeUs != positionUs && unadjustedReleaseTimeNs < -30000L && timeSinceStartUs > 100000L) {
                                treatDropAsSkip = true;
                            } else {
                                treatDropAsSkip = false;
                            }
                            break;
                        default:
                            ErrorReporter.fail();
                            return 0;
                    }
                }

                // A started frame other than the first goes through the timing adjustment; the
                // first frame and any frame before enable return 5.
                if (treatDropAsSkip) {
                    return 0;
                } else if (this.started) {
                    if (positionUs != this.firstFrameTimeUs) {
                        this.clock.getClass();
                        long systemTimeNs = System.nanoTime();
                        FrameTimingHelper frameTimingHelper = this.frameTimingHelper;
                        // Absolute release time: the early time in ns plus the current
                        // System.nanoTime.
                        long adjustedReleaseTimeNs = outFrameReleaseInfo.earlyUs * 1000L + systemTimeNs;
                        // 직전 프레임의 출고 시각과 프레임 간격으로 출고 시각을 보정
                        if (frameTimingHelper.lastFrameIndex != -1L) {
                            float elapsedDurationNs;
                            float speed;
                            // When the estimator is synced, elapsed time is the frames since the
                            // last release times the mean matched frame duration; otherwise it is
                            // the presentation-time gap in ns.
                            if (frameTimingHelper.frameRateEstimator.currentMatcher.isSynced()) {
                                FrameRateEstimator estimator = frameTimingHelper.frameRateEstimator;
                                long frameDurationNs;
                                if (estimator.currentMatcher.isSynced()) {
                                    FrameMatcher matcher = estimator.currentMatcher;
                                    long matchingFrameCount = matcher.matchingFrameCount;
                                    // Mean of the matched frame durations, or 0 if none matched.
                                    frameDurationNs = matchingFrameCount == 0L ? 0L : matcher.matchingDurationSumNs / matchingFrameCount;
                                } else {
                                    frameDurationNs = -9223372036854775807L;
                                }
                                elapsedDurationNs = (frameTimingHelper.frameIndex - frameTimingHelper.lastFrameIndex) * frameDurationNs;
                                speed = frameTimingHelper.playbackSpeed;
                            } else {
                                elapsedDurationNs = (presentationTimeUs - frameTimingHelper.lastPresentationTimeUs) * 1000L;
                                speed = frameTimingHelper.playbackSpeed;
                            }
                            // E.g. 2 frames at 16666666 ns after a last release at 1000000000 ns,
                            // at speed 1, give a candidate of 1033333332 ns.
                            long candidateOffsetNs = (long) (elapsedDurationNs / speed);
                            long candidateReleaseTimeNs = frameTimingHelper.lastReleaseTimeNs + candidateOffsetNs;
                            // The candidate replaces the measured time only within 20 ms of it; a
                            // larger gap calls resetAdjustment instead.
                            if (Math.abs(adjustedReleaseTimeNs - candidateReleaseTimeNs) <= 20000000L) {
                                adjustedReleaseTimeNs = candidateReleaseTimeNs;
                            } else {
                                frameTimingHelper.resetAdjustment();
                            }
                        }
                        // Stored as pending; they become the last values at the start of the next
                        // call with a different presentation time.
                        frameTimingHelper.pendingFrameIndex = frameTimingHelper.frameIndex;
                        frameTimingHelper.pendingReleaseTimeNs = adjustedReleaseTimeNs;
                        frameTimingHelper.pendingPresentationTimeUs = presentationTimeUs;
                        // 가장 가까운 vsync 시점에 맞춰 출고 시각을 당김
                        VsyncSampler vsyncSampler = frameTimingHelper.vsyncSampler;
                        // No sampler exists when enable could not get a Choreographer, and then
                        // the time is not snapped; unset sampled times also skip snapping.
                        if (vsyncSampler != null) {
                            long sampledVsyncTimeNs = vsyncSampler.sampledVsyncTimeNs;
                            long vsyncDurationNs = frameTimingHelper.vsyncSampler.vsyncDurationNs;
                            if (sampledVsyncTimeNs != -9223372036854775807L && vsyncDurationNs != -9223372036854775807L) {
                                // Integer division yields a vsync boundary next to the release
                                // time; the branch below then makes snappedBefore < release ≤
                                // snappedAfter, one vsync apart.
                                long snappedAfterNs = (adjustedReleaseTimeNs - sampledVsyncTimeNs) / vsyncDurationNs * vsyncDurationNs + sampledVsyncTimeNs;
                                long snappedBeforeNs;
                                if (adjustedReleaseTimeNs <= snappedAfterNs) {
                                    snappedBeforeNs = snappedAfterNs - vsyncDurationNs;
                                } else {
                                    snappedBeforeNs = snappedAfterNs;
                                    snappedAfterNs += vsyncDurationNs;
                                }
                                long afterDistanceNs = snappedAfterNs - adjustedReleaseTimeNs;
                                long beforeDistanceNs = adjustedReleaseTimeNs - snappedBeforeNs;
                                long distanceDifferenceNs = Math.abs(afterDistanceNs - beforeDistanceNs);
                                // When the two distances differ by under a quarter vsync, a
                                // nonzero last bias is kept or a new quarter-vsync bias toward the
                                // nearer boundary is chosen; under half a vsync but not a quarter
                                // the bias is 0; otherwise the last bias carries over.
                                if (distanceDifferenceNs < vsyncDurationNs / 2L) {
                                    long quarterVsyncNs = vsyncDurationNs / 4L;
                                    if (distanceDifferenceNs < quarterVsyncNs) {
                                        long lastVsyncBias = frameTimingHelper.lastVsyncBias;
                                        if (lastVsyncBias != 0L) {
                                            frameTimingHelper.pendingVsyncBias = lastVsyncBias;
                                        } else {
                                            frameTimingHelper.pendingVsyncBias = afterDistanceNs < beforeDistanceNs ? -quarterVsyncNs : quarterVsyncNs;
                                        }
                                    } else {
                                        frameTimingHelper.pendingVsyncBias = 0L;
                                    }
                                } else {
                                    frameTimingHelper.pendingVsyncBias = frameTimingHelper.lastVsyncBias;
                                }
                                // Picks the earlier boundary unless the biased after-distance is
                                // shorter, then moves 80% of a vsync ahead. E.g. vsync 16000000,
                                // sampled 0, release 40000000: boundaries 32000000 and 48000000
                                // are 8000000 away each, the bias becomes +4000000, so 32000000 is
                                // chosen and 19200000 results.
                                adjustedReleaseTimeNs = (afterDistanceNs + frameTimingHelper.pendingVsyncBias >= beforeDistanceNs ? snappedBeforeNs : snappedAfterNs) - vsyncDurationNs * 80L / 100L;
                            }
                        }
                        outFrameReleaseInfo.releaseTimeNs = adjustedReleaseTimeNs;
                        // The early time is recomputed from the snapped release time, in
                        // microseconds.
                        long earlyUs = outFrameReleaseInfo.earlyUs = (adjustedReleaseTimeNs - systemTimeNs) / 1000L;
                        boolean joining = this.joiningDeadlineMs != -9223372036854775807L && !this.paused;
                        // The sink may defer the frame, which returns 4; it is told whether the
                        // helper is joining.
                        if (this.videoSink.shouldDeferRelease(earlyUs, positionUs, isFirstFrameOfStream, joining)) {
                            return 4;
                        }
                        long updatedEarlyUs = outFrameReleaseInfo.earlyUs;
                        // More than 30 ms late and not first of its stream returns 3 while joining
                        // and 2 otherwise; up to 50 ms early returns 1; frames more than 50 ms
                        // early fall through to 5.
                        if (updatedEarlyUs < -30000L && !isFirstFrameOfStream) {
                            return joining ? 3 : 2;
                        } else if (updatedEarlyUs <= 50000L) {
                            return 1;
                        }
                    }

                    return 5;
                } else {
                    return 5;
                }
            } else {
                // Without a surface the sink decides first and is always told joining is true; a
                // started frame under 30 ms early returns 3; anything else marks droppedFrame and
                // returns 5.
                if (this.videoSink.shouldDeferRelease(unadjustedReleaseTimeNs, positionUs, isFirstFrameOfStream, true)) {
                    return 4;
                } else if (this.started && outFrameReleaseInfo.earlyUs < 30000L) {
                    return 3;
                } else {
                    this.droppedFrame = true;
                    return 5;
                }
            }
        } else {
            return 3;
        }
    }

    /**
     * With the flag set, strategy 3 or a dropped frame with no surface or release disabled clears
     * the deadline and returns true at once; otherwise it returns true only until the joining
     * deadline passes, clearing the deadline when it expires.
     */
    public boolean shouldWaitForJoining(boolean isNotLastAudioBufferOrAudioTrackEmpty) {
        if (isNotLastAudioBufferOrAudioTrackEmpty && (this.frameRateStrategy == 3 || this.droppedFrame && (!this.hasSurface || !this.releaseEnabled))) {
            this.joiningDeadlineMs = -9223372036854775807L;
            return true;
        } else if (this.joiningDeadlineMs == -9223372036854775807L) {
            return false;
        } else {
            this.clock.getClass();
            if (SystemClock.elapsedRealtime() < this.joiningDeadlineMs) {
                return true;
            } else {
                this.joiningDeadlineMs = -9223372036854775807L;
                return false;
            }
        }
    }

    /**
     * Records paused and starts the joining window from now, e.g. allowedJoiningTimeMs 5000 gives
     * a deadline 5000 ms after SystemClock.elapsedRealtime().
     */
    public void setJoining(boolean paused) {
        this.paused = paused;
        long allowedJoiningTimeMs = this.allowedJoiningTimeMs;
        long deadlineMs;
        if (allowedJoiningTimeMs > 0L) {
            this.clock.getClass();
            deadlineMs = SystemClock.elapsedRealtime() + allowedJoiningTimeMs;
        } else {
            deadlineMs = -9223372036854775807L;
        }
        this.joiningDeadlineMs = deadlineMs;
    }

    /**
     * Marks both this helper and FrameTimingHelper started, resets the adjustment and starts a
     * vsync sampler for the display if one can be made.
     */
    public void enable() {
        this.started = true;
        this.clock.getClass();
        this.startTimeUs = Checks.msToUs(SystemClock.elapsedRealtime());
        FrameTimingHelper frameTimingHelper = this.frameTimingHelper;
        frameTimingHelper.started = true;
        frameTimingHelper.resetAdjustment();
        DisplayManager displayManager =
                (DisplayManager) frameTimingHelper.context.getSystemService(Context.DISPLAY_SERVICE);
        VsyncSampler vsyncSampler = null;
        createSampler:
        if (displayManager != null) {
            Choreographer choreographer;
            // Choreographer.getInstance can throw on some threads; the warning is logged and the
            // labeled break leaves vsyncSampler null.
            try {
                choreographer = Choreographer.getInstance();
            } catch (RuntimeException e) {
                CloseUtils.warn("VideoFrameReleaseHelper", e, "Vsync sampling disabled due to platform error");
                break createSampler;
            }
            // API 33 and later use Api33VsyncSampler; older versions use LegacyVsyncSampler.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                vsyncSampler = new Api33VsyncSampler(choreographer, displayManager);
            } else {
                vsyncSampler = new LegacyVsyncSampler(choreographer, displayManager);
            }
        }

        frameTimingHelper.vsyncSampler = vsyncSampler;
        if (vsyncSampler != null) {
            vsyncSampler.start();
        }

        frameTimingHelper.updateSurfaceFrameRate(false);
    }

    /**
     * Maps the external strategy to the internal one: 0 becomes 1, 1 becomes 0, and 2 only lowers
     * the current value to at most 2; any other input calls ErrorReporter.fail and returns without
     * resetting.
     */
    public void setChangeFrameRateStrategy(int changeFrameRateStrategy) {
        switch (changeFrameRateStrategy) {
            case 0:
                this.frameRateStrategy = 1;
                break;
            case 1:
                this.frameRateStrategy = 0;
                break;
            case 2:
                this.frameRateStrategy = Math.min(this.frameRateStrategy, 2);
                break;
            default:
                ErrorReporter.fail();
                return;
        }

        this.frameTimingHelper.resetAdjustment();
    }

    /**
     * Records the format frame rate and discards all estimator history, so estimation starts again
     * from the next frame.
     */
    public void setFrameRate(float frameRate) {
        FrameTimingHelper frameTimingHelper = this.frameTimingHelper;
        frameTimingHelper.formatFrameRate = frameRate;
        FrameRateEstimator smoother = frameTimingHelper.frameRateEstimator;
        smoother.currentMatcher.reset();
        smoother.candidateMatcher.reset();
        smoother.candidateActive = false;
        smoother.lastTimestampNs = -9223372036854775807L;
        smoother.framesWithoutSync = 0;
        frameTimingHelper.updateFrameRate();
    }

    public void setOutputSurface(Surface surface) {
        this.hasSurface = surface != null;
        this.droppedFrame = false;
        FrameTimingHelper frameTimingHelper = this.frameTimingHelper;
        // The surface frame rate is cleared on the old surface and applied to the new one only
        // when the surface object actually changes.
        if (frameTimingHelper.surface != surface) {
            frameTimingHelper.clearSurfaceFrameRate();
            frameTimingHelper.surface = surface;
            frameTimingHelper.updateSurfaceFrameRate(true);
        }

        // Caps the strategy at 1, e.g. 2 or 3 becomes 1 and 0 stays 0.
        this.frameRateStrategy = Math.min(this.frameRateStrategy, 1);
    }

    public void setPlaybackSpeed(float playbackSpeed) {
        // Speed divides time intervals in getFrameReleaseAction, so it is checked to be positive;
        // an unchanged speed leaves the surface frame rate alone.
        ContentComponents.checkArgument(playbackSpeed > 0.0F);
        if (playbackSpeed != this.playbackSpeed) {
            this.playbackSpeed = playbackSpeed;
            FrameTimingHelper frameTimingHelper = this.frameTimingHelper;
            frameTimingHelper.playbackSpeed = playbackSpeed;
            frameTimingHelper.updateSurfaceFrameRate(false);
        }

    }
}
