/*
 * Keeps the caption track outputs it writes to; the array is held as passed, without a copy.
 */
package unnamed;

/**
 * Reads caption data carried in a video stream's SEI messages and writes it to the caption
 * track outputs (one per closed-caption format).
 */
public final class VideoStreamReader {
    public final TrackOutput[] outputs;

    public VideoStreamReader(TrackOutput[] outputs) {
        this.outputs = outputs;
    }
}
