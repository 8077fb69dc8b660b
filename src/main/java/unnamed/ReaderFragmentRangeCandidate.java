/*
 * Value of a start, an end and a score. equals, hashCode and toString each use all three fields.
 */
package unnamed;

public final class ReaderFragmentRangeCandidate {

    public final int start;
    public final int end;
    public final int score;

    public ReaderFragmentRangeCandidate(int i, int i2, int i3) {
        this.start = i;
        this.end = i2;
        this.score = i3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ReaderFragmentRangeCandidate)) return false;
        ReaderFragmentRangeCandidate readerFragmentRangeCandidate = (ReaderFragmentRangeCandidate) obj;
        // Fields are compared one by one in order, and the first difference returns false.
        if (this.start != readerFragmentRangeCandidate.start) return false;
        if (this.end != readerFragmentRangeCandidate.end) return false;
        if (this.score != readerFragmentRangeCandidate.score) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds start times 31 into end through ObjectSupport.hashInt, then adds score's hash. It
        // covers the same three fields as equals, so equal candidates give equal hashes.
        return Integer.hashCode(this.score) + ObjectSupport.hashInt(this.end, Integer.hashCode(this.start) * 31, 31);
    }

    @Override
    public final String toString() {
        // Builds the text from the labels given here; for example start 2, end 9 and score 5 would
        // read as start=2, end=9, score=5 inside the class name's parentheses.
        return ValueSupport.finishWithInt(ObjectSupport.describeTwoInts(this.start, this.end,
                "ReaderFragmentRangeCandidate(start=", ", end=", ", score="), this.score, ")");
    }
}
