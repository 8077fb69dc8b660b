/*
 * An inclusive test where both ends count; a range with first above last contains nothing.
 */
package unnamed;

/** A closed range of chars, first to last (ReaderTextSpans.CJK_RANGE). */
public final class CharBounds {
    public final int first;
    public final int last;

    public CharBounds(int first, int last) {
        this.first = first;
        this.last = last;
    }

    public boolean contains(char c) {
        return this.first <= c && c <= this.last;
    }
}
