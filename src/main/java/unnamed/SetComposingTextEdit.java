/*
 * An edit command that an EditBuffer receives through applyTo; toString gives a readable form of
 * the command with its text and cursor argument.
 */
package unnamed;

/**
 * Sets the composing text: it replaces the composing region, or the selection when there is none,
 * and marks the new text as the composing region (none when the text is empty). The cursor is
 * placed as CommitTextEdit places it.
 */
public final class SetComposingTextEdit implements TextEditOp {
    public final AnnotatedText annotatedText;
    public final int newCursorPosition;

    public SetComposingTextEdit(AnnotatedText annotatedText, int newCursorPosition) {
        this.annotatedText = annotatedText;
        this.newCursorPosition = newCursorPosition;
    }

    public SetComposingTextEdit(String text, int newCursorPosition) {
        this(new AnnotatedText(text), newCursorPosition);
    }

    @Override
    public void applyTo(EditBuffer buffer) {
        String text = annotatedText.text;
        int start;
        if (buffer.hasComposition()) {
            start = buffer.compositionStart;
            buffer.replace(buffer.compositionStart, buffer.compositionEnd, text);
        } else {
            // Takes the smaller end, since a selection may run backwards.
            start = Math.min(buffer.selectionStart, buffer.selectionEnd);
            buffer.replace(buffer.selectionStart, buffer.selectionEnd, text);
        }
        // Ends any earlier composition, so that only the new text is marked.
        buffer.commitComposition();
        if (text.length() > 0) {
            buffer.setComposition(start, start + text.length());
        }
        int end = start + text.length();
        // Example: text "abc" inserted at start 2 gives end 5; newCursorPosition 1 gives 5 (right
        // after the text), 0 gives 2 (before it), -1 gives 1, and 3 gives 7.
        int cursor = newCursorPosition > 0 ? end + newCursorPosition - 1 : end + newCursorPosition - text.length();
        // Clamped to the range 0 to the buffer length, so a position past either end lands on that
        // end.
        buffer.setCursor(Math.max(0, Math.min(cursor, buffer.length())));
    }

    @Override
    public String toString() {
        return "SetComposingTextCommand(text='" + annotatedText.text + "', newCursorPosition=" + newCursorPosition + ")";
    }
}
