package unnamed;

/**
 * The notes panel's sort mode, a mutable int state (0 by time, 1 chapters ascending, 2 chapters
 * descending; ReaderPanels keeps it in "bookmark_sort_mode"). One thing with the int
 * state IntStateValue, which it extends.
 */
public interface SortPreference extends IntStateValue {
}
