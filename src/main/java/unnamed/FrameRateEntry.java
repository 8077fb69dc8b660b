/*
 * An immutable pair of a metadata key and a frame rate.
 */
package unnamed;

/**
 * A metadata entry that states a capture frame rate (an mdta entry such as
 * "com.android.capture.fps"): its key id and the frames per second.
 */
public class FrameRateEntry implements MetadataEntry {
    public final String id;
    public final float framesPerSecond;

    public FrameRateEntry(String id, float framesPerSecond) {
        this.id = id;
        this.framesPerSecond = framesPerSecond;
    }

    @Override
    public String toString() {
        // Prints as key, colon and rate, e.g. "com.android.capture.fps: 240.0".
        return id + ": " + framesPerSecond;
    }
}
