/*
 * A value pairing a time with an offset packed into one long, with accessors that unpack each half
 * and a plus that combines two entries.
 */
package unnamed;

/**
 * One recorded pointer movement of a drag: its uptime in milliseconds and its offset, packed as
 * two floats (x in the high 32 bits, y in the low). plus adds the offsets (the later uptime is
 * kept), so a holder can keep the running total of the entries seen.
 */
public final class Entry {
    public final long uptime;
    public final long position;

    public Entry(long uptime, long position) {
        this.uptime = uptime;
        this.position = position;
    }

    public float x() {
        // The cast keeps only the high 32 bits after the shift, which are x's raw float bits.
        return Float.intBitsToFloat((int) (position >> 32));
    }

    public float y() {
        return Float.intBitsToFloat((int) (position & 0xffffffffL));
    }

    public Entry plus(Entry other) {
        float x = x() + other.x();
        float y = y() + other.y();
        // Repacks by shifting x's bits up and masking y's to 32 bits, so the sign extension of a
        // negative y cannot overwrite x.
        long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
        return new Entry(Math.max(uptime, other.uptime), packed);
    }

    @Override
    public String toString() {
        return "Entry(uptime=" + uptime + ", x=" + x() + ", y=" + y() + ')';
    }
}
