/*
 * Value type for a seek target with value equality; the constructor order is (timeUs, position),
 * the reverse of SeekPoint's (position, timeUs).
 */
package unnamed;

/** A point a seek can land on: the media time in microseconds and the byte position holding it. */
public final class SeekPosition {
    /** The start of the stream: time 0 at byte 0. */
    public static final SeekPosition START = new SeekPosition(0L, 0L);

    public final long timeUs;
    public final long position;

    public SeekPosition(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeekPosition)) {
            return false;
        }
        SeekPosition other = (SeekPosition) obj;
        return this.timeUs == other.timeUs && this.position == other.position;
    }

    @Override
    public int hashCode() {
        // Both longs are cut to their low 32 bits before mixing, which still agrees with equals
        // because equal fields give equal hashes.
        return ((int) this.timeUs) * 31 + ((int) this.position);
    }

    @Override
    public String toString() {
        return "[timeUs=" + this.timeUs + ", position=" + this.position + "]";
    }
}
