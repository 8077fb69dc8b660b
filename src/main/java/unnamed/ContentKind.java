/*
 * Single-constant enum; Book is the only kind of picked image.
 */
package unnamed;

/** What a picked image is shown for: a book (its cover). */
public enum ContentKind {
    Book
}
