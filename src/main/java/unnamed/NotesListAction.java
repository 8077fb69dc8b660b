/*
 * Builds the sectioned note list inside a lazy list scope. For each chapter group it adds one
 * caption item and then one keyed item per note, so the list holds the notes plus one item per
 * group, in group order. Each group's lambdas capture that group, so captions and rows keep their
 * own chapter even though they run later.
 */
package unnamed;

import java.util.List;

/**
 * The content of the reader's note list (a lazy list block): the notes grouped by chapter
 * (ReaderPanels.GroupByChapter), each group a caption with the chapter's name (CaptionText in the
 * highlight colour, the one colour the cards do not take) over one row per note, keyed by the
 * note's id, each the first commit's ChapterItemsContent (NoteListItem with the panel's colours
 * and the note's click, edit, copy and delete callbacks).
 */
public final class NotesListAction implements SingleArgFunction {
    public final List notes;
    public final long cardColor;
    public final long textColor;
    public final long secondaryColor;
    public final long accentColor;
    public final long highlightColor;
    public final SingleArgFunction onClick;
    public final SingleArgFunction onEdit;
    public final SingleArgFunction onCopy;
    public final SingleArgFunction onDelete;

    public NotesListAction(List notes, long cardColor, long textColor, long secondaryColor, long accentColor,
            long highlightColor, SingleArgFunction onClick, SingleArgFunction onEdit, SingleArgFunction onCopy, SingleArgFunction onDelete) {
        this.notes = notes;
        this.cardColor = cardColor;
        this.textColor = textColor;
        this.secondaryColor = secondaryColor;
        this.accentColor = accentColor;
        this.highlightColor = highlightColor;
        this.onClick = onClick;
        this.onEdit = onEdit;
        this.onCopy = onCopy;
        this.onDelete = onDelete;
    }

    @Override
    public Object invoke(Object scopeArg) {
        LayoutScope scope = (LayoutScope) scopeArg;
        // The notes under their chapters (ReaderPanels.GroupByChapter): each chapter's name as a
        // caption (ReaderPanels.CaptionText, in the highlight colour), then its notes.
        for (Object entry : ReaderPanels.GroupByChapter(this.notes)) {
            ChapterGroup group = (ChapterGroup) entry;
            List items = group.notes;
            // Caption keys start with "chapter:" and fallback note keys with "note:", so the two
            // kinds never collide; group chapter values must differ, since each caption key
            // repeats its chapter value.
            scope.item("chapter:" + group.chapter, null, new ComposableLambda3(802480019, true, (ContentFunction3) (s, c, f) -> {
                ReaderPanels.CaptionText(group.name, highlightColor, 16.0F, (ComposerBase) c, 0);
                return Unit.INSTANCE;
            }));
            // A note's objectId is its key when set. Otherwise the key is built from chapter and
            // index: chapter 3, index 0 gives "note:3:0", and that key passes to another note if
            // the notes before it change.
            ValueCallback3 key = index -> {
                NoteEntity note = (NoteEntity) items.get(((Number) index).intValue());
                return note.objectId != null ? note.objectId : "note:" + group.chapter + ":" + index;
            };
            // Each row is the first commit's ChapterItemsContent: the note's NoteListItem card.
            ChapterItemsContent row = new ChapterItemsContent(items, textColor, secondaryColor, cardColor, accentColor, onClick,
                    onEdit, onCopy, onDelete);
            // The item count is the group's own size, so the indices handed to the key and the row
            // are local to the group.
            scope.items(items.size(), key, null, new ComposableLambda(802480018, true, row));
        }
        return Unit.INSTANCE;
    }
}
