/*
 * Two constants; their declaration order fixes ordinal() and the order of values().
 */
package unnamed;

/**
 * Where a book's details or stats were opened from: the shelf, or the reader (an open book, which
 * continue-reading resumes in place and whose details show as file details).
 */
public enum ReaderKind {
    Shelf,
    Reader
}
