/*
 * Holds the track outputs passed in, keeping the caller's array itself rather than a copy.
 */
package unnamed;

/**
 * Reads the user data (caption SEI messages) of a video stream and writes it to the caption
 * track outputs (one per closed-caption format).
 */
public final class UserDataReader {
    public final TrackOutput[] outputs;

    public UserDataReader(TrackOutput[] outputs) {
        this.outputs = outputs;
    }
}
