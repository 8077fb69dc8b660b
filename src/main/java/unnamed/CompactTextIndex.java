/*
 * Pairs a text with an int array of source indexes and gives the pair value semantics.
 */
package unnamed;

import java.util.Arrays;

public final class CompactTextIndex {
    public final String text;
    public final int[] sourceIndexes;

    public CompactTextIndex(String text, int[] sourceIndexes) {
        this.text = text;
        this.sourceIndexes = sourceIndexes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if(other instanceof CompactTextIndex && this.text.equals(((CompactTextIndex) other).text) && Arrays.equals(this.sourceIndexes, ((CompactTextIndex) other).sourceIndexes)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int result = text.hashCode();
        // Arrays.hashCode hashes by contents to stay consistent with equals, e.g. text "ab" with
        // [0, 1] hashes the same however often the array is rebuilt.
        result = 31 * result + Arrays.hashCode(sourceIndexes);
        return result;
    }

    @Override
    public final String toString() {
        String compactPositions = Arrays.toString(sourceIndexes);
        return TextJoin.concat("ReaderCompactTextIndex(text=", text, ", sourceIndexes=", compactPositions, ")");
    }
}
