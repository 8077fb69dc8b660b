package unnamed;

/**
 * Finds the emoji span that contains the target char index.
 */
public final class CharRangeMatcher implements EmojiScanCallback {

    public int matchEnd = -1;
    public final int target;
    public int matchStart = -1;

    public CharRangeMatcher(int charRangeForSelection) {
        this.target = charRangeForSelection;
    }

    // Records the span that covers the target index and stops; keeps scanning while spans end at or before it.
    @Override
    public boolean onEmoji(CharSequence s, int dataIdx, int charCount, EmojiEntry entry) {
        // A hit stores the span and returns false to stop the scan.
        if (dataIdx <= target && target < charCount) {
            this.matchStart = dataIdx;
            this.matchEnd = charCount;
            return false;
        }
        // Keeps scanning only while spans end at or before the target, and stops once a span
        // starts past it.
        return charCount <= target;
    }

    @Override
    public Object getSelf() {
        return this;
    }
}
