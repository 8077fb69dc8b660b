/*
 * Abstract base that fixes selectableId at construction. Subclasses supply text, layout and handle
 * position when asked, and the layout may be null until the text is laid out.
 */
package unnamed;

/**
 * A piece of text that takes part in a selection across texts (Compose's Selectable), registered
 * with a TextFieldState's registrar under selectableId: its text, where it is laid out (null
 * before layout), and where a selection handle of it sits (packed x, y in its own space; both NaN
 * when the handle is not in this text).
 */
public abstract class Selectable {
    public final long selectableId;

    protected Selectable(long selectableId) {
        this.selectableId = selectableId;
    }

    public abstract AnnotatedText text();

    public abstract TextLayout layoutCoordinates();

    public abstract long handlePosition(TextSelection selection, boolean isStartHandle);
}
