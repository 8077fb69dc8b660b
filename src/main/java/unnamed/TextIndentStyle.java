/*
 * Immutable pair of text-unit values for first-line and remaining-line indent, with value
 * equality, hashing and a readable string form.
 */
package unnamed;

public final class TextIndentStyle {

    public final long firstLine;
    public final long restLine;

    public static final TextIndentStyle Default;

    static {
        // Flag 3 has bit 0 set, so the first argument is ignored and both indents become getSp(0).
        Default = new TextIndentStyle(0L, 3);
    }

    /**
     * Bit 0 of i replaces first with getSp(0); restLine is getSp(0) whatever i is.
     */
    public TextIndentStyle(long first, int i) {
        this((i & 1) != 0 ? TextUnitKt.getSp(0) : first, TextUnitKt.getSp(0));
    }

    public TextIndentStyle(long j, long j2) {
        this.firstLine = j;
        this.restLine = j2;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextIndentStyle)) return false;
        TextIndentStyle that = (TextIndentStyle) other;
        if (!TextUnitUtils.isEqual(this.firstLine, that.firstLine)) return false;
        return TextUnitUtils.isEqual(this.restLine, that.restLine);
    }

    public int hashCode() {
        // Combines the two fields with a factor of 31 on firstLine, matching the two-field check
        // in equals.
        return Long.hashCode(this.restLine) + Long.hashCode(this.firstLine) * 31;
    }

    public String toString() {
        return "TextIndent(firstLine=" + TextUnitUtils.toString_impl(this.firstLine) + ", restLine=" + TextUnitUtils.toString_impl(this.restLine) + ")";
    }
}
