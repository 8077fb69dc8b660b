/*
 * Wraps an imported theme as a detail, keeping the same object both as data and as the theme
 * passed up.
 */
package unnamed;

/**
 * The theme page a .zentheme import opens (CoroutineTask kind 6 puts it in the theme screen's
 * detail state): a theme detail (ImportSuccess, which it extends), showing the imported
 * theme; data is that theme. Failed is the import task status of that name (ImportStatus.Failed),
 * for callers that mark a step failed through this name.
 */
public final class ImportState extends ImportSuccess {
    public static final ImportStatus Failed = ImportStatus.Failed;

    public final Object data;

    public ImportState(Object data) {
        // data must be a ThemePackage, or the cast throws before the object exists.
        super((ThemePackage) data);
        this.data = data;
    }
}
