/*
 * Immutable pair of chapter and page indices, equal only when both match.
 */
package unnamed;

public final class ReaderPageAdvance {
    public final int chapterIndex;
    public final int pageIndex;

    public ReaderPageAdvance(int i, int i2) {
        this.chapterIndex = i;
        this.pageIndex = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReaderPageAdvance)) {
            return false;
        }
        ReaderPageAdvance readerPageAdvance = (ReaderPageAdvance) obj;
        // Order matters: (1, 2) and (2, 1) are not equal.
        return this.chapterIndex == readerPageAdvance.chapterIndex && this.pageIndex == readerPageAdvance.pageIndex;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so (2, 5) hashes to 2 × 31 + 5 = 67, the same
        // as (0, 67).
        return Integer.hashCode(this.pageIndex) + (Integer.hashCode(this.chapterIndex) * 31);
    }

    @Override
    public final String toString() {
        return FloatHashing.formatTwoInts(this.chapterIndex, this.pageIndex, "ReaderListenPageAdvance(chapterIndex=", ", pageIndex=", ")");
    }
}
