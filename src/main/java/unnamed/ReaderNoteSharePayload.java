/*
 * Immutable value holding a text selection, a note and a book title for sharing, with value-based
 * equality, hashing and a labelled text form.
 */
package unnamed;

public final class ReaderNoteSharePayload {
    public final String selection;
    public final String note;
    public final String bookTitle;

    public ReaderNoteSharePayload(String selection, String note, String bookTitle) {
        this.selection = selection;
        this.note = note;
        this.bookTitle = bookTitle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ReaderNoteSharePayload) {
                ReaderNoteSharePayload payload = (ReaderNoteSharePayload) other;
                // Calls equals on each field, so all three must be non-null or this throws.
                if (selection.equals(payload.selection) && note.equals(payload.note) && bookTitle.equals(payload.bookTitle)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the selection's hash times 31 and mixes in the note and the title, so equal
        // payloads hash alike; a null field throws here too.
        int result = selection.hashCode() * 31;
        int withNote = HashCodes.addHash(note, result, 31);
        return bookTitle.hashCode() + withNote;
    }

    @Override
    public final String toString() {
        return StringFormatting.finish(StringBuilders.begin("ReaderNoteSharePayload(selection=", selection, ", note=", note, ", bookTitle="), bookTitle, ")");
    }
}
