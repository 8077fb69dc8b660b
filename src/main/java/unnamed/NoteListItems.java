/*
 * Feeds the notes to a lazy list as keyed rows. invoke registers one item per note with the note's
 * id as its key, and the inner Item draws the card for a given index. Item reads the search text
 * at that moment, so the cards follow it as it changes. All four callbacks receive the row's note
 * itself rather than its index.
 */
package unnamed;

import java.util.List;

/**
 * The notes list's lazy content: one NoteItemCard per note, keyed by the note's id, with the
 * current search text highlighted; tapping, editing, deleting and sharing hand the note to the
 * screen's callbacks.
 */
public final class NoteListItems implements ValueCallback3 {
    public final List items;
    public final ValueCallback3 onSelectNote;
    public final ValueCallback3 onDeleteNote;
    public final ValueCallback3 onShareNote;
    public final ValueCallback3 onEditNote;
    public final MutableState searchQuery;

    public NoteListItems(List items, ValueCallback3 onSelectNote, ValueCallback3 onDeleteNote, ValueCallback3 onShareNote,
            ValueCallback3 onEditNote, MutableState searchQuery) {
        this.items = items;
        this.onSelectNote = onSelectNote;
        this.onDeleteNote = onDeleteNote;
        this.onShareNote = onShareNote;
        this.onEditNote = onEditNote;
        this.searchQuery = searchQuery;
    }

    @Override
    public final Object invoke(Object scope) {
        List items = this.items;
        // Keys come from Bookmark.id, so a card keeps its state when notes move within the list;
        // as with any lazy list key, the ids must be unique.
        kotlin.jvm.functions.Function1<Object, Object> key = index -> ((Bookmark) items.get((Integer) index)).id;
        ((LayoutScope) scope).items(items.size(), key, null, new ComposableLambda3(-1391574912, true, new Item()));
        return Unit.INSTANCE;
    }

    /** One row: the note at the item's index. */
    final class Item implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
        @Override
        public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
            Bookmark note = (Bookmark) NoteListItems.this.items.get((Integer) index);
            // The state is read during composition, so a new query recomposes the rows; its value
            // must be non-null text, and it is trimmed before it reaches the card.
            String highlight = ((String) NoteListItems.this.searchQuery.getValue()).trim();
            CharUtils.NoteItemCard(note, highlight,
                    () -> NoteListItems.this.onSelectNote.invoke(note),
                    () -> NoteListItems.this.onEditNote.invoke(note),
                    () -> NoteListItems.this.onDeleteNote.invoke(note),
                    () -> NoteListItems.this.onShareNote.invoke(note),
                    (Composer) composer, 0);
            return Unit.INSTANCE;
        }
    }
}
