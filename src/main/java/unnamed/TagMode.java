/*
 * Lists three shelf manager modes whose names must match ShelfUiState's for TagEditor's mapping.
 */
package unnamed;

/**
 * What the shelf manager is opened for; the same modes as ShelfUiState, under the name the tag
 * callers use (TagEditor maps one to the other by name).
 */
public enum TagMode {
    Browse,
    Move,
    EditTags
}
