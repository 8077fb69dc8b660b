package unnamed;

/**
 * The result of a theme/data import shown by the import screen: the imported data, or null.
 * Failed is the import task status of that name (ImportStatus.Failed), for callers that mark a
 * step failed through this name.
 */
public final class ImportState {
    public static final ImportStatus Failed = ImportStatus.Failed;

    public final Object data;

    public ImportState(Object data) {
        this.data = data;
    }
}
