/*
 * Holds every argument showLibraryScreen was called with, plus its changed flags. invoke passes
 * them back unchanged with the composer the runtime supplies, so a restart composes the screen
 * with the values of its last call.
 */
package unnamed;

import java.util.List;

/**
 * Restart block of BookUiKt.showLibraryScreen: re-runs it with the same arguments when its scope is
 * invalidated.
 */
public final class LibraryRestartLambda implements Function2 {
    public final ContentPadding contentPadding;
    public final HomeBookUiModel book;
    public final ReaderOptions options;
    public final BookRecord record;
    public final List statistics;
    public final List notes;
    public final int initialIndex;
    public final ValueCallback3 onIndexChanged;
    public final Function2 onEntryAction;
    public final ValueCallback3 onDelete;
    public final Function2 onEdit;
    public final int changed;

    public LibraryRestartLambda(ContentPadding contentPadding, HomeBookUiModel book, ReaderOptions options, BookRecord record, List statistics, List notes, int initialIndex, ValueCallback3 onIndexChanged, Function2 onEntryAction, ValueCallback3 onDelete, Function2 onEdit, int changed) {
        this.contentPadding = contentPadding;
        this.book = book;
        this.options = options;
        this.record = record;
        this.statistics = statistics;
        this.notes = notes;
        this.initialIndex = initialIndex;
        this.onIndexChanged = onIndexChanged;
        this.onEntryAction = onEntryAction;
        this.onDelete = onDelete;
        this.onEdit = onEdit;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 sets the lowest bit before updateChangedFlags derives the flags for this
        // call. The composer is cast, so it must be a UiComposer.
        BookUiKt.showLibraryScreen(this.contentPadding, this.book, this.options, this.record, this.statistics, this.notes, this.initialIndex, this.onIndexChanged, this.onEntryAction, this.onDelete, this.onEdit, (UiComposer) composer, Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
