/*
 * Two constants telling the list which kind of scroll target applies.
 */
package unnamed;

/**
 * Why the chapter editor's list scrolls: to a chapter's index (a chapter was picked) or to a
 * location in the text.
 */
public enum SortKey {
    Index,
    Location
}
