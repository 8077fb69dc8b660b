/*
 * Keeps every argument of one NotesListScreen call and repeats that call when the composer asks;
 * the second argument of invoke is ignored.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Restart block of CharUtils.NotesListScreen: re-runs the function with the same arguments when
 * its scope is invalidated.
 */
public final class NotesListRestart implements Function2 {
    public final Theme theme;
    public final String bookName;
    /**
     * The notes list is kept by reference, so a restart shows the list's contents at that moment.
     */
    public final ArrayList<Bookmark> notes;
    public final boolean isEditMode;
    public final ValueCallback3 onSelectNote;
    public final ValueCallback3 onDeleteNote;
    public final ValueCallback3 onShareNote;
    public final ValueCallback3 onEditNote;
    public final Action onBack;
    public final int changed;
    public final int variant;

    public NotesListRestart(Theme theme, String bookName, ArrayList<Bookmark> notes, boolean isEditMode, ValueCallback3 onSelectNote, ValueCallback3 onDeleteNote, ValueCallback3 onShareNote, ValueCallback3 onEditNote, Action onBack, int changed, int variant) {
        this.theme = theme;
        this.bookName = bookName;
        this.notes = notes;
        this.isEditMode = isEditMode;
        this.onSelectNote = onSelectNote;
        this.onDeleteNote = onDeleteNote;
        this.onShareNote = onShareNote;
        this.onEditNote = onEditNote;
        this.onBack = onBack;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 marks the re-run as forced, so NotesListScreen runs its body instead of
        // skipping, even if the arguments look unchanged.
        CharUtils.NotesListScreen(this.theme, this.bookName, this.notes, this.isEditMode, this.onSelectNote, this.onDeleteNote, this.onShareNote, this.onEditNote, this.onBack, (Composer) composer, Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
