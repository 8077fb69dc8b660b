/*
 * Immutable pair ordered by offset and then by index, with equals and hashCode over both fields,
 * so equal pairs compare as 0.
 */
package unnamed;

public final class OffsetIndexPair implements Comparable {
    public final int index;
    public final long offset;

    public OffsetIndexPair(long j, int i) {
        this.offset = j;
        this.index = i;
    }

    @Override
    public final int compareTo(Object obj) {
        // The cast throws ClassCastException for any other type.
        OffsetIndexPair offsetIndexPair = (OffsetIndexPair) obj;
        long j = this.offset;
        long j2 = offsetIndexPair.offset;
        if (j < j2) {
            return -1;
        }
        if (j > j2) {
            return 1;
        }
        int i = this.index;
        int i2 = offsetIndexPair.index;
        if (i < i2) {
            return -1;
        }
        // Example: (5, 2) sorts before (5, 3), and both sort after (4, 9).
        return i > i2 ? 1 : 0;
    }

    @Override
    public final boolean equals(Object obj) {
        OffsetIndexPair offsetIndexPair = obj instanceof OffsetIndexPair ? (OffsetIndexPair) obj : null;
        return offsetIndexPair != null && offsetIndexPair.offset == this.offset && offsetIndexPair.index == this.index;
    }

    @Override
    public final int hashCode() {
        // Equal pairs hash alike, but distinct pairs can collide: (0, 16) and (1, 0) both give 16
        // before boxing.
        return Long.valueOf((this.offset << 4) + this.index).hashCode();
    }

    @Override
    public final String toString() {
        return MiscHelpers.appendIntAndString(new StringBuilder().append(this.offset).append(" "), this.index, " R");
    }
}
