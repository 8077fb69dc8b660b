/*
 * An immutable record of one directory item: the constructor sets length, padding and MIME type
 * once, and they never change afterwards.
 */
package unnamed;

/**
 * One item of a motion photo's container directory: its length and padding in bytes and its
 * MIME type (the still image, or the video after it).
 */
public final class MediaTrack {
    public final long length;
    public final long padding;
    public final String mime;

    public MediaTrack(long length, long padding, String mime) {
        this.length = length;
        this.padding = padding;
        this.mime = mime;
    }
}
