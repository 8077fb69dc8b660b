/*
 * Three modes with no fields. Callers branch on the ordinal, so reordering the constants changes
 * what the sheet does.
 */
package unnamed;

/**
 * What the book-list sheet is doing with its text input (the name the compiled code gives this
 * enum): nothing, moving books to a category, or editing the books' tags. The sheet branches on
 * the ordinal (0 none, 1 MoveBook passes the name, 2 EditBookTags passes the selection).
 */
public enum TextStyle {
    None,
    MoveBook,
    EditBookTags
}
