/*
 * Four shelf categories in declaration order, so ordinal 3 is Trash.
 */
package unnamed;

/**
 * Shelf categories a book list can show; Trash holds the books deleted from the shelf.
 */
public enum BookCategory {
    All,
    Reading,
    Finished,
    Trash
}
