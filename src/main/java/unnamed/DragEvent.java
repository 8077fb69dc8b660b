/*
 * entries follows declaration order, so moving a constant changes both its ordinal and its place
 * in entries.
 */
package unnamed;

/**
 * The three places a background or style setting applies to, by ordinal: 0 the global default,
 * 1 the home shelf, 2 the book list. entries lists them in that order.
 */
public enum DragEvent {
    Global,
    Home,
    List;

    public static final EntryList entries = new EnumEntryList(values());
}
