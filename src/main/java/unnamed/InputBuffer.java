/*
 * Adds only the track format to what Options2 holds; the buffer mode goes straight to Options2,
 * and format stays null until set.
 */
package unnamed;

/**
 * An input buffer of an image decoder (media3's DecoderInputBuffer with its format): the encoded
 * image in data at timeUs, and the format of the track it came from (its tile grid limits the
 * decode size).
 */
public class InputBuffer extends Options2 {
    public TrackFormat format;

    public InputBuffer(int bufferMode) {
        super(bufferMode);
    }
}
