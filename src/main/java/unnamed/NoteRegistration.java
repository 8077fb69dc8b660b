/*
 * Adds or refreshes the controller's entry for one line's key, then marks the controller dirty.
 */
package unnamed;

/**
 * Side effect of a reader line: registers the line with the note controller under its key (or
 * updates the registered entry) with its offset in the paragraph as index and its fitted text.
 * The layout is kept for the taps.
 */
public final class NoteRegistration implements Function0 {
    public final ItemCollector controller;
    public final String noteKey;
    public final Integer lineOffset;
    public final String text;
    public final PagedParagraph layout;

    public NoteRegistration(ItemCollector controller, String noteKey, Integer lineOffset, String text, PagedParagraph layout) {
        this.controller = controller;
        this.noteKey = noteKey;
        this.lineOffset = lineOffset;
        this.text = text;
        this.layout = layout;
    }

    @Override
    public Object invoke() {
        SelectableItem entry = (SelectableItem) this.controller.entries.get(this.noteKey);
        // A new key gets a fresh entry with the line's offset and text. A key seen before keeps
        // its entry object, whose index, label and text are overwritten in place, so the last
        // registration of a key wins.
        if (entry == null) {
            entry = new SelectableItem(this.noteKey, this.lineOffset, this.text, null);
            this.controller.entries.put(this.noteKey, entry);
        } else {
            entry.index = this.lineOffset;
            entry.label = this.text;
            entry.text = this.text;
        }
        this.controller.dirty = true;
        return UnitValue.INSTANCE;
    }
}
