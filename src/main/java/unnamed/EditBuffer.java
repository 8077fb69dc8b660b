/*
 * Offsets are plain ints into content, with the selection always ordered start <= end; every edit
 * runs through replace, so the selection and the composition stay inside the text after each
 * change.
 */
package unnamed;

/**
 * The text an edit processor's commands work on (Compose's EditingBuffer): the field's text,
 * its selection and its composing region (-1, -1 when there is none). Commands change it in
 * place (replace, delete, setSelection, setComposition, ...); toValue reads it back as the new
 * field value (TextStyle3). A replace moves the selection and composition the way an edit moves
 * text: ends after the changed range shift by the change in length, ends inside it move to its
 * start.
 */
public final class EditBuffer {
    public final StringBuilder content;
    public int selectionStart;
    public int selectionEnd;
    /**
     * -1 in both ends marks no composition; hasComposition checks only the start.
     */
    public int compositionStart = -1;
    public int compositionEnd = -1;

    public EditBuffer(AnnotatedText text, long selection) {
        this.content = new StringBuilder(text.value);
        int length = content.length();
        // An out-of-range selection is clamped rather than rejected, so 2..50 on "hello" becomes
        // 2..5.
        this.selectionStart = Math.max(0, Math.min(PackedTextRange.start(selection), length));
        this.selectionEnd = Math.max(0, Math.min(PackedTextRange.end(selection), length));
        // A reversed range such as 5..2 is swapped to 2..5, keeping start <= end from the start.
        if (selectionStart > selectionEnd) {
            int start = selectionEnd;
            selectionEnd = selectionStart;
            selectionStart = start;
        }
    }

    public int length() {
        return content.length();
    }

    public boolean hasComposition() {
        return compositionStart != -1;
    }

    /** The cursor: the selection's end when the selection is collapsed, else -1. */
    public int getCursor() {
        // Example: selection 3..3 gives 3, while 2..5 gives -1, so callers must check for -1
        // before using the result as an offset.
        return selectionStart == selectionEnd ? selectionEnd : -1;
    }

    public void setCursor(int cursor) {
        setSelection(cursor, cursor);
    }

    public void setSelection(int start, int end) {
        int length = content.length();
        // Unlike the constructor, this throws on out-of-range input instead of clamping it.
        if (start < 0 || start > length || end < 0 || end > length) {
            throw new IndexOutOfBoundsException("selection " + start + ".." + end + " out of 0.." + length);
        }
        if (start > end) {
            throw new IllegalArgumentException("Do not set reversed range: " + start + " > " + end);
        }
        selectionStart = start;
        selectionEnd = end;
    }

    public void setComposition(int start, int end) {
        int length = content.length();
        if (start < 0 || start > length || end < 0 || end > length) {
            throw new IndexOutOfBoundsException("composition " + start + ".." + end + " out of 0.." + length);
        }
        // Empty ranges are rejected as well, so a live composition always covers at least one
        // character.
        if (start >= end) {
            throw new IllegalArgumentException("Do not set reversed or empty range: " + start + " > " + end);
        }
        compositionStart = start;
        compositionEnd = end;
    }

    /** Removes the composing region and the text in it. */
    public void cancelComposition() {
        if (hasComposition()) {
            // Example: composing 2..5 in "hello world" deletes "llo"; the composition maps to
            // 2..2, so replace already ends it, and the commit below covers the case with no
            // composition.
            replace(compositionStart, compositionEnd, "");
        }
        commitComposition();
    }

    /** Keeps the composing text and ends the composition. */
    public void commitComposition() {
        compositionStart = -1;
        compositionEnd = -1;
    }

    /** replace with the text first, as the composing-text command calls it. */
    public void replace(String text, int start, int end) {
        // Differs from the main overload only in argument order.
        replace(start, end, text);
    }

    /** Replaces start..end (either order) with text and maps the selection and composition. */
    public void replace(int start, int end, String text) {
        // The ends may come in either order; min and max put them in order before the bounds
        // check.
        int min = Math.min(start, end);
        int max = Math.max(start, end);
        int length = content.length();
        if (min < 0 || max > length) {
            throw new IndexOutOfBoundsException("replace " + min + ".." + max + " out of 0.." + length);
        }
        content.replace(min, max, text);
        // delta is the change in length that later offsets shift by; replacing 2..5 (three
        // characters) with "XY" gives -1.
        int delta = text.length() - (max - min);
        // Continuing the example: a cursor at 5 maps to 4, one at 1 stays at 1, and one at 3 moves
        // to 2.
        selectionStart = mapOffset(selectionStart, min, max, delta);
        selectionEnd = mapOffset(selectionEnd, min, max, delta);
        if (hasComposition()) {
            int newStart = mapOffset(compositionStart, min, max, delta);
            int newEnd = mapOffset(compositionEnd, min, max, delta);
            // A composition the edit collapsed, such as one lying wholly inside the replaced
            // range, is ended rather than kept empty, matching the non-empty rule of
            // setComposition.
            if (newStart == newEnd) {
                commitComposition();
            } else {
                compositionStart = newStart;
                compositionEnd = newEnd;
            }
        }
    }

    public void delete(int start, int end) {
        replace(start, end, "");
    }

    private static int mapOffset(int offset, int start, int end, int delta) {
        // Checked first, so an insertion at the cursor (offset equal to both start and end) leaves
        // the cursor before the inserted text.
        if (offset <= start) {
            return offset;
        }
        if (offset >= end) {
            return offset + delta;
        }
        // Offsets strictly inside the changed range collapse to its start.
        return start;
    }

    /** The buffer as a field value; the previous value's text is reused when nothing changed. */
    public TextStyle3 toValue(TextStyle3 previous) {
        String text = content.toString();
        // When the string is unchanged, the earlier AnnotatedText object is reused, annotations
        // included; otherwise a new one is built from the plain string.
        AnnotatedText annotated = previous != null && previous.text.value.equals(text) ? previous.text
                : new AnnotatedText(text);
        // With no composition the value carries null, not an empty range.
        PackedTextRange composition = hasComposition() ? new PackedTextRange(ReaderHelpers.packRange(compositionStart, compositionEnd)) : null;
        return new TextStyle3(annotated, ReaderHelpers.packRange(selectionStart, selectionEnd), composition);
    }

    @Override
    public String toString() {
        return content.toString();
    }
}
