/*
 * An immutable pair of start and end offsets, with the end exclusive, that compares equal when
 * both offsets match.
 */
package unnamed;

public final class SourceTextRange {
    public final int start;
    public final int endExclusive;

    public SourceTextRange(int start, int endExclusive) {
        this.start = start;
        this.endExclusive = endExclusive;
    }

    @Override
    public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SourceTextRange)) {
         return false;
      } else {
         SourceTextRange range = (SourceTextRange)other;
         if (this.start != range.start) {
            return false;
         } else {
            return this.endExclusive == range.endExclusive;
         }
      }
    }

    @Override
    public final int hashCode() {
      // The hash is 31 times start plus end. For example, (2, 5) gives 67, and (0, 67) also gives
      // 67 but is still unequal.
      int startHash = Integer.hashCode(this.start) * 31;
      return Integer.hashCode(this.endExclusive) + startHash;
    }

    @Override
    public final String toString() {
        return FloatHashing.formatPair(this.start, this.endExclusive, "SourceTextRange(start=", ", endExclusive=", ")");
    }

}
