/*
 * A text-editing command that first widens the two code point lengths into char counts, pair by
 * pair, then deletes the text after the selection and then the text before it. Zero lengths are
 * allowed and delete nothing.
 */
package unnamed;

/**
 * Like SurroundingTextDelete, but the lengths count code points: a surrogate pair before or after
 * the selection is deleted whole.
 */
public final class CodePointsDelete implements TextEditOp {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public CodePointsDelete(int lengthBeforeCursor, int lengthAfterCursor) {
        if (lengthBeforeCursor < 0 || lengthAfterCursor < 0) {
            throw new IllegalArgumentException("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were "
                    + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
        }
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    @Override
    public void applyTo(EditBuffer buffer) {
        CharSequence text = buffer.content;
        int before = 0;
        for (int i = 0; i < lengthBeforeCursor; i++) {
            before++;
            // Tests the char just counted together with the one before it; if they form a pair,
            // the lead is counted too. Example: "a" followed by an emoji pair, cursor at 3, length
            // 1: before becomes 1, chars 1 and 2 form a pair, so before becomes 2 and the whole
            // emoji goes.
            if (buffer.selectionStart > before) {
                char lead = text.charAt(buffer.selectionStart - before - 1);
                char trail = text.charAt(buffer.selectionStart - before);
                if (Character.isSurrogatePair(lead, trail)) {
                    before++;
                }
            }
            // Stops at the start of the text.
            if (before >= buffer.selectionStart) {
                before = buffer.selectionStart;
                break;
            }
        }
        int after = 0;
        for (int i = 0; i < lengthAfterCursor; i++) {
            after++;
            // Here the counted char and the next one are tested, so a pair that starts right after
            // the selection is taken whole.
            if (buffer.selectionEnd + after < text.length()) {
                char lead = text.charAt(buffer.selectionEnd + after - 1);
                char trail = text.charAt(buffer.selectionEnd + after);
                if (Character.isSurrogatePair(lead, trail)) {
                    after++;
                }
            }
            // Clamps to the end of the text.
            if (buffer.selectionEnd + after >= text.length()) {
                after = text.length() - buffer.selectionEnd;
                break;
            }
        }
        // The text after the selection is deleted first, so the indices before the selection stay
        // valid for the second delete.
        int end = buffer.selectionEnd;
        buffer.delete(end, end + after);
        int start = buffer.selectionStart;
        buffer.delete(start - before, start);
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=" + lengthBeforeCursor
                + ", lengthAfterCursor=" + lengthAfterCursor + ")";
    }
}
