/*
 * Holds a shared note's fields as immutable values, set once in the constructor. Nothing is
 * checked or copied, so any String field may be null.
 */
package unnamed;

/**
 * A note as it is shared on a card: its id and time, the book's title, the note body, where it
 * comes from (source, author), the quoted excerpt, the card colour (a hex string, may be null or
 * blank) and the reading progress. FlowBinder case 13 turns it into a NoteCard. It is not
 * NoteEntity, the book-note row (chapter, offsets, line type), which other FlowBinder cases and
 * the database use under that name.
 */
public class SharedNoteEntity {
    public final String id;
    public final long time;
    public final String title;
    public final String body;
    public final String source;
    public final String author;
    public final String excerpt;
    public final String color;
    public final long progress;

    /**
     * Arguments are taken in field order. Because title, body, source and author are all Strings,
     * swapping two of them still compiles but mislabels the card.
     */
    public SharedNoteEntity(String id, long time, String title, String body, String source, String author,
            String excerpt, String color, long progress) {
        this.id = id;
        this.time = time;
        this.title = title;
        this.body = body;
        this.source = source;
        this.author = author;
        this.excerpt = excerpt;
        this.color = color;
        this.progress = progress;
    }
}
