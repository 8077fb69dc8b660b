/*
 * Immutable pair of a time in microseconds and a position, with value equality and a matching
 * hash. ZERO holds both values as 0.
 */
package unnamed;

public final class TimeAndPosition {
    public static final TimeAndPosition ZERO = new TimeAndPosition(0L, 0L);
    public final long position;
    public final long timeUs;

    /**
     * The first argument becomes timeUs and the second becomes position.
     */
    public TimeAndPosition(long j, long j2) {
        this.timeUs = j;
        this.position = j2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only an object of exactly this class matches, since the check uses getClass.
        if (obj == null || TimeAndPosition.class != obj.getClass()) {
            return false;
        }
        TimeAndPosition timeAndPosition = (TimeAndPosition) obj;
        return this.timeUs == timeAndPosition.timeUs && this.position == timeAndPosition.position;
    }

    public int hashCode() {
        // Each long is cast to int, which keeps its low 32 bits, so timeUs 4294967296 hashes the
        // same as 0.
        return ((int) this.timeUs) * 31 + ((int) this.position);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("[timeUs=");
        sb.append(this.timeUs);
        sb.append(", position=");
        return FloatHashing.appendAndBuild(this.position, "]", sb);
    }
}
