/*
 * Immutable value record for a shared note card, with field-by-field equality. equals and hashCode
 * cover all ten fields, while toString prints only id, time, title, color and progress, so two
 * unequal cards can print alike.
 */
package unnamed;

/**
 * What a shared note card shows: the note's id and time, the book's title, the note body, where
 * it comes from (source, author), the quoted excerpt (may be null), the card colour (a hex
 * string), the reading progress in percent and the position in the chapter. The last
 * constructor argument is the defaults mask (bit 9 leaves position at 0).
 */
public final class NoteCard {
    public final String id;
    public final long time;
    public final String title;
    public final String body;
    public final String source;
    public final String author;
    public final String excerpt;
    public final String color;
    public final int progress;
    public final int position;

    public NoteCard(String id, long time, String title, String body, String source, String author, String excerpt,
            String color, int progress, int position, int defaults) {
        this.id = id;
        this.time = time;
        this.title = title;
        this.body = body;
        this.source = source;
        this.author = author;
        this.excerpt = excerpt;
        this.color = color;
        this.progress = progress;
        // Bit 9 of defaults (512) forces position to 0: defaults 512 with position 37 stores 0,
        // defaults 0 stores 37; no other bit matters here.
        this.position = (defaults & 512) != 0 ? 0 : position;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof NoteCard)) {
            return false;
        }
        NoteCard that = (NoteCard) other;
        // Strings compare with Objects.equals, so two null excerpts count as equal; time, progress
        // and position compare as plain numbers.
        return java.util.Objects.equals(id, that.id) && time == that.time && java.util.Objects.equals(title, that.title)
                && java.util.Objects.equals(body, that.body) && java.util.Objects.equals(source, that.source)
                && java.util.Objects.equals(author, that.author) && java.util.Objects.equals(excerpt, that.excerpt)
                && java.util.Objects.equals(color, that.color) && progress == that.progress
                && position == that.position;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the primitives and hashes the same fields equals compares, keeping
        // the two consistent.
        return java.util.Objects.hash(id, time, title, body, source, author, excerpt, color, progress, position);
    }

    @Override
    public String toString() {
        return "NoteCard(id=" + id + ", time=" + time + ", title=" + title + ", color=" + color + ", progress="
                + progress + ")";
    }
}
