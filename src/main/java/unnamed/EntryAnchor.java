package unnamed;

/**
 * A marker for a position in a list of display entries: a cursor finds its index (indexOf) and
 * moves there, so an entry can be located again after the list around it changes.
 */
public final class EntryAnchor {
}
