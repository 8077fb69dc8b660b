/*
 * Immutable carrier of an unsaved note's inputs, assigned once in the constructor and never
 * changed afterwards. location and endLocation mark the selection's two ends as strings, and
 * contextText holds the surrounding text.
 */
package unnamed;

/**
 * A note being written before it is saved (NoteActionRenderer's save variant): the id of the note
 * it edits (null for a new one), the book, the selection's start and end locations and the text
 * around it.
 */
public final class NoteDraft {
    public final String id;
    public final long bookId;
    public final String bookName;
    public final String location;
    public final String endLocation;
    public final String contextText;

    public NoteDraft(String id, long bookId, String bookName, String location, String endLocation, String contextText) {
        this.id = id;
        this.bookId = bookId;
        this.bookName = bookName;
        this.location = location;
        this.endLocation = endLocation;
        this.contextText = contextText;
    }
}
