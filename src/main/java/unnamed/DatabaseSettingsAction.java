/*
 * Captures the database, context, coroutine scope and every state holder the shelf reload needs,
 * and on invoke passes them unchanged to ReaderUtils.refreshBooks. Variant 1 and every other value
 * share the default branch, so all variants run the same reload. invoke returns Unit and reports
 * nothing; whatever the reload produces arrives through the held states.
 */
package unnamed;

import android.content.Context;

/**
 * The bookshelf's database actions (ComposableContentLambda), chosen by variant. Variant 1 reloads
 * the shelf from the book database (ReaderUtils.refreshBooks, as CategoryEditor does after an
 * edit) into the screen's state holders, keeping the list position reset (keepPosition false).
 * The holders are read when the action runs, so it always fills the current ones.
 */
public final class DatabaseSettingsAction implements NoArgAction {
    public final BookDatabase database;
    public final Context context;
    public final CoroutineScopeHandle scope;
    /**
     * These holders all share the type TypedMutableState and are passed by position, so swapping
     * two in the constructor or in the call would not be caught by the types.
     */
    public final TypedMutableState books;
    public final TypedMutableState favoriteIds;
    public final TypedMutableState noteIds;
    public final TypedMutableState recentBooks;
    public final TypedMutableState loading;
    public final SettingsStore settings;
    public final TypedMutableState sortMode;
    public final TypedMutableState autoSort;
    public final TypedMutableState fullBackupPayload;
    public final TypedMutableState perBookPayload;
    public final TypedMutableState importPaths;
    public final TypedMutableState importTreeUri;
    public final TypedMutableState dataUsageBytes;
    /**
     * Read only by invoke's switch, where any value reaches the reload.
     */
    public final int variant;

    public DatabaseSettingsAction(BookDatabase database, Context context, CoroutineScopeHandle scope, TypedMutableState books, TypedMutableState favoriteIds, TypedMutableState noteIds,
            TypedMutableState recentBooks, TypedMutableState loading, SettingsStore settings, TypedMutableState sortMode, TypedMutableState autoSort, TypedMutableState fullBackupPayload,
            TypedMutableState perBookPayload, TypedMutableState importPaths, TypedMutableState importTreeUri, TypedMutableState dataUsageBytes, int variant) {
        this.database = database;
        this.context = context;
        this.scope = scope;
        this.books = books;
        this.favoriteIds = favoriteIds;
        this.noteIds = noteIds;
        this.recentBooks = recentBooks;
        this.loading = loading;
        this.settings = settings;
        this.sortMode = sortMode;
        this.autoSort = autoSort;
        this.fullBackupPayload = fullBackupPayload;
        this.perBookPayload = perBookPayload;
        this.importPaths = importPaths;
        this.importTreeUri = importTreeUri;
        this.dataUsageBytes = dataUsageBytes;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 1:
            default:
                // The holders are passed as references, so the reload writes into the very objects
                // the screen holds.
                ReaderUtils.refreshBooks(this.database, this.context, this.scope, this.books, this.favoriteIds, this.noteIds,
                        this.recentBooks, this.loading, this.settings, this.sortMode, this.autoSort, this.fullBackupPayload,
                        this.perBookPayload, this.importPaths, this.importTreeUri, this.dataUsageBytes, false);
                return Unit.INSTANCE;
        }
    }
}
