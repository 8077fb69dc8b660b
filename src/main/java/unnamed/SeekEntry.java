/*
 * An immutable pair of values, compared by both fields.
 */
package unnamed;

/** One seek position of a stream index (SeekIndex): its time in microseconds and its byte position. */
public final class SeekEntry {
    public final long timeUs;
    public final long position;

    public SeekEntry(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SeekEntry)) {
            return false;
        }
        SeekEntry other = (SeekEntry) obj;
        return timeUs == other.timeUs && position == other.position;
    }

    @Override
    public int hashCode() {
        // Each long is cast to int, keeping its low 32 bits; for example, timeUs 2 and position 5
        // hash to 67. Equal entries always produce equal hashes.
        return ((int) timeUs) * 31 + (int) position;
    }
}
