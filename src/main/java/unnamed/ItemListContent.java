/*
 * Composes one row of a lazily shown list for a given index. With no query state it shows the
 * item's title as padded plain text. Otherwise it shows the note as a full note item with open,
 * edit, share and delete actions, each of which wraps one callback and the note. The four action
 * objects are remembered in the composer and rebuilt only when their callback or the note changes.
 */
package unnamed;

import java.util.List;

public final class ItemListContent implements Function4 {
    public final List notes;
    public final ValueCallback3 onOpen;
    public final ValueCallback3 onEdit;
    public final ValueCallback3 onShare;
    public final ValueCallback3 onDelete;
    /**
     * Null marks the plain-list form; a value selects the note row with search highlighting input.
     */
    public final MutableState query;

    public ItemListContent(List notes, ValueCallback3 onOpen, ValueCallback3 onEdit, ValueCallback3 onShare, ValueCallback3 onDelete, MutableState query) {
        this.notes = notes;
        this.onOpen = onOpen;
        this.onEdit = onEdit;
        this.onShare = onShare;
        this.onDelete = onDelete;
        this.query = query;
    }

    /**
     * A plain list's item (ComposeLambda2 case 0 passes only the list): each item is shown as its
     * text, without the note actions or a query.
     */
    public ItemListContent(List items, int variant, byte marker) {
        this(items, null, null, null, null, null);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        Scope scope = (Scope) first;
        int index = ((Number) second).intValue();
        Composer composer = (Composer) third;
        int changed = ((Number) fourth).intValue();
        int dirty;
        // When caller bits 0x06 are unset the scope's change is unknown, so it is compared here: 4
        // if it changed, 2 if not.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        // The index is handled the same way in bits 0x30: 32 if it changed, 16 if not.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(index) ? 32 : 16;
        }

        // The second argument is false only when the masked bits equal 146, which needs bits 2, 16
        // and 0x80 set and bit 1 clear, e.g. 2|16|0x80 = 146; otherwise the body runs, and a skip
        // ends the group.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (this.query == null) {
                composer.startReplaceGroup(-217678932);
                ScreenKit.text(composer, ShelfBody.titleOf(notes.get(index)), ComposeRuntime.padding(ScreenKit.BASE, 16.0f, 8.0f),
                        ScreenKit.colors(composer).primaryText, 15.0f, null, 0);
                composer.endReplaceGroup();
                return Unit.INSTANCE;
            }
            NoteEntity note = (NoteEntity) notes.get(index);
            composer.startReplaceGroup(-217678931);
            // The query is trimmed before it is passed to the item.
            String trimmedQuery = StringUtils.trim((String) query.getValue()).toString();
            ValueCallback3 onOpen = this.onOpen;
            // The non-short-circuit | makes both comparisons run every time, which keeps the
            // composer's slot reads in step.
            boolean openChanged = composer.changed(onOpen) | composer.changedInstance(note);
            Object openAction = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.Empty;
            // Each remembered value takes the next slot, so the four remember blocks must keep
            // this order.
            if (openChanged || openAction == empty) {
                openAction = new ActionInvoker(onOpen, note, 0);
                composer.updateRememberedValue(openAction);
            }

            Action open = (Action) openAction;
            ValueCallback3 onEdit = this.onEdit;
            boolean editChanged = composer.changed(onEdit) | composer.changedInstance(note);
            Object editAction = composer.rememberedValue();
            if (editChanged || editAction == empty) {
                editAction = new ActionInvoker(onEdit, note, 1);
                composer.updateRememberedValue(editAction);
            }

            Action edit = (Action) editAction;
            ValueCallback3 onShare = this.onShare;
            boolean shareChanged = composer.changed(onShare) | composer.changedInstance(note);
            Object shareAction = composer.rememberedValue();
            if (shareChanged || shareAction == empty) {
                shareAction = new ActionInvoker(onShare, note, 2);
                composer.updateRememberedValue(shareAction);
            }

            Action share = (Action) shareAction;
            ValueCallback3 onDelete = this.onDelete;
            boolean deleteChanged = composer.changed(onDelete) | composer.changedInstance(note);
            Object deleteAction = composer.rememberedValue();
            if (deleteChanged || deleteAction == empty) {
                deleteAction = new ActionInvoker(onDelete, note, 3);
                composer.updateRememberedValue(deleteAction);
            }

            CharUtils.NoteItem(note, trimmedQuery, open, edit, share, (Action) deleteAction, composer, 56);
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
