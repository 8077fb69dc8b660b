/*
 * A single immutable reference to a BookMeta, set at construction.
 */
package unnamed;

/**
 * Holds the book a reader session is showing, for the session's setup callbacks.
 */
public final class BookSession {
    public final BookMeta book;

    public BookSession(BookMeta book) {
        this.book = book;
    }
}
