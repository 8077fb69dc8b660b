package unnamed;

/**
 * What the shelf screen is asked to do (ShelfActionHandler branches on the ordinal, so the order
 * is fixed). The names say what each branch does:
 * 0 back to the shelf and sync, 1 show the help, 2 back to the shelf and open the import sheet,
 * 3 ask for the storage permissions, 4 and 5 nothing on this screen, 6 search (open the book
 * whose id is the query, else show search), 7 open the shelf settings, 8 open the help settings.
 */
public enum ShelfEvent {
    Sync,
    Help,
    Import,
    Permissions,
    Refresh,
    Share,
    Search,
    ShelfSettings,
    HelpSettings
}
