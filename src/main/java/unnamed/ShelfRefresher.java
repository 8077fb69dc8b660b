/*
 * Bundles every argument DateFormats.reloadShelf needs, so a shelf reload can be started later
 * from a single object. The constructor only stores references. The MutableState2 fields are the
 * very state objects the shelf reads, so whatever the reload writes into them reaches the shelf.
 * refresh hands the fields back in the order reloadShelf takes them.
 */
package unnamed;

import android.content.Context;

/**
 * What the shelf needs to load its books again (SuspendTaskLambda4 variant 13 refreshes it when
 * the screen settings change): the repository, the context and scope, and the shelf's states as
 * DateFormats.reloadShelf, the shelf's load, takes them. A refresh keeps the page the shelf is on.
 */
public final class ShelfRefresher {
    public final BookRepository repository;
    public final Context context;
    public final CoroutineScope2 scope;
    public final MutableState2 loading;
    public final MutableState2 error;
    public final MutableState2 result;
    public final MutableState2 path;
    public final MutableState2 shelf;
    public final SettingsStore provider;
    public final MutableState2 folder;
    public final MutableState2 selection;
    public final MutableState2 sort;
    public final MutableState2 filter;
    public final MutableState2 query;
    public final MutableState2 page;
    public final MutableState2 expanded;

    /**
     * The parameters follow the order reloadShelf expects, and refresh relies on it. Several are
     * of the same type MutableState2, so swapping two would still compile.
     */
    public ShelfRefresher(BookRepository repository, Context context, CoroutineScope2 scope, MutableState2 loading,
            MutableState2 error, MutableState2 result, MutableState2 path, MutableState2 shelf, SettingsStore provider,
            MutableState2 folder, MutableState2 selection, MutableState2 sort, MutableState2 filter,
            MutableState2 query, MutableState2 page, MutableState2 expanded) {
        this.repository = repository;
        this.context = context;
        this.scope = scope;
        this.loading = loading;
        this.error = error;
        this.result = result;
        this.path = path;
        this.shelf = shelf;
        this.provider = provider;
        this.folder = folder;
        this.selection = selection;
        this.sort = sort;
        this.filter = filter;
        this.query = query;
        this.page = page;
        this.expanded = expanded;
    }

    /** Loads the shelf's books again, staying on the current page. */
    public static void refresh(ShelfRefresher refresher) {
        // Every stored field is passed positionally. The final argument is a constant true rather
        // than stored state, so each refresh goes through reloadShelf with that same flag.
        DateFormats.reloadShelf(refresher.repository, refresher.context, refresher.scope, refresher.loading,
                refresher.error, refresher.result, refresher.path, refresher.shelf, refresher.provider,
                refresher.folder, refresher.selection, refresher.sort, refresher.filter, refresher.query,
                refresher.page, refresher.expanded, true);
    }
}
