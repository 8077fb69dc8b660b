/*
 * Wraps the varargs array of formats without copying it and fixes length at construction.
 * getFormat indexes the array directly, and indexOf searches it by identity.
 */
package unnamed;

/**
 * A group of tracks that present the same content in different formats (media3's TrackGroup):
 * its id, its type (a C.TRACK_TYPE_* value) and its formats; length is their number.
 */
public final class TrackGroup {
    public final String id;
    public final int type;
    public final int length;
    public final Object[] formats;

    public TrackGroup(String id, int type, Object... formats) {
        this.id = id;
        this.type = type;
        this.formats = formats;
        this.length = formats.length;
    }

    public final Object getFormat(int index) {
        // Throws ArrayIndexOutOfBoundsException for an index outside 0 to length - 1.
        return this.formats[index];
    }

    /** The index of a format in the group, or -1. */
    public final int indexOf(Object format) {
        for (int i = 0; i < this.formats.length; i++) {
            // Compares references, so an equal but distinct format object is not found and gives
            // -1.
            if (this.formats[i] == format) {
                return i;
            }
        }
        return -1;
    }
}
