/*
 * Holds the source of the line and compares instances by it.
 */
package unnamed;

/** A cross-axis alignment relative to a line each child reports through source. */
public final class AlignmentWrapper {
    public final MediaSourceSpec source;

    public AlignmentWrapper(MediaSourceSpec source) {
        this.source = source;
    }

    @Override
    public boolean equals(Object other) {
        // Delegates the comparison to EqualityUtils.areEqual.
        return other instanceof AlignmentWrapper && EqualityUtils.areEqual(((AlignmentWrapper) other).source, source);
    }

    @Override
    public int hashCode() {
        // A null source hashes to 0 instead of throwing.
        return source == null ? 0 : source.hashCode();
    }
}
