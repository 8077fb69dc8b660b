/*
 * Puts committed text into an EditBuffer in place of the composing span, or of the selection when
 * there is none. It then ends composition and moves the cursor by newCursorPosition, clamped to
 * the buffer.
 */
package unnamed;

/**
 * Commits text: it replaces the composing region, or the selection when there is none, and ends
 * the composition. newCursorPosition places the cursor relative to the inserted text: above 0 it
 * counts from the text's end (1 is right after it), otherwise from its start (0 is right before it).
 */
public final class CommitTextEdit implements TextEditOp {
    public final AnnotatedText annotatedText;
    public final int newCursorPosition;

    public CommitTextEdit(AnnotatedText annotatedText, int newCursorPosition) {
        this.annotatedText = annotatedText;
        this.newCursorPosition = newCursorPosition;
    }

    public CommitTextEdit(String text, int newCursorPosition) {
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
            // The lower end is taken because the selection may run backwards; replace still
            // receives the ends as stored.
            start = Math.min(buffer.selectionStart, buffer.selectionEnd);
            buffer.replace(buffer.selectionStart, buffer.selectionEnd, text);
        }
        // Runs after the replace, so any composition still marked on the buffer is cleared once
        // the text is in.
        buffer.commitComposition();
        int end = start + text.length();
        // Example: "abc" inserted at 2 gives end 5. newCursorPosition 1 puts the cursor at 5, 2
        // puts it at 6, 0 at 2, and -1 at 1.
        int cursor = newCursorPosition > 0 ? end + newCursorPosition - 1 : end + newCursorPosition - text.length();
        // Clamping keeps far offsets inside 0..length.
        buffer.setCursor(Math.max(0, Math.min(cursor, buffer.length())));
    }

    @Override
    public String toString() {
        return "CommitTextCommand(text='" + annotatedText.text + "', newCursorPosition=" + newCursorPosition + ")";
    }
}
