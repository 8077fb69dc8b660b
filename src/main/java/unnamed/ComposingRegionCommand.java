/*
 * Edit command that replaces the buffer's composition range with the span between two offsets. The
 * offsets are clamped to the text and put in order, and an empty span leaves no composition.
 * Equality and hash cover both offsets.
 */
package unnamed;

public final class ComposingRegionCommand implements EditCommand {
    public final int start;
    public final int end;

    public ComposingRegionCommand(int start, int end) {
        this.start = start;
        this.end   = end;
    }

    @Override
    public final void applyTo(EditBuffer editBuffer) {
        // A compositionStart of -1 marks no composition; any existing one is cleared first, so a
        // span that clamps to empty ends with none.
        boolean hasSelection = editBuffer.compositionStart != -1;
        CharSequence layoutResult = editBuffer.content;
        if (hasSelection) {
            editBuffer.compositionStart = -1;
            editBuffer.compositionEnd = -1;
        }
        // Offsets are clamped to 0..length and may come in either order. With length 5, start 7
        // and end 2 clamp to 5 and 2, so setComposition(2, 5) runs; start 9 and end 12 both clamp
        // to 5, so nothing is set.
        int startOffset = MathUtils.clamp( this.start, 0, layoutResult.length() );
        int endOffset   = MathUtils.clamp( this.end, 0, layoutResult.length() );
        if (startOffset != endOffset) {
            if (startOffset < endOffset) {
                editBuffer.setComposition(startOffset, endOffset);
            } else {
                editBuffer.setComposition(endOffset, startOffset);
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComposingRegionCommand)) {
            return false;
        }
        ComposingRegionCommand that = (ComposingRegionCommand)other;
        if (this.start != that.start) {
            return false;
        }
        return this.end == that.end;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.start);
        return result * 31 + Integer.hashCode(this.end);
    }

    @Override
    public final String toString() {
        return StringConcat.ofInts(this.start, this.end, "SetComposingRegionCommand(start=", ", end=", ")");
    }
}
