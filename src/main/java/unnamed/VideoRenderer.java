/*
 * Holds a video renderer's mutable playback state in public fields that its listener reads and
 * writes, and keeps the dropped-buffer tallies.
 */
package unnamed;

import android.view.Surface;

/**
 * The state of a video renderer that its sink listener (VideoListenerAdapter) reads and updates:
 * the surface it renders to, the dispatcher of its events (a Buffer2 with a handler and the
 * listener it posts to), whether the first frame has been rendered, who to wake when a frame is
 * available, and the counts of dropped buffers.
 */
public class VideoRenderer {
    public Surface outputSurface;
    public Buffer2 eventDispatcher;
    public boolean renderedFirstFrame;
    public WakeupListener wakeupListener;
    public int droppedBufferCount;
    public int consecutiveDroppedFrameCount;
    public int maxConsecutiveDroppedFrameCount;

    /** Counts buffers dropped before decoding (droppedInput) and after it (droppedDecoded). */
    public void updateDroppedBufferCounters(int droppedInput, int droppedDecoded) {
        // Input and decoded drops count alike: 2 input and 1 decoded add 3 to both the total and
        // the current run.
        int dropped = droppedInput + droppedDecoded;
        this.droppedBufferCount += dropped;
        this.consecutiveDroppedFrameCount += dropped;
        // Math.max keeps the larger value, so if the run is later zeroed and grows only to 3, a
        // peak of 5 stays 5.
        this.maxConsecutiveDroppedFrameCount = Math.max(this.consecutiveDroppedFrameCount, this.maxConsecutiveDroppedFrameCount);
    }
}
