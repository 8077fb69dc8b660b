/*
 * Holds the latest text and selection of an edited field, plus an optional sink that receives
 * them. currentChange packages both into one snapshot for whoever forwards the change.
 */
package unnamed;

/**
 * The state of an editable field whose edits are handed on (TickWatcher kind 0): the field's
 * current text and selection (packed start << 32 | end), which the field sets as it changes, and
 * changeSink, which takes them (none when null).
 */
public final class FieldEditorState {
    /** Takes a text with its selection range; may suspend (returns the suspend marker). */
    public interface ChangeSink {
        Object deliver(AnnotatedText text, long range, Object continuation);
    }

    public AnnotatedText text;
    /**
     * Start sits in the high 32 bits and end in the low 32 bits. Start 3 and end 7 therefore pack
     * to 0x0000000300000007.
     */
    public long selection;
    public ChangeSink changeSink;

    /** The current text and selection ([text, PackedRange]), or null while the field has no text. */
    public CacheResult currentChange() {
        // Builds a new pair on each call and wraps the raw long in PackedRange. A null text gives
        // null even when selection is non-zero.
        return text == null ? null : new CacheResult(text, new PackedRange(selection));
    }
}
