/*
 * Holds one group of notes in final fields and compares groups by value.
 */
package unnamed;

import java.util.List;

/** A section of the note list: its id (the section's key, e.g. its chapter) and title, and the notes under it. */
public final class NoteSection {
    public final int id;
    public final String title;
    public final List notes;

    public NoteSection(int id, String title, List notes) {
        this.id = id;
        this.title = title;
        this.notes = notes;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof NoteSection)) {
            return false;
        }
        NoteSection that = (NoteSection) other;
        // Two sections are equal when id, title and notes all match; titles and lists may be null,
        // and lists compare element by element.
        return id == that.id && java.util.Objects.equals(title, that.title)
                && java.util.Objects.equals(notes, that.notes);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, title, notes);
    }
}
