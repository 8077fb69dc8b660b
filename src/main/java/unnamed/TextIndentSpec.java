/*
 * An immutable pair of packed text units with value equality. It has a full constructor and a
 * masked one that fills defaults. NONE is the shared both-zero instance.
 */
package unnamed;

/**
 * A paragraph's indents (Compose's TextIndent): firstLine and restLine, packed text units;
 * NONE has both 0 sp. The masked constructor's bit 1 keeps restLine at 0 sp. The same value as
 * TextIndentStyle, which is final.
 */
public final class TextIndentSpec {
    public static final TextIndentSpec NONE = new TextIndentSpec(TextUnits.sp(0f), TextUnits.sp(0f));
    public final long firstLine;
    public final long restLine;

    public TextIndentSpec(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    public TextIndentSpec(long firstLine, int mask) {
        // Mask bit value 1 replaces firstLine with 0 sp. restLine is 0 sp for every mask, so (x,
        // 0) gives firstLine x and restLine 0 sp.
        this((mask & 1) != 0 ? TextUnits.sp(0f) : firstLine, TextUnits.sp(0f));
    }

    @Override
    public boolean equals(Object o) {
        // Packed values are compared as raw longs, so two indents are equal only when both units
        // match bit for bit.
        return o instanceof TextIndentSpec && ((TextIndentSpec) o).firstLine == firstLine && ((TextIndentSpec) o).restLine == restLine;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(firstLine) * 31 + Long.hashCode(restLine);
    }

    @Override
    public String toString() {
        return "TextIndent(firstLine=" + TextUnit.format(firstLine) + ", restLine=" + TextUnit.format(restLine) + ")";
    }
}
