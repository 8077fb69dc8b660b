/*
 * Value type pairing a byte position with a time; equals and hashCode both use the two fields, so
 * equal points always hash alike.
 */
package unnamed;

/** A seek position in a stream: the byte position and its time in microseconds, compared by value. */
public final class SeekPoint {
    public final long position;
    public final long timeUs;

    public SeekPoint(long position, long timeUs) {
        this.position = position;
        this.timeUs = timeUs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeekPoint)) {
            return false;
        }
        SeekPoint other = (SeekPoint) obj;
        return position == other.position && timeUs == other.timeUs;
    }

    @Override
    public int hashCode() {
        // Only the low 32 bits of each long take part, so position 0x100000005 hashes like 5; such
        // collisions do not affect equality.
        return ((int) position) * 31 + (int) timeUs;
    }

    @Override
    public String toString() {
        return "[position=" + position + ", timeUs=" + timeUs + "]";
    }
}
