package unnamed;

/**
 * What a reader side panel's list draws its items from: the reader's data (ReaderData extends
 * it), nothing yet while the book is parsed.
 */
public interface NoteItemStyle {
}
