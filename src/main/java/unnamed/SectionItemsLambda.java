/*
 * Holds the note list, four colours and four note callbacks. For each lazy item it looks up the
 * note at the given index and passes it, with all of those values, to NoteItemComposables.compose.
 */
package unnamed;

import java.util.List;

/**
 * The item content of one note section of the note list: the note at the item's index, drawn as
 * a card by NoteItemComposables.compose with the list's colours and note callbacks (open, edit,
 * delete, share).
 */
public final class SectionItemsLambda implements Function4 {
    public final List notes;
    public final long background;
    public final long text;
    public final long border;
    public final long secondary;
    public final ValueCallback3 onClick;
    public final ValueCallback3 onEdit;
    public final ValueCallback3 onDelete;
    public final ValueCallback3 onShare;

    public SectionItemsLambda(List notes, long background, long text, long border, long secondary,
            ValueCallback3 onClick, ValueCallback3 onEdit, ValueCallback3 onDelete, ValueCallback3 onShare) {
        this.notes = notes;
        this.background = background;
        this.text = text;
        this.border = border;
        this.secondary = secondary;
        this.onClick = onClick;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onShare = onShare;
    }

    @Override
    public Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        // The index arrives as a Number, and an index outside notes makes get throw. The scope is
        // not read.
        NoteEntity note = (NoteEntity) notes.get(((Number) indexArg).intValue());
        // There is no skip check here: the card is composed on every call, always with flags 0.
        NoteItemComposables.compose(note, background, text, border, secondary, onClick, onEdit, onDelete, onShare,
                (ComposerBase) composerArg, 0);
        return Unit.INSTANCE;
    }
}
