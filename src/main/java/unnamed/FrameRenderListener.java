/*
 * A single method receives each rendered frame's presentation time, system time and both formats.
 */
package unnamed;

import android.media.MediaFormat;

// Callback for frame rendering
public interface FrameRenderListener {
    void onFrameRendered(long presentationTimeUs, long systemTimeNs, SampleFormat format, MediaFormat mediaFormat);
}
