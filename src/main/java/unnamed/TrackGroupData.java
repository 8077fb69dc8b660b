/*
 * Value type for a track group. Equality and hashing use the id and the formats element by
 * element, and ignore type, so groups with different types but the same id and formats are equal.
 */
package unnamed;

import java.util.Arrays;

/**
 * A group of tracks that present the same content in different formats; length is the number of
 * formats. Two groups are equal when their id and formats are.
 */
public final class TrackGroupData {
    public final String id;
    public final Object[] formats;
    public final int length;
    /** The track type of the formats (a C.TRACK_TYPE_* value); -1 (unknown) when not given. */
    public final int type;

    public TrackGroupData(String id, Object[] formats) {
        this(id, -1, formats);
    }

    public TrackGroupData(String id, int type, Object[] formats) {
        this.id = id;
        this.type = type;
        this.formats = formats;
        this.length = formats.length;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        TrackGroupData that = (TrackGroupData) other;
        // id must be non-null here. The formats are compared element by element with their own
        // equals.
        return id.equals(that.id) && Arrays.equals(formats, that.formats);
    }

    @Override
    public int hashCode() {
        // Example: with id hash h and formats hash f the result is (527 + h) * 31 + f. Equal
        // groups get equal hashes because both parts follow equals.
        return (527 + id.hashCode()) * 31 + Arrays.hashCode(formats);
    }
}
