/*
 * A single predicate over a frame's earliness, the playback position and two stream flags.
 */
package unnamed;

/**
 * The video sink's say on frame release timing (VideoFrameReleaseHelper.videoSink): true holds a
 * frame back (the helper answers 4, try again later).
 */
public interface FrameTimingEvaluator {
    boolean shouldDeferRelease(long earlyUs, long positionUs, boolean isFirstFrameOfStream, boolean joining);
}
