/*
 * Turns a tap position into a note id through the laid-out text and its annotations, then reports
 * the matching highlight.
 */
package unnamed;

import java.util.List;

/**
 * Taps on a highlighted reader line: the tap is resolved against the line's layout and note
 * annotations; a tap on a highlight calls onTap with that highlight (a NoteEntity of highlights)
 * and the line's last placement bounds (boundsState, set by the line's onPlaced).
 */
public final class TapGestureHandler extends PointerTapLoop {
    public final List highlights;
    public final PagedParagraph layout;
    public final AnnotatedText text;
    public final Function2 onTap;
    public final MutableState boundsState;

    public TapGestureHandler(List highlights, PagedParagraph layout, AnnotatedText text, Function2 onTap, MutableState boundsState) {
        this.highlights = highlights;
        this.layout = layout;
        this.text = text;
        this.onTap = onTap;
        this.boundsState = boundsState;
    }

    @Override
    protected void onTap(long position) {
        // offsetAt maps the tap to a character offset in layout, and noteIdAt reads the note
        // annotation at that offset in text. A tap outside any note gives null and is ignored.
        String noteId = noteIdAt(this.text, offsetAt(this.layout, position));
        if (noteId == null) {
            return;
        }
        // Only the first highlight with that objectId is reported, and every item must be a
        // NoteEntity or the cast throws.
        for (Object item : this.highlights) {
            if (noteId.equals(((NoteEntity) item).objectId)) {
                this.onTap.invoke(item, this.boundsState.getValue());
                return;
            }
        }
    }
}
