package unnamed;

/**
 * The companion of ReaderDatabaseHelper; BookDatabase locks on it while it creates the single
 * shared database helper.
 */
public final class ReaderDatabaseHelperCompanion {
}
