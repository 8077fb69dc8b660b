/*
 * A slice of a range source. The constructor stores the fields first, then raises an argument
 * error when startIndex is negative or when size is zero or less.
 */
package unnamed;

public final class SubRange {
    public final int startIndex;
    public final int size;
    public final RangeSource source;

    public SubRange(int startIndex, int size, RangeSource source) {
        this.startIndex = startIndex;
        this.size = size;
        this.source = source;
        if (startIndex < 0) {
            ArgumentErrors.raise("startIndex should be >= 0");
        }

        if (size <= 0) {
            ArgumentErrors.raise("size should be > 0");
        }
    }

}
