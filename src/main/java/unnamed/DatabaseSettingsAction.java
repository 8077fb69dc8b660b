package unnamed;

import android.content.Context;

/**
 * The bookshelf's database actions (ComposableContentLambda), chosen by variant. Variant 1 reloads
 * the shelf from the book database (ReaderUtils.refreshBooks, as CategoryEditor does after an
 * edit) into the screen's state holders, keeping the list position reset (keepPosition false).
 * The holders are read when the action runs, so it always fills the current ones.
 */
public final class DatabaseSettingsAction implements id1 {
    public final BookDatabase database;
    public final Context context;
    public final vj0 scope;
    public final dy2 books;
    public final dy2 favoriteIds;
    public final dy2 noteIds;
    public final dy2 recentBooks;
    public final dy2 loading;
    public final SettingsStore settings;
    public final dy2 sortMode;
    public final dy2 autoSort;
    public final dy2 fullBackupPayload;
    public final dy2 perBookPayload;
    public final dy2 importPaths;
    public final dy2 importTreeUri;
    public final dy2 dataUsageBytes;
    public final int variant;

    public DatabaseSettingsAction(BookDatabase database, Context context, vj0 scope, dy2 books, dy2 favoriteIds, dy2 noteIds,
            dy2 recentBooks, dy2 loading, SettingsStore settings, dy2 sortMode, dy2 autoSort, dy2 fullBackupPayload,
            dy2 perBookPayload, dy2 importPaths, dy2 importTreeUri, dy2 dataUsageBytes, int variant) {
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
                ReaderUtils.refreshBooks(this.database, this.context, this.scope, this.books, this.favoriteIds, this.noteIds,
                        this.recentBooks, this.loading, this.settings, this.sortMode, this.autoSort, this.fullBackupPayload,
                        this.perBookPayload, this.importPaths, this.importTreeUri, this.dataUsageBytes, false);
                return Unit.INSTANCE;
        }
    }
}
