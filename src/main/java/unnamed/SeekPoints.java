/*
 * Immutable pair of SeekPoint values compared by value; the one-argument constructor stores the
 * same instance in both fields.
 */
package unnamed;

/**
 * The seek points around a requested time: first at or before it, second after it (the same as
 * first when the time has an exact point or none follows).
 */
public final class SeekPoints {
    public final SeekPoint first;
    public final SeekPoint second;

    public SeekPoints(SeekPoint point) {
        this(point, point);
    }

    public SeekPoints(SeekPoint first, SeekPoint second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeekPoints)) {
            return false;
        }
        SeekPoints other = (SeekPoints) obj;
        // Delegates to SeekPoint.equals, so first and second must be non-null, or this throws
        // NullPointerException.
        return first.equals(other.first) && second.equals(other.second);
    }

    @Override
    public int hashCode() {
        return first.hashCode() * 31 + second.hashCode();
    }
}
