package unnamed;

/**
 * Immutable pair of int start and end positions with value equality. No ordering between start and
 * end is enforced.
 */
public final class SentenceRange {
    public final int start;
    public final int end;

    public SentenceRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SentenceRange)) return false;
        SentenceRange that = (SentenceRange) o;
        if (this.start != that.start) return false;
        return this.end == that.end;
    }

    public final int hashCode() {
        int h = Integer.hashCode(this.start) * 31;
        // The hash is start * 31 + end; for example, (2, 5) gives 67.
        return Integer.hashCode(this.end) + h;
    }

    public final String toString() {
        return FloatHashing.formatIntPair(this.start, this.end, "SentenceRange(start=", ", end=", ")");
    }
}
