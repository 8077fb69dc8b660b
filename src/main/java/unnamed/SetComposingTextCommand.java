/*
 * Edit command that puts composing text into an EditBuffer and then moves the cursor. The text
 * replaces the current composition, or the selection when there is none. Non-empty text then
 * becomes the new composition span. The cursor target comes from newCursorPosition and is clamped
 * to the buffer. Equality and hashing use the text and newCursorPosition.
 */
package unnamed;

public final class SetComposingTextCommand implements EditCommand {

    public final AnnotatedText text;
    public final int newCursorPosition;

    public SetComposingTextCommand(String textValue, int i) {
        AnnotatedText annotatedText = new AnnotatedText(textValue);
        this.text = annotatedText;
        this.newCursorPosition = i;
    }

    @Override
    public final void applyTo(EditBuffer editingBuffer) {
        int compositionStart = editingBuffer.compositionStart;
        AnnotatedText text = this.text;
        int cursor = -1;

        // A compositionStart of -1 means no composition is active.
        if (compositionStart != -1) {
            int compositionEnd = editingBuffer.compositionEnd;
            String str = text.text;
            String str2 = text.text;
            editingBuffer.replace(str, compositionStart, compositionEnd);
            // Empty text leaves no composition span set here.
            if (str2.length() > 0) {
                editingBuffer.setComposition(compositionStart, str2.length() + compositionStart);
            }
        } else {
            int selectionStart = editingBuffer.selectionStart;
            int selectionEnd = editingBuffer.selectionEnd;
            String str = text.text;
            String str2 = text.text;
            editingBuffer.replace(str, selectionStart, selectionEnd);
            if (str2.length() > 0) {
                editingBuffer.setComposition(selectionStart, str2.length() + selectionStart);
            }
        }
        int selectionStart = editingBuffer.selectionStart;
        int selectionEnd = editingBuffer.selectionEnd;
        // the cursor is only known when the selection is collapsed
        if (selectionStart == selectionEnd) {
            cursor = selectionEnd;
        }
        int newCursorPosition = this.newCursorPosition;
        // A positive position counts from the cursor, with 1 meaning the cursor itself; zero or
        // less counts back from the cursor minus the text length. Example with cursor 8 and text
        // "abc": 1 gives 8 and 0 gives 5. When the selection is not collapsed the cursor is -1, so
        // 1 gives -1, which is clamped to 0.
        int target = MathUtils.coerceIn(newCursorPosition > 0 ? cursor + newCursorPosition - 1 : cursor + newCursorPosition - text.text.length(), 0, editingBuffer.length());
        editingBuffer.setSelection(target, target);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetComposingTextCommand)) {
            return false;
        }
        String textValue = this.text.text;
        SetComposingTextCommand that = (SetComposingTextCommand) obj;
        if (!EqualityUtils.areEqual(textValue, that.text.text)) {
            return false;
        }
        return this.newCursorPosition == that.newCursorPosition;
    }

    public final int hashCode() {
        return (this.text.text.hashCode() * 31) + this.newCursorPosition;
    }

    public final String toString() {
        return "SetComposingTextCommand(text='" + this.text.text + "', newCursorPosition=" + this.newCursorPosition + ")";
    }
}
