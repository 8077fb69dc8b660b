/*
 * Base class for ID3 frames keyed by a four-character id. Subclasses override writeTo to
 * contribute values, and toString returns the id alone.
 */
package unnamed;

/**
 * An ID3 frame as a metadata entry: its four-character id. writeTo adds what the frame tells
 * about the media to the metadata being built; a frame that tells nothing adds nothing.
 */
public abstract class Frame implements OptionalCallbacks {
    public final String id;

    protected Frame(String id) {
        this.id = id;
    }

    public void writeTo(FrameWriter frameWriter) {
        // Frames that carry no title or artwork leave the metadata as it is.
    }

    @Override
    public String toString() {
        return id;
    }
}
