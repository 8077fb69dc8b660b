/*
 * Each constructor fills one shape and leaves the other shape's fields at -1 or null, so which
 * members apply depends on which constructor built it.
 */
package unnamed;

/**
 * Two shapes under one name. As a chapter of the paged reader (the same data as
 * TxtChapterContent, which is final): index, title and text. As a callback (variant 3) it stores
 * the value it is given in the state, e.g. the edited title of CharUtils' edit dialog.
 */
public final class TitleOverride implements ValueCallback3 {
    public final int index;
    public final String title;
    public final String text;
    public final MutableState state;
    public final int variant;

    public TitleOverride(int index, String title, String text) {
        this.index = index;
        this.title = title;
        this.text = text;
        this.state = null;
        this.variant = -1;
    }

    public TitleOverride(MutableState state, int variant) {
        this.index = -1;
        this.title = null;
        this.text = null;
        this.state = state;
        this.variant = variant;
    }

    /**
     * Meaningful only for the chapter shape; the callback shape returns -1.
     */
    public int getChapterIndex() {
        return index;
    }

    @Override
    public Object invoke(Object value) {
        // Stores the value as given, with no type check, so the state receives whatever the caller
        // passes.
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
